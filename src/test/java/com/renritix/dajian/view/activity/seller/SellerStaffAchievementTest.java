/*
 * Checks the staff achievement screen against the request server. openAchievement reaches the
 * screen from the 我的 tab, and the test reads each request's form fields to see which period was
 * asked for. Before each change of period, a reply is queued with server.reply so that the next
 * record request gets it. Each step waits until the list shows the new rows, because the loads
 * finish later than the clicks. The second test checks that a refused load leaves the list empty.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** Each staff member's orders and sales for today, a preset period or a picked date range. */
public class SellerStaffAchievementTest extends MerchantTest {

    /**
     * Path of the staff record request. Every period, whether preset or picked, is sent here; only
     * k and the time fields change.
     */
    private static final String RECORD = "app/merchantapi/staff_record";

    /**
     * Reads a TextView inside one list row. The activity-level text helper cannot reach views held
     * by a RecyclerView child.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens the 我的 tab and taps the achievement tile, then returns the activity that the tap
     * started. The first record request fires on opening and is not awaited here.
     */
    private SellerStaffAchievementActivity openAchievement() throws Exception {
        TraderCenterActivity center = SellerSettingTest.openMeTab(this);
        TraderCenterTest.tap(center, R.id.frameLayout_yeji);
        return follow(SellerStaffAchievementActivity.class);
    }

    /** 我的 → 业绩: today's figures per member; then 本月; then a range picked in the calendar. */
    @Test
    public void todayThisMonthAndAPickedRange() throws Exception {
        SellerStaffAchievementActivity achievement = openAchievement();
        assertEquals("员工业绩", SellerSettingTest.text(achievement, R.id.textView_title));
        LocalDate today = LocalDate.now();
        // The screen loads today's figures on its own, so the first request is awaited here rather
        // than triggered.
        StubServer.Request first = waitForRequest(RECORD);
        assertEquals("utoken-13800000000", first.fields.get("utoken"));
        assertEquals("today", first.fields.get("k"));
        assertEquals(MerchantPurseTest.seconds(today) + "", first.fields.get("start_time"));
        // end_time is one second before the next day's start, so the range covers the whole of
        // today inclusively. The month and picked ranges below follow the same rule.
        assertEquals(MerchantPurseTest.seconds(today.plusDays(1)) - 1 + "", first.fields.get("end_time"));
        assertEquals(today + "至" + today, SellerSettingTest.text(achievement, R.id.textView_datePeriod));
        RecyclerView rows = achievement.findViewById(R.id.recyclerView_staffAchievement);
        // The rows come from the default reply for this path. They appear only once the load
        // finishes, hence the wait before reading children.
        waitUntil(() -> rows.getChildCount() == 2);
        View zhou = rows.getChildAt(0);
        assertEquals("周晓雨", text(zhou, R.id.textView_staffName));
        assertEquals("12", text(zhou, R.id.textView_staffTotalOrder));
        assertEquals("¥1068.00", text(zhou, R.id.textView_staffTotalSale));
        // The two progress bars are set from the reply's rates, not from the counts shown beside
        // them.
        assertEquals(60, ((ProgressBar) zhou.findViewById(R.id.progressBar_orderProgress)).getProgress());
        assertEquals(55, ((ProgressBar) zhou.findViewById(R.id.progressBar_saleProgress)).getProgress());
        assertEquals("陈立", text(rows.getChildAt(1), R.id.textView_staffName));

        // 本月
        server.reply(RECORD, ok("{\"staffs\":[{\"name\":\"周晓雨\",\"headimgurl\":\"http://img.example/staff/3001.png\",\"count\":\"86\","
                + "\"price\":\"7420.00\",\"count_billrate\":0.7,\"price_billrate\":0.68}]}"));
        click(achievement, R.id.radioButton_month);
        // Waits for the month request, since the click only starts it. The previous request stays
        // last until the new one arrives.
        waitUntil(() -> "month".equals(server.last(RECORD).fields.get("k")));
        LocalDate monthStart = today.withDayOfMonth(1);
        assertEquals(MerchantPurseTest.seconds(monthStart) + "", server.last(RECORD).fields.get("start_time"));
        assertEquals(MerchantPurseTest.seconds(monthStart.plusMonths(1)) - 1 + "", server.last(RECORD).fields.get("end_time"));
        // The month label runs from day 1 to the day before the next month's first day, e.g. a
        // 30-day month shows 1 to 30.
        assertEquals(monthStart + "至" + monthStart.plusMonths(1).minusDays(1), SellerSettingTest.text(achievement, R.id.textView_datePeriod));
        // The reply queued above holds one staff entry, so the list shrinks to a single row
        // showing its count.
        waitUntil(() -> rowCount(rows) == 1 && "86".equals(text(rows.getChildAt(0), R.id.textView_staffTotalOrder)));

        // 日历选一段日期
        server.reply(RECORD, ok("{\"staffs\":[{\"name\":\"陈立\",\"headimgurl\":\"http://img.example/staff/3002.png\",\"count\":\"21\","
                + "\"price\":\"1890.00\",\"count_billrate\":1.0,\"price_billrate\":1.0}]}"));
        click(achievement, R.id.imageView_calendar);
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 15));
        // The picked-range label leaves the month and day numbers unpadded, unlike the padded
        // LocalDate text used for today and the month.
        assertEquals("2025-12-1至2025-12-15", SellerSettingTest.text(achievement, R.id.textView_datePeriod));
        // A picked range sends k empty instead of a preset name; the bounds alone carry the
        // period.
        waitUntil(() -> "".equals(server.last(RECORD).fields.get("k")));
        assertEquals(MerchantPurseTest.seconds(LocalDate.of(2025, 12, 1)) + "", server.last(RECORD).fields.get("start_time"));
        // The end bound is one second before the day after the last picked day, so the last day is
        // included in full.
        assertEquals(MerchantPurseTest.seconds(LocalDate.of(2025, 12, 16)) - 1 + "", server.last(RECORD).fields.get("end_time"));
        waitUntil(() -> rowCount(rows) == 1 && "陈立".equals(text(rows.getChildAt(0), R.id.textView_staffName)));
        assertEquals("¥1890.00", text(rows.getChildAt(0), R.id.textView_staffTotalSale));
    }

    @Test
    public void failedLoadShowsTheMessage() throws Exception {
        // The refusal is queued before opening, so the very first load fails.
        server.reply(RECORD, "{\"code\":0,\"msg\":\"业绩统计失败\"}");
        SellerStaffAchievementActivity achievement = openAchievement();
        waitUntil(() -> "业绩统计失败".equals(toast()));
        RecyclerView rows = achievement.findViewById(R.id.recyclerView_staffAchievement);
        // After the refusal, the adapter's data is still empty; a failed load adds no rows.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }
}
