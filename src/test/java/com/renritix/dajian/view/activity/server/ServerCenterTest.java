/*
 * Checks the channel centre's two tabs against the stub server. The revenue tab sends a period key
 * with a start and end time in epoch seconds. The test recomputes each bound from the local date
 * with the seconds helper for today, this month and a picked range, then checks the figures and
 * the chart's entry count. The 我的 tab loads the channel's details, and each of its rows starts the
 * matching screen. A second test checks that refused loads show the server's message and leave the
 * fields empty.
 */
package com.renritix.dajian.view.activity.server;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.server.ChannelIncomesFragment;
import com.renritix.dajian.view.fragment.server.ChannelInformationFragment;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The channel centre, its 营收 tab (revenue over a period) and its 我的 tab (the channel and its entries). */
public class ServerCenterTest extends ChannelPagesTest {

    static final String REVENUE = "app/channelapi/revenue";
    static final String INFO = "app/api/channelIndex";

    /** 我的 → 服务商中心: today's revenue and its chart, then this month's and a picked range; 我的 shows the channel and opens each entry. */
    @Test
    public void centreShowsRevenueAndTheChannel() throws Exception {
        ServerCenterActivity center = openServerCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        assertEquals(2, tabs.getTabCount());
        assertEquals("营收", tabs.getTabAt(0).getText().toString());
        assertEquals("我的", tabs.getTabAt(1).getText().toString());

        View incomes = page(center, ChannelIncomesFragment.class);
        StubServer.Request today = waitForRequest(REVENUE);
        assertEquals("utoken-13800000000", today.fields.get("utoken"));
        assertEquals("today", today.fields.get("k"));
        // Today's range runs from the start of today to one second before the start of tomorrow,
        // so end_time is inclusive.
        assertEquals(seconds(LocalDate.now()) + "", today.fields.get("start_time"));
        assertEquals(seconds(LocalDate.now().plusDays(1)) - 1 + "", today.fields.get("end_time"));
        waitUntil(() -> "356.80".equals(text(incomes, R.id.textView_totalRevenue)));
        assertEquals("210.50", text(incomes, R.id.textView_merchantRevenue));
        assertEquals("98.30", text(incomes, R.id.textView_channelRevenue));
        assertEquals("48.00", text(incomes, R.id.textView_flowcostRevenue));
        // The chart gets one entry per point in the default reply; the month reply below has two
        // labels and two totals and yields two entries.
        assertEquals(4, ((LineChart) incomes.findViewById(R.id.lineChart_revenueData)).getData().getEntryCount());

        // 本月
        server.reply(REVENUE, ok("{\"total_revenue\":\"8620.00\",\"merchant_revenue\":\"5100.00\",\"channel_revenue\":\"2320.00\","
                + "\"vip_revenue\":\"1200.00\",\"label\":\"第1周,第2周\",\"total_data\":\"4300,4320\"}"));
        click(incomes.findViewById(R.id.radioButton_month));
        waitUntil(() -> "8620.00".equals(text(incomes, R.id.textView_totalRevenue)));
        StubServer.Request month = server.last(REVENUE);
        assertEquals("month", month.fields.get("k"));
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        assertEquals(seconds(first) + "", month.fields.get("start_time"));
        // Month bounds run from the first of this month to one second before the first of the
        // next, and plusMonths carries that across a year end.
        assertEquals(seconds(first.plusMonths(1)) - 1 + "", month.fields.get("end_time"));
        assertEquals(2, ((LineChart) incomes.findViewById(R.id.lineChart_revenueData)).getData().getEntryCount());

        // 日历：12 月 1 日到 10 日
        click(incomes.findViewById(R.id.imageView_calendar));
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 10));
        // A picked range sends an empty period key, which marks the request the picker caused.
        waitUntil(() -> "".equals(server.last(REVENUE).fields.get("k")));
        StubServer.Request picked = server.last(REVENUE);
        assertEquals(seconds(LocalDate.of(2025, 12, 1)) + "", picked.fields.get("start_time"));
        // The end bound is the start of the day after the last picked day minus one, so the tenth
        // counts in full.
        assertEquals(seconds(LocalDate.of(2025, 12, 11)) - 1 + "", picked.fields.get("end_time"));

        // 我的
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        View me = page(center, ChannelInformationFragment.class);
        assertEquals("utoken-13800000000", waitForRequest(INFO).fields.get("utoken"));
        waitUntil(() -> "西湖服务商".equals(text(me, R.id.textView_channelName)));
        assertEquals("356.80", text(me, R.id.textView_todayRevenue));
        assertEquals("28650.40", text(me, R.id.textView_totalRevenue));

        click(me.findViewById(R.id.linearLayout_baseInfo));
        assertStarted(BaseInfoActivity.class);
        click(me.findViewById(R.id.linearLayout_purse));
        // The wallet row is checked by its type extra of 2 rather than by the class it starts.
        assertEquals(2, nextStarted().getIntExtra("type", 0));
        click(me.findViewById(R.id.linearLayout_sellers));
        assertStarted(ServerSellersActivity.class);
        click(me.findViewById(R.id.linearLayout_mySellers));
        assertStarted(MySellersActivity.class);
        click(me.findViewById(R.id.linearLayout_myServers));
        assertStarted(MyServersActivity.class);
        click(me.findViewById(R.id.linearLayout_spread));
        assertStarted(MySpreadWaysActivity.class);
        click(me.findViewById(R.id.linearLayout_flows));
        assertStarted(ServerMyFlowsActivity.class);
        click(me.findViewById(R.id.linearLayout_activeCodes));
        assertStarted(ServerActiveCodesActivity.class);
        click(me.findViewById(R.id.linearLayout_purchase));
        assertStarted(ShopPurchaseSystemActivity.class);
        click(me.findViewById(R.id.imageView_setting));
        assertStarted(SettingActivity.class);
        // Each row started exactly the screen asserted after it, and nothing further was queued.
        assertNull(nextStarted());

        click(me.findViewById(R.id.imageView_back));
        assertTrue(center.isFinishing());
    }

    /** A refused revenue or channel load shows the server's message and leaves the figures empty. */
    @Test
    public void failedLoadsShowTheMessage() throws Exception {
        server.reply(REVENUE, "{\"code\":0,\"msg\":\"营收统计失败\"}");
        server.reply(INFO, "{\"code\":0,\"msg\":\"服务商不存在\"}");
        ServerCenterActivity center = openServerCenter();
        // The revenue tab loads on opening, so its refusal is awaited first; the channel refusal
        // is awaited after the tap to 我的.
        waitUntil(() -> "营收统计失败".equals(toast()));
        click(((ViewGroup) ((TabLayout) center.findViewById(R.id.tablayout_traderCenter)).getChildAt(0)).getChildAt(1));
        waitUntil(() -> "服务商不存在".equals(toast()));
        assertEquals("", text(page(center, ChannelIncomesFragment.class), R.id.textView_totalRevenue));
        assertEquals("", text(page(center, ChannelInformationFragment.class), R.id.textView_channelName));
    }
}
