/*
 * Formats millisecond timestamps as strings, parses date strings back to Unix seconds, builds
 * relative "time ago" labels, and computes the start and end instants of the current day, week,
 * month, quarter and year. Every period bound goes through dayStart or dayEnd on a Calendar in the
 * default time zone. All parsing goes through parse, which returns 0 on bad input, so a malformed
 * date becomes the epoch. The units differ by method: formatters take milliseconds, caculateDate
 * takes seconds, and the parse helpers return int seconds.
 */
package com.renritix.dajian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，时间戳参数为毫秒，返回的秒数为 Unix 秒
 */
public class DateUtil {

    /**
     * 毫秒转 yyyy-MM-dd HH:mm:ss
     */
    public static String transDateToString(long mills) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(mills));
    }

    /**
     * 毫秒转 yyyy-MM-dd
     */
    public static String transDateToString2(long mills) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(mills));
    }

    /**
     * 毫秒转 yyyy-MM-dd HH:mm
     */
    public static String transMillsToString(long mills) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(mills));
    }

    /**
     * 发布时间（秒）距现在：刚刚、x分钟前、x小时前、x天前，超过 30 天显示日期
     */
    public static String caculateDate(long createtime) {
        // Both sides are in seconds; a future createtime yields a negative diff, which lands in
        // the "刚刚" branch.
        long diff = System.currentTimeMillis() / 1000 - createtime;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 60 * 60) {
            // Integer division floors the value, so a diff of 3599 gives 59 minutes.
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 60 * 60) {
            return diff / (60 * 60) + "小时前";
        } else if (diff < 30 * 24 * 60 * 60) {
            // Thirty days is 2,592,000 seconds, which fits in int arithmetic; a diff of 200000
            // gives 2 days.
            return diff / (24 * 60 * 60) + "天前";
        }
        // createtime is multiplied by 1000 because the formatter expects milliseconds.
        return transDateToString2(createtime * 1000);
    }

    /**
     * yyyy-MM-dd HH:mm 转秒
     */
    public static int getSeconds(String dateTime) {
        // A parse failure yields 0, the epoch; the cast to int holds second counts up to 2^31-1.
        return (int) (parse(dateTime, "yyyy-MM-dd HH:mm") / 1000);
    }

    /**
     * yyyy-MM-dd 当天 00:00:00 的秒数
     */
    public static int getStartTime(String date) {
        return (int) (parse(date, "yyyy-MM-dd") / 1000);
    }

    /**
     * yyyy-MM-dd 当天 23:59:59 的秒数
     */
    public static int getEndTime(String date) {
        // Adds 86399 seconds to midnight to reach 23:59:59; if parsing fails, the base is 0 and
        // the result is 86399.
        return (int) (parse(date, "yyyy-MM-dd") / 1000) + 24 * 60 * 60 - 1;
    }

    /**
     * 本周（周一到周日）的开始和结束秒数，用逗号隔开
     */
    public static String getWeekPeriod() {
        Calendar calendar = Calendar.getInstance();
        // The offset below is computed straight from DAY_OF_WEEK, so Monday is the start whatever
        // the locale.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // 周日算作一周的最后一天
        int offset = dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek;
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        dayStart(calendar);
        long start = calendar.getTimeInMillis() / 1000;
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        // Seven days after Monday midnight, minus one second, is Sunday 23:59:59.
        long end = calendar.getTimeInMillis() / 1000 - 1;
        return start + "," + end;
    }

    public static Date getCurrentDayStartTime() {
        Calendar calendar = Calendar.getInstance();
        dayStart(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentDayEndTime() {
        Calendar calendar = Calendar.getInstance();
        dayEnd(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentMonthStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        dayStart(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentMonthEndTime() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 for the current month, so February of a leap year ends
        // on the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayEnd(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentQuarterStartTime() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        // The day is set to 1 before the month changes, so a date on the 31st cannot roll into the
        // following month when the target month is shorter.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Months are 0-based; August (7) gives 7 / 3 * 3 = 6, July, the quarter's first month.
        calendar.set(Calendar.MONTH, month / 3 * 3);
        dayStart(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentQuarterEndTime() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Adding 2 picks the quarter's last month, so August gives September (8).
        calendar.set(Calendar.MONTH, month / 3 * 3 + 2);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayEnd(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentYearStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        dayStart(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentYearEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        // December always has 31 days, so no maximum lookup is needed.
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        dayEnd(calendar);
        return calendar.getTime();
    }

    private static void dayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static void dayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 按格式解析成毫秒，解析失败返回 0
     */
    private static long parse(String date, String pattern) {
        try {
            // A null date makes parse throw NullPointerException, which is caught like a
            // ParseException and yields 0.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            LogUtil.LogError("parse date fail: " + date);
            return 0;
        }
    }
}
