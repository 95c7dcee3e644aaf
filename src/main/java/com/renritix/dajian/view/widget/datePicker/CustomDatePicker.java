/*
 * Builds a bottom dialog in code with year, month, day, hour and minute wheels whose choices stay
 * between a start and an end time. Each column's range depends on the columns before it. A change
 * in one wheel reaches onChanged, which rebuilds the next column, and every update method rebuilds
 * its own column and then the next, so a change cascades down to minutes. The five value lists are
 * shared by the wheels' adapters and the range logic, and they stay empty until show fills them.
 * On confirm the selected Calendar is formatted and handed to the ResultHandler.
 */
package com.renritix.dajian.view.widget.datePicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritix.dajian.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.MyOnWheelChangedListener;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择弹窗：年、月、日（和时、分）五列滚轮，范围限定在开始和结束时间之间，
 * 确定后以 "yyyy-MM-dd HH:mm"（不显示时分时为 "yyyy-MM-dd"）交给 ResultHandler
 */
public class CustomDatePicker implements MyOnWheelChangedListener {

    /**
     * 选择结果回调
     */
    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private Context context;
    private ResultHandler handler;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private boolean showTime = true;
    private Dialog dialog;

    private MyWheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private List<Integer> years = new ArrayList<>();
    private List<Integer> months = new ArrayList<>();
    private List<Integer> days = new ArrayList<>();
    private List<Integer> hours = new ArrayList<>();
    private List<Integer> minutes = new ArrayList<>();

    /**
     * @param startDate 最早可选时间 yyyy-MM-dd HH:mm
     * @param endDate   最晚可选时间 yyyy-MM-dd HH:mm
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        // A missing or unparsable start becomes the current time. A missing, unparsable or earlier
        // end becomes a copy of the start, which leaves a single selectable moment.
        startCalendar = parse(startDate);
        endCalendar = parse(endDate);
        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
        }
        if (endCalendar == null || endCalendar.before(startCalendar)) {
            endCalendar = (Calendar) startCalendar.clone();
        }
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // Cancel, title and confirm share one row, and the title takes all remaining width through
        // weight 1.
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = createText("取消", padding);
        TextView title = createText("选择时间", padding);
        title.setGravity(Gravity.CENTER);
        TextView confirm = createText("确定", padding);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        // Wheels start with the still-empty lists; the year column gets a 1.4 weight against 1 for
        // the others.
        yearWheel = createWheel(wheels, years, "年", 1.4f);
        monthWheel = createWheel(wheels, months, "月", 1);
        dayWheel = createWheel(wheels, days, "日", 1);
        hourWheel = createWheel(wheels, hours, "时", 1);
        minuteWheel = createWheel(wheels, minutes, "分", 1);
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    // The time part is left out of the string when hours and minutes are hidden.
                    handler.handle(new SimpleDateFormat(showTime ? FORMAT_DATE_TIME : FORMAT_DATE, Locale.CHINA)
                            .format(getSelected().getTime()));
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The dialog docks to the bottom at full width with a transparent window background,
            // so only the white root shows.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createText(String text, int padding) {
        TextView textView = new TextView(context);
        textView.setText(text);
        // TextView.setTextSize(float) takes scaled pixels, so this is 16sp; the padding is 15dp
        // converted to pixels.
        textView.setTextSize(16);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private MyWheelView createWheel(LinearLayout parent, List<Integer> values, final String unit, float weight) {
        MyWheelView wheel = new MyWheelView(context);
        wheel.setVisibleItems(5);
        wheel.setViewAdapter(new NumberAdapter(context, values, unit));
        wheel.addChangingListener(this);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return wheel;
    }

    /**
     * 是否显示时和分
     */
    public void showSpecificTime(boolean show) {
        // The flag also chooses the output format and makes getSelected zero the hour and minute.
        showTime = show;
        hourWheel.setVisibility(show ? View.VISIBLE : View.GONE);
        minuteWheel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否允许循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        yearWheel.setCyclic(isLoop);
        monthWheel.setCyclic(isLoop);
        dayWheel.setCyclic(isLoop);
        hourWheel.setCyclic(isLoop);
        minuteWheel.setCyclic(isLoop);
    }

    /**
     * 显示并定位到 time（yyyy-MM-dd HH:mm 或 yyyy-MM-dd），超出范围时取最近的边界
     */
    public void show(String time) {
        // Unparsable input means now, and the value is then clamped into the start–end range.
        Calendar selected = parse(time);
        if (selected == null) {
            selected = Calendar.getInstance();
        }
        if (selected.before(startCalendar)) {
            selected = (Calendar) startCalendar.clone();
        } else if (selected.after(endCalendar)) {
            selected = (Calendar) endCalendar.clone();
        }
        // Columns must be set from year down to minute, because each update reads the wheels above
        // it to find its range. The values passed here override whatever the cascade from
        // setCurrentItem kept. For example, start 2020-03-15 08:30, end 2021-01-10 18:00 and time
        // 2020-03-20 give years 2020–2021, months 3–12, days 15–31 and hours 0–23.
        fill(years, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR));
        yearWheel.setViewAdapter(new NumberAdapter(context, years, "年"));
        yearWheel.setCurrentItem(years.indexOf(selected.get(Calendar.YEAR)));
        updateMonths(selected.get(Calendar.MONTH) + 1);
        monthWheel.setCurrentItem(months.indexOf(selected.get(Calendar.MONTH) + 1));
        updateDays(selected.get(Calendar.DAY_OF_MONTH));
        dayWheel.setCurrentItem(days.indexOf(selected.get(Calendar.DAY_OF_MONTH)));
        updateHours(selected.get(Calendar.HOUR_OF_DAY));
        hourWheel.setCurrentItem(hours.indexOf(selected.get(Calendar.HOUR_OF_DAY)));
        updateMinutes(selected.get(Calendar.MINUTE));
        minuteWheel.setCurrentItem(minutes.indexOf(selected.get(Calendar.MINUTE)));
        dialog.show();
    }

    @Override
    public void onChanged(MyWheelView wheel, int oldValue, int newValue) {
        //上一列变化时，按新范围刷新后面的列，尽量保留原来选的数
        if (wheel == yearWheel) {
            updateMonths(current(monthWheel, months));
        } else if (wheel == monthWheel) {
            updateDays(current(dayWheel, days));
        } else if (wheel == dayWheel) {
            updateHours(current(hourWheel, hours));
        } else if (wheel == hourWheel) {
            updateMinutes(current(minuteWheel, minutes));
        }
    }

    private int current(MyWheelView wheel, List<Integer> values) {
        // Returns the value at the wheel's index, with the index clamped to the list end, or 0 for
        // an empty list.
        return values.isEmpty() ? 0 : values.get(Math.min(wheel.getCurrentItem(), values.size() - 1));
    }

    private boolean atStart(int field) {
        Calendar c = getSelectedUpTo(field);
        // True when the selection matches the start in every field from year through field; false
        // before show fills the years.
        return c != null && sameUpTo(c, startCalendar, field);
    }

    private boolean atEnd(int field) {
        Calendar c = getSelectedUpTo(field);
        return c != null && sameUpTo(c, endCalendar, field);
    }

    private void updateMonths(int keep) {
        // Calendar months are 0-based, hence the +1 for the 1–12 shown. Months are limited only in
        // the start year or the end year.
        int min = atStart(Calendar.YEAR) ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int max = atEnd(Calendar.YEAR) ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        refill(monthWheel, months, min, max, keep, "月");
        updateDays(current(dayWheel, days));
    }

    private void updateDays(int keep) {
        Calendar c = Calendar.getInstance();
        // Cleared and set to day 1 of the selected month so getActualMaximum gives that month's
        // length, such as 29 for February 2024.
        c.clear();
        c.set(current(yearWheel, years), current(monthWheel, months) - 1, 1);
        int min = atStart(Calendar.MONTH) ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        int max = atEnd(Calendar.MONTH) ? endCalendar.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        refill(dayWheel, days, min, max, keep, "日");
        updateHours(current(hourWheel, hours));
    }

    private void updateHours(int keep) {
        int min = atStart(Calendar.DAY_OF_MONTH) ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0;
        int max = atEnd(Calendar.DAY_OF_MONTH) ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23;
        refill(hourWheel, hours, min, max, keep, "时");
        updateMinutes(current(minuteWheel, minutes));
    }

    private void updateMinutes(int keep) {
        int min = atStart(Calendar.HOUR_OF_DAY) ? startCalendar.get(Calendar.MINUTE) : 0;
        int max = atEnd(Calendar.HOUR_OF_DAY) ? endCalendar.get(Calendar.MINUTE) : 59;
        refill(minuteWheel, minutes, min, max, keep, "分");
    }

    /**
     * 按新范围重建一列，保留 keep（超出范围取边界）
     */
    private void refill(MyWheelView wheel, List<Integer> values, int min, int max, int keep, String unit) {
        fill(values, min, max);
        wheel.setViewAdapter(new NumberAdapter(context, values, unit));
        // The list runs consecutively from min, so the index is value - min; range 15–31 with keep
        // 10 gives 15 at index 0. setViewAdapter clamps the old index quietly, and setCurrentItem
        // fires onChanged only if the index moves.
        int value = Math.max(min, Math.min(keep, max));
        wheel.setCurrentItem(value - min);
    }

    private void fill(List<Integer> values, int min, int max) {
        // Filled in place, so an adapter already holding this list sees the new values too.
        values.clear();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
    }

    /**
     * 当前选到 field（年/月/日/时）为止的时间
     */
    private Calendar getSelectedUpTo(int field) {
        if (years.isEmpty()) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        // clear() makes fields not set below take their defaults instead of the current time.
        c.clear();
        c.set(Calendar.YEAR, current(yearWheel, years));
        // Stops after the requested field; any field other than year, month or day also includes
        // the hour.
        if (field == Calendar.YEAR) return c;
        c.set(Calendar.MONTH, current(monthWheel, months) - 1);
        if (field == Calendar.MONTH) return c;
        c.set(Calendar.DAY_OF_MONTH, current(dayWheel, days));
        if (field == Calendar.DAY_OF_MONTH) return c;
        c.set(Calendar.HOUR_OF_DAY, current(hourWheel, hours));
        return c;
    }

    private boolean sameUpTo(Calendar a, Calendar b, int field) {
        // Compares year, month, day and hour in that order and stops after field, so MONTH
        // compares only year and month; a field not in the list compares all four.
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY};
        for (int f : fields) {
            if (a.get(f) != b.get(f)) {
                return false;
            }
            if (f == field) {
                break;
            }
        }
        return true;
    }

    private Calendar getSelected() {
        // Reads all five wheels. years is filled by show, which is the only place the dialog is
        // shown.
        Calendar c = getSelectedUpTo(Calendar.HOUR_OF_DAY);
        c.set(Calendar.MINUTE, current(minuteWheel, minutes));
        // Zeroes hour and minute so the result carries midnight when time is hidden.
        if (!showTime) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
        }
        return c;
    }

    private static Calendar parse(String time) {
        if (time == null) {
            return null;
        }
        // The date-time format is tried first because parsing with the date-only format also
        // accepts a string with a trailing time and would drop it.
        for (String format : new String[]{FORMAT_DATE_TIME, FORMAT_DATE}) {
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(time));
                return c;
            } catch (ParseException e) {
                //换下一种格式
            }
        }
        return null;
    }

    private static class NumberAdapter extends BaseWheelAdapter<Integer> {
        private final String unit;

        NumberAdapter(Context context, List<Integer> datas, String unit) {
            super(context, datas);
            this.unit = unit;
        }

        @Override
        protected CharSequence getItemText(int index) {
            int value = getItemData(index);
            // Single digits get a leading zero before the unit, so 5 with 月 gives 05月.
            return (value < 10 ? "0" + value : String.valueOf(value)) + unit;
        }
    }
}
