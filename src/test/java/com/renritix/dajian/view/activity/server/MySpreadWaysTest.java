/*
 * Drives the invitation screen and its details screen, and checks what each sends to the stub
 * server and shows. The invitation screen shows the counts; each of its rows opens the details
 * screen with channels or merchants preselected. On the details screen the type buttons choose the
 * path and the period buttons or the calendar choose k, start_time and end_time, and a picked
 * range must carry over when the type changes. Refusals are checked through toasts and fields left
 * empty.
 */
package com.renritix.dajian.view.activity.server;

import android.widget.RadioButton;

import com.github.mikephil.charting.charts.LineChart;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The channel's invitations: how many channels and merchants it invited, and the details by period. */
public class MySpreadWaysTest extends ChannelPagesTest {

    /**
     * The counts use one path; the channel and merchant details use their own paths.
     */
    static final String SPREAD = "app/channelapi/spread";
    static final String CHANNELS = "app/channelapi/spread_ckDatas";
    static final String MERCHANTS = "app/channelapi/spread_shDatas";

    /** 我的 → 推广, with both counts shown. */
    private MySpreadWaysActivity openSpread() throws Exception {
        click(openMeTab().findViewById(R.id.linearLayout_spread));
        MySpreadWaysActivity spread = follow(MySpreadWaysActivity.class);
        // Returns once the default counts reply has been rendered.
        waitUntil(() -> "28".equals(text(spread, R.id.textView_inviteSellerAmount)));
        return spread;
    }

    /**
     * Counts the entries in the details chart, summed over its lines.
     */
    private static int points(SpreadDetailsActivity details) {
        return ((LineChart) details.findViewById(R.id.lineChart_spreadData)).getData().getEntryCount();
    }

    /** Invited channels, then merchants, for today, this month and a picked range; the type keeps a picked range. */
    @Test
    public void invitationsByTypeAndPeriod() throws Exception {
        MySpreadWaysActivity spread = openSpread();
        assertEquals("推广", text(spread, R.id.textView_title));
        assertEquals("5", text(spread, R.id.textView_wayInviteAmount));
        assertEquals("utoken-13800000000", server.last(SPREAD).fields.get("utoken"));

        click(spread, R.id.relativLayout_inviteServerAmount);
        SpreadDetailsActivity details = follow(SpreadDetailsActivity.class);
        // Opening from the invited-channels row preselects the channel type and loads it for
        // today.
        assertTrue(((RadioButton) details.findViewById(R.id.radioButton_servers)).isChecked());
        StubServer.Request first = waitForRequest(CHANNELS);
        assertEquals("today", first.fields.get("k"));
        assertEquals(seconds(LocalDate.now()) + "", first.fields.get("start_time"));
        assertEquals("utoken-13800000000", first.fields.get("utoken"));
        waitUntil(() -> "60%".equals(text(details, R.id.textView_successRate)));
        assertEquals("5", text(details, R.id.textView_inviteNumber));
        assertEquals("3", text(details, R.id.textView_successNumber));
        // The success rate comes from the reply, not from dividing 3 by 5 on the screen.
        assertEquals(8, points(details));

        click(details, R.id.radioButton_sellers);
        StubServer.Request today = waitForRequest(MERCHANTS);
        assertEquals(seconds(LocalDate.now()) + "", today.fields.get("start_time"));
        // Today's end is tomorrow's midnight minus one second.
        assertEquals(seconds(LocalDate.now().plusDays(1)) - 1 + "", today.fields.get("end_time"));
        assertEquals("today", today.fields.get("k"));
        waitUntil(() -> "75%".equals(text(details, R.id.textView_successRate)));
        assertEquals("28", text(details, R.id.textView_inviteNumber));
        assertEquals("21", text(details, R.id.textView_successNumber));

        click(details, R.id.radioButton_month);
        waitUntil(() -> "month".equals(server.last(MERCHANTS).fields.get("k")));
        // This month starts at midnight on the 1st.
        assertEquals(seconds(LocalDate.now().withDayOfMonth(1)) + "", server.last(MERCHANTS).fields.get("start_time"));

        click(details, R.id.imageView_calendar);
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 15));
        // An empty k marks the picked range.
        waitUntil(() -> "".equals(server.last(MERCHANTS).fields.get("k")));
        StubServer.Request range = server.last(MERCHANTS);
        assertEquals(seconds(LocalDate.of(2025, 12, 1)) + "", range.fields.get("start_time"));
        // Dec 16 minus one second gives the last second of Dec 15.
        assertEquals(seconds(LocalDate.of(2025, 12, 16)) - 1 + "", range.fields.get("end_time"));

        // 切回服务商：沿用所选的日期段
        server.reply(CHANNELS, ok("{\"total_channel\":\"2\",\"success_channel\":\"1\",\"total_rate\":\"50%\",\"label\":\"12月\",\"total_arr\":\"2\",\"success_arr\":\"1\"}"));
        click(details, R.id.radioButton_servers);
        waitUntil(() -> "50%".equals(text(details, R.id.textView_successRate)));
        StubServer.Request channels = server.last(CHANNELS);
        // Switching type requests channels with the range picked while merchants were shown.
        assertEquals(range.fields.get("start_time"), channels.fields.get("start_time"));
        assertEquals(range.fields.get("end_time"), channels.fields.get("end_time"));
        assertEquals("", channels.fields.get("k"));
        assertEquals("2", text(details, R.id.textView_inviteNumber));
        assertEquals(2, points(details));
        // 选过日期段后，原先选中的本月可以再选
        click(details, R.id.radioButton_month);
        // After a range pick, the month button must send a new request, now on the channel path.
        waitUntil(() -> "month".equals(server.last(CHANNELS).fields.get("k")));

        // 邀请商户一行打开商户的详情
        click(spread, R.id.relativLayout_inviteSellerAmount);
        SpreadDetailsActivity merchants = follow(SpreadDetailsActivity.class);
        assertTrue(((RadioButton) merchants.findViewById(R.id.radioButton_sellers)).isChecked());
        waitUntil(() -> "75%".equals(text(merchants, R.id.textView_successRate)));
    }

    /** Refused counts and details only show the message. */
    @Test
    public void refusedLoadsShowTheMessage() throws Exception {
        server.reply(SPREAD, "{\"code\":0,\"msg\":\"推广数据获取失败\"}");
        click(openMeTab().findViewById(R.id.linearLayout_spread));
        MySpreadWaysActivity spread = follow(MySpreadWaysActivity.class);
        waitUntil(() -> "推广数据获取失败".equals(toast()));
        // A refused count leaves the fields empty.
        assertEquals("", text(spread, R.id.textView_inviteSellerAmount));

        server.reply(CHANNELS, "{\"code\":0,\"msg\":\"邀请详情获取失败\"}");
        click(spread, R.id.relativLayout_inviteServerAmount);
        SpreadDetailsActivity details = follow(SpreadDetailsActivity.class);
        waitUntil(() -> "邀请详情获取失败".equals(toast()));
        // Refused details leave the numbers empty.
        assertEquals("", text(details, R.id.textView_inviteNumber));

        server.reply(MERCHANTS, "{\"code\":0,\"msg\":\"商户邀请详情获取失败\"}");
        click(details, R.id.radioButton_sellers);
        // Switching type after a refusal still sends the merchants request and shows its own
        // refusal.
        waitUntil(() -> "商户邀请详情获取失败".equals(toast()));
    }
}
