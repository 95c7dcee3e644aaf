/*
 * Drives the sub-channel statistics screen and the two channel lists it opens, and checks the
 * requests recorded by the stub server and what each screen renders. The today, quarter and
 * calendar controls are each traced to the k, start_time and end_time fields they send. The direct
 * and indirect lists opened from the statistics screen must carry its last range. Searching,
 * paging with a failed page and refused loads are checked through the keyword and currentPage
 * fields, the toasts and the row counts.
 */
package com.renritix.dajian.view.activity.server;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;

import com.github.mikephil.charting.charts.LineChart;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My sub-channels over a period (counts and chart), then the direct and indirect channels of that period. */
public class MyServersTest extends ChannelPagesTest {

    /**
     * Totals, direct channels and indirect channels each use their own path on the stub server.
     */
    static final String TOTALS = "app/channelapi/channelmychannels";
    static final String DIRECT = "app/channelapi/channeldirect";
    static final String INDIRECT = "app/channelapi/channelIndirect";

    /** 我的 → 我的服务商, with today's counts shown. */
    private MyServersActivity openMyServers() throws Exception {
        click(openMeTab().findViewById(R.id.linearLayout_myServers));
        MyServersActivity sellers = follow(MyServersActivity.class);
        // The helper waits for the default totals reply to be rendered, so callers can read
        // server.last(TOTALS) right away.
        waitUntil(() -> "12".equals(text(sellers, R.id.textView_totalServers)));
        return sellers;
    }

    /** Today's counts and chart, the detail lines, a picked range; its direct channels searched by name and its indirect ones. */
    @Test
    public void channelsOverAPeriod() throws Exception {
        MyServersActivity sellers = openMyServers();
        StubServer.Request today = server.last(TOTALS);
        assertEquals("utoken-13800000000", today.fields.get("utoken"));
        // The first load asks for today, with start_time set to today's midnight in epoch seconds.
        assertEquals("today", today.fields.get("k"));
        assertEquals(seconds(LocalDate.now()) + "", today.fields.get("start_time"));
        assertEquals("5", text(sellers, R.id.textView_directServers));
        assertEquals("7", text(sellers, R.id.textView_indirectServers));
        LineChart chart = sellers.findViewById(R.id.lineChart_serversData);
        // The total tab plots one line.
        assertEquals(4, chart.getData().getEntryCount());

        // 明细：直接和间接两条线
        TabLayout lines = sellers.findViewById(R.id.tabLayout_lineType);
        assertEquals("明细", lines.getTabAt(1).getText().toString());
        lines.getTabAt(1).select();
        // 明细 draws the direct and indirect lines from the same reply, doubling 4 entries to 8.
        assertEquals(8, chart.getData().getEntryCount());

        // 本季度
        server.reply(TOTALS, ok("{\"total_channel\":\"20\",\"direct_channel\":\"8\",\"indirect_channel\":\"12\",\"label\":\"10月,11月,12月\","
                + "\"total_data\":\"5,7,8\",\"direct_data\":\"2,3,3\",\"indirect_data\":\"3,4,5\"}"));
        // The quarter button sends k=season.
        click(sellers, R.id.radioButton_season);
        waitUntil(() -> "20".equals(text(sellers, R.id.textView_totalServers)));
        assertEquals("season", server.last(TOTALS).fields.get("k"));
        // 明细 stays selected, so the chart holds direct_data plus indirect_data: 3 + 3 = 6 entries.
        assertEquals(6, chart.getData().getEntryCount());

        // 日历：12 月 3 日到 9 日
        click(sellers, R.id.imageView_calendar);
        pickDates(LocalDate.of(2025, 12, 3), LocalDate.of(2025, 12, 9));
        // A calendar range is marked by an empty k.
        waitUntil(() -> "".equals(server.last(TOTALS).fields.get("k")));
        String start = seconds(LocalDate.of(2025, 12, 3)) + "";
        // The end is midnight of the day after the last picked day minus one second, that is Dec 9
        // 23:59:59.
        String end = seconds(LocalDate.of(2025, 12, 10)) - 1 + "";
        assertEquals(start, server.last(TOTALS).fields.get("start_time"));
        assertEquals(end, server.last(TOTALS).fields.get("end_time"));

        click(sellers, R.id.relativLayout_directServers);
        ServerDirectChannelsActivity direct = follow(ServerDirectChannelsActivity.class);
        // The direct list takes the range chosen on the statistics screen, with an empty keyword
        // and page 1.
        StubServer.Request directPage = waitForRequest(DIRECT);
        assertEquals(start, directPage.fields.get("start_time"));
        assertEquals(end, directPage.fields.get("end_time"));
        assertEquals("", directPage.fields.get("keyword"));
        assertEquals("1", directPage.fields.get("currentPage"));
        RecyclerView rows = direct.findViewById(R.id.recyclerView_servers);
        waitUntil(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        assertEquals("滨江服务商", text(first, R.id.textView_directChannelName));
        assertEquals("30002", text(first, R.id.textView_channelId));
        assertEquals("13700001111", text(first, R.id.textView_phone));
        // Only the date part of the formatted time is checked.
        assertTrue(text(first, R.id.textView_recommendDate).startsWith("2025-12-11 "));

        // 搜索“拱墅”，下拉刷新
        ((SearchView) direct.findViewById(R.id.searchView_servers)).setQuery("拱墅", false);
        server.reply(DIRECT, ok("{\"maxPage\":1,\"info\":[{\"channelId\":\"30005\",\"channelName\":\"拱墅服务商\",\"tel\":\"13700002222\","
                + "\"headimgurl\":\"http://img.example/channel/30005.png\",\"createTime\":1759896000}]}"));
        pullDown(direct.findViewById(R.id.springView_servers));
        waitUntil(() -> "拱墅".equals(server.last(DIRECT).fields.get("keyword")));
        // A keyword refresh restarts from page 1.
        assertEquals("1", server.last(DIRECT).fields.get("currentPage"));
        // Both the item count and the laid-out rows must drop to one, so the rows from the first
        // load must be replaced, not appended to.
        waitUntil(() -> items(rows) == 1 && rows.getChildCount() == 1);
        assertEquals("拱墅服务商", text(rows.getChildAt(0), R.id.textView_directChannelName));

        // The indirect list also inherits the picked range.
        click(sellers, R.id.relativLayout_indirectServers);
        ServerIndirectChannelsActivity indirect = follow(ServerIndirectChannelsActivity.class);
        StubServer.Request indirectPage = waitForRequest(INDIRECT);
        assertEquals(start, indirectPage.fields.get("start_time"));
        assertEquals(end, indirectPage.fields.get("end_time"));
        RecyclerView indirectRows = indirect.findViewById(R.id.recyclerView_servers);
        waitUntil(() -> rowCount(indirectRows) == 1);
        assertEquals("萧山服务商", text(indirectRows.getChildAt(0), R.id.textView_channelName));
        // The recommender is shown after a fixed label.
        assertEquals("所属服务商:滨江服务商", text(indirectRows.getChildAt(0), R.id.textView_recommenderName));
        assertTrue(text(indirectRows.getChildAt(0), R.id.textView_recommendDate).startsWith("2025-09-15 "));
    }

    /** Pulling up asks for the indirect list's next page, again after a failure; past the reply's last page it asks nothing more and says so. */
    @Test
    public void indirectListPagesUntilTheLast() throws Exception {
        MyServersActivity sellers = openMyServers();
        // One row per page with maxPage 2, so two successful loads exhaust the list.
        String page = ok("{\"maxPage\":2,\"channel_list\":[{\"channelName\":\"余杭服务商\",\"parentChannelName\":\"滨江服务商\",\"createTime\":1757908800}]}");
        server.reply(INDIRECT, page);
        click(sellers, R.id.relativLayout_indirectServers);
        ServerIndirectChannelsActivity indirect = follow(ServerIndirectChannelsActivity.class);
        RecyclerView rows = indirect.findViewById(R.id.recyclerView_servers);
        waitUntil(() -> rowCount(rows) == 1);
        // 第二页失败，再拉一次仍要第二页
        server.reply(INDIRECT, "{\"code\":0,\"msg\":\"间接服务商查询失败\"}");
        pullUp(indirect.findViewById(R.id.springView_servers));
        waitUntil(() -> "间接服务商查询失败".equals(toast()));
        // The failed request asked for page 2, and the page counter must stay there.
        assertEquals("2", server.last(INDIRECT).fields.get("currentPage"));
        server.reply(INDIRECT, page);
        pullUp(indirect.findViewById(R.id.springView_servers));
        // Counting three indirect requests separates the retry from the failed request, which also
        // had currentPage 2.
        waitUntil(() -> "2".equals(server.last(INDIRECT).fields.get("currentPage")) && server.requests().stream().filter(r -> r.path.equals(INDIRECT)).count() == 3);
        waitUntil(() -> rowCount(rows) == 2);
        pullUp(indirect.findViewById(R.id.springView_servers));
        // Past maxPage a pull-up only shows the no-more-data text.
        assertEquals(indirect.getString(R.string.no_more_data), toast());
        // The count is unchanged: no fourth request was sent.
        assertEquals(3, server.requests().stream().filter(r -> r.path.equals(INDIRECT)).count());
    }

    /** A refused count shows the server's message and the 明细 tab waits for data; refused lists show theirs. */
    @Test
    public void refusedLoadsShowTheMessage() throws Exception {
        // All three paths are refused before anything opens.
        server.reply(TOTALS, "{\"code\":0,\"msg\":\"服务商统计失败\"}");
        server.reply(DIRECT, "{\"code\":0,\"msg\":\"直属服务商查询失败\"}");
        server.reply(INDIRECT, "{\"code\":0,\"msg\":\"间接服务商查询失败\"}");
        click(openMeTab().findViewById(R.id.linearLayout_myServers));
        MyServersActivity sellers = follow(MyServersActivity.class);
        waitUntil(() -> "服务商统计失败".equals(toast()));
        // A refused count leaves the total empty.
        assertEquals("", text(sellers, R.id.textView_totalServers));
        ((TabLayout) sellers.findViewById(R.id.tabLayout_lineType)).getTabAt(1).select();
        // Without totals data, selecting 明细 leaves the chart with no data.
        assertEquals(null, ((LineChart) sellers.findViewById(R.id.lineChart_serversData)).getData());

        click(sellers, R.id.relativLayout_directServers);
        follow(ServerDirectChannelsActivity.class);
        // Each list shows its own refusal message.
        waitUntil(() -> "直属服务商查询失败".equals(toast()));
        click(sellers, R.id.relativLayout_indirectServers);
        follow(ServerIndirectChannelsActivity.class);
        waitUntil(() -> "间接服务商查询失败".equals(toast()));
    }
}
