/*
 * Drives the merchant statistics screen and the two merchant lists it opens, and checks the
 * requests recorded by the stub server and what each screen renders. Each period control (today,
 * quarter, a calendar range) is traced to the k, start_time and end_time fields it sends. The
 * direct and indirect lists are opened from the statistics screen and must inherit its last chosen
 * range. Paging, searching and refusals are checked through the keyword and currentPage fields,
 * the toast and the row counts.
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

/** My merchants over a period (counts and chart), then the direct and indirect merchants of that period. */
public class MySellersTest extends ChannelPagesTest {

    /**
     * The totals, the direct list and the indirect list each use their own path, so replies and
     * requests can be told apart per screen.
     */
    static final String TOTALS = "app/channelapi/channelmymerchants";
    static final String DIRECT = "app/channelapi/merchantdirect";
    static final String INDIRECT = "app/channelapi/merchantIndirect";

    /** 我的 → 商户统计, with today's counts shown. */
    private MySellersActivity openMySellers() throws Exception {
        click(openMeTab().findViewById(R.id.linearLayout_mySellers));
        MySellersActivity sellers = follow(MySellersActivity.class);
        // The helper returns only after the default totals reply has been rendered, so callers can
        // read server.last(TOTALS) right away.
        waitUntil(() -> "46".equals(text(sellers, R.id.textView_totalSellers)));
        return sellers;
    }

    /** Today's counts and chart, the detail lines, a picked range; its direct merchants searched by name and its indirect ones. */
    @Test
    public void merchantsOverAPeriod() throws Exception {
        MySellersActivity sellers = openMySellers();
        StubServer.Request today = server.last(TOTALS);
        assertEquals("utoken-13800000000", today.fields.get("utoken"));
        // The first load asks for today, and start_time is today's midnight in epoch seconds.
        assertEquals("today", today.fields.get("k"));
        assertEquals(seconds(LocalDate.now()) + "", today.fields.get("start_time"));
        assertEquals("28", text(sellers, R.id.textView_directSellers));
        assertEquals("18", text(sellers, R.id.textView_indirectSellers));
        LineChart chart = sellers.findViewById(R.id.lineChart_sellerData);
        // The chart starts on the total tab, which plots a single line.
        assertEquals(4, chart.getData().getEntryCount());

        // 明细：直接和间接两条线
        TabLayout lines = sellers.findViewById(R.id.tabLayout_lineType);
        assertEquals("明细", lines.getTabAt(1).getText().toString());
        lines.getTabAt(1).select();
        // Selecting 明细 plots two lines from the same reply, so the entry count doubles from 4 to
        // 8.
        assertEquals(8, chart.getData().getEntryCount());

        // 本季度
        server.reply(TOTALS, ok("{\"total_merchant\":\"120\",\"direct_merchant\":\"70\",\"indirect_merchant\":\"50\",\"label\":\"10月,11月,12月\","
                + "\"total_data\":\"30,42,48\",\"direct_data\":\"18,24,28\",\"indirect_data\":\"12,18,20\"}"));
        // The quarter button sends k=season.
        click(sellers, R.id.radioButton_season);
        waitUntil(() -> "120".equals(text(sellers, R.id.textView_totalSellers)));
        assertEquals("season", server.last(TOTALS).fields.get("k"));
        // The 明细 tab stays selected across the period change, so the chart shows direct_data plus
        // indirect_data: 3 + 3 = 6 entries.
        assertEquals(6, chart.getData().getEntryCount());

        // 日历：12 月 3 日到 9 日
        click(sellers, R.id.imageView_calendar);
        pickDates(LocalDate.of(2025, 12, 3), LocalDate.of(2025, 12, 9));
        // A picked range sends an empty k, which marks the times as a custom range.
        waitUntil(() -> "".equals(server.last(TOTALS).fields.get("k")));
        String start = seconds(LocalDate.of(2025, 12, 3)) + "";
        // The end is the last second of the picked end day: midnight of Dec 10 minus one second is
        // Dec 9 23:59:59.
        String end = seconds(LocalDate.of(2025, 12, 10)) - 1 + "";
        assertEquals(start, server.last(TOTALS).fields.get("start_time"));
        assertEquals(end, server.last(TOTALS).fields.get("end_time"));

        click(sellers, R.id.relativLayout_directSellers);
        ServerDirectMerchantsActivity direct = follow(ServerDirectMerchantsActivity.class);
        // The direct list takes the range chosen on the statistics screen, starts at page 1 and
        // sends an empty keyword.
        StubServer.Request directPage = waitForRequest(DIRECT);
        assertEquals(start, directPage.fields.get("start_time"));
        assertEquals(end, directPage.fields.get("end_time"));
        assertEquals("", directPage.fields.get("keyword"));
        assertEquals("1", directPage.fields.get("currentPage"));
        RecyclerView rows = direct.findViewById(R.id.recyclerView_servers);
        waitUntil(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        assertEquals("见面咖啡", text(first, R.id.textView_directMerchantName));
        assertEquals("20001", text(first, R.id.textView_merchantId));
        assertEquals("13900001111", text(first, R.id.textView_phone));
        // Only the date part of the formatted time is checked.
        assertTrue(text(first, R.id.textView_recommendDate).startsWith("2025-12-11 "));

        // 搜索“湖畔”，下拉刷新
        ((SearchView) direct.findViewById(R.id.searchView_servers)).setQuery("湖畔", false);
        server.reply(DIRECT, ok("{\"maxPage\":1,\"info\":[{\"temMerchantId\":\"20015\",\"merchantName\":\"湖畔书店\",\"tel\":\"13900002222\","
                + "\"headimgurl\":\"http://img.example/merchant/20015.png\",\"createTime\":1763611200}]}"));
        pullDown(direct.findViewById(R.id.springView_servers));
        // A refresh with a keyword starts again from page 1.
        waitUntil(() -> "湖畔".equals(server.last(DIRECT).fields.get("keyword")));
        assertEquals("1", server.last(DIRECT).fields.get("currentPage"));
        // The wait requires both the item count and the laid-out rows to be one, so rows left from
        // the earlier load must be gone.
        waitUntil(() -> items(rows) == 1 && rows.getChildCount() == 1);
        assertEquals("湖畔书店", text(rows.getChildAt(0), R.id.textView_directMerchantName));
        // 清空搜索框再刷新：不再按“湖畔”筛选
        ((SearchView) direct.findViewById(R.id.searchView_servers)).setQuery("", false);
        pullDown(direct.findViewById(R.id.springView_servers));
        // Clearing the box and refreshing sends an empty keyword again, so the keyword is read
        // from the box on each refresh.
        waitUntil(() -> "".equals(server.last(DIRECT).fields.get("keyword")));

        // The indirect list is opened from the same statistics screen and uses the same picked
        // range.
        click(sellers, R.id.relativLayout_indirectSellers);
        ServerIndirectMerchantsActivity indirect = follow(ServerIndirectMerchantsActivity.class);
        StubServer.Request indirectPage = waitForRequest(INDIRECT);
        assertEquals(start, indirectPage.fields.get("start_time"));
        assertEquals(end, indirectPage.fields.get("end_time"));
        RecyclerView indirectRows = indirect.findViewById(R.id.recyclerView_servers);
        waitUntil(() -> rowCount(indirectRows) == 1);
        assertEquals("北山面馆", text(indirectRows.getChildAt(0), R.id.textView_indirectMerchantName));
        // The recommender's name is shown after a fixed label.
        assertEquals("所属服务商:滨江服务商", text(indirectRows.getChildAt(0), R.id.textView_recommenderName));
        assertTrue(text(indirectRows.getChildAt(0), R.id.textView_recommendDate).startsWith("2025-10-08 "));
        // 提交搜索即按关键字重新请求
        ((SearchView) indirect.findViewById(R.id.searchView_servers)).setQuery("北山", true);
        // Submitting the query (true) requests at once, with no pull needed.
        waitUntil(() -> "北山".equals(server.last(INDIRECT).fields.get("keyword")));
    }

    /** Pulling up asks for the indirect list's next page, again after a failure; past the reply's last page it asks nothing more and says so. */
    @Test
    public void indirectListPagesUntilTheLast() throws Exception {
        MySellersActivity sellers = openMySellers();
        // A reply whose maxPage is 2, with one row per page, is used for both page 1 and page 2.
        String page = ok("{\"maxPage\":2,\"merchant_list\":[{\"merchantName\":\"南山茶馆\",\"parentChannelName\":\"滨江服务商\",\"createTime\":1759896000}]}");
        server.reply(INDIRECT, page);
        click(sellers, R.id.relativLayout_indirectSellers);
        ServerIndirectMerchantsActivity indirect = follow(ServerIndirectMerchantsActivity.class);
        RecyclerView rows = indirect.findViewById(R.id.recyclerView_servers);
        // Page 1 has loaded, so the next pull-up asks for page 2.
        waitUntil(() -> rowCount(rows) == 1);
        // 第二页失败，再拉一次仍要第二页
        server.reply(INDIRECT, "{\"code\":0,\"msg\":\"间接商户查询失败\"}");
        pullUp(indirect.findViewById(R.id.springView_servers));
        waitUntil(() -> "间接商户查询失败".equals(toast()));
        // A failed page 2 must not advance the page counter.
        assertEquals("2", server.last(INDIRECT).fields.get("currentPage"));
        server.reply(INDIRECT, page);
        pullUp(indirect.findViewById(R.id.springView_servers));
        // The wait also counts three indirect requests (page 1, the failed page 2 and the retry),
        // because the failed request had already set currentPage to 2.
        waitUntil(() -> "2".equals(server.last(INDIRECT).fields.get("currentPage")) && server.requests().stream().filter(r -> r.path.equals(INDIRECT)).count() == 3);
        waitUntil(() -> rowCount(rows) == 2);
        pullUp(indirect.findViewById(R.id.springView_servers));
        // With page 2 equal to maxPage, a further pull shows the no-more-data text and sends
        // nothing.
        assertEquals(indirect.getString(R.string.no_more_data), toast());
        assertEquals(3, server.requests().stream().filter(r -> r.path.equals(INDIRECT)).count());
    }

    /** A refused count shows the server's message and the 明细 tab waits for data; refused lists show theirs. */
    @Test
    public void refusedLoadsShowTheMessage() throws Exception {
        // All three paths are refused before the screen opens, so even the first loads fail.
        server.reply(TOTALS, "{\"code\":0,\"msg\":\"商户统计失败\"}");
        server.reply(DIRECT, "{\"code\":0,\"msg\":\"直属商户查询失败\"}");
        server.reply(INDIRECT, "{\"code\":0,\"msg\":\"间接商户查询失败\"}");
        click(openMeTab().findViewById(R.id.linearLayout_mySellers));
        MySellersActivity sellers = follow(MySellersActivity.class);
        waitUntil(() -> "商户统计失败".equals(toast()));
        // The total stays empty when the count is refused.
        assertEquals("", text(sellers, R.id.textView_totalSellers));
        ((TabLayout) sellers.findViewById(R.id.tabLayout_lineType)).getTabAt(1).select();
        // The 明细 tab has no data to plot after a refused count, so the chart is never given any.
        assertEquals(null, ((LineChart) sellers.findViewById(R.id.lineChart_sellerData)).getData());

        click(sellers, R.id.relativLayout_directSellers);
        follow(ServerDirectMerchantsActivity.class);
        // Each list shows the msg from its own refused reply.
        waitUntil(() -> "直属商户查询失败".equals(toast()));
        click(sellers, R.id.relativLayout_indirectSellers);
        follow(ServerIndirectMerchantsActivity.class);
        waitUntil(() -> "间接商户查询失败".equals(toast()));
    }
}
