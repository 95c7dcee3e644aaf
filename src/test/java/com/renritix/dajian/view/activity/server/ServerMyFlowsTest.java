/*
 * Checks the channel's flow screens: the totals with a per-merchant list, and one merchant's user
 * records opened by tapping a row. openFlows opens the list from the 我的 tab, calls later() so the
 * first load goes out, and waits until the expected number of rows is both held and laid out. Each
 * reply carries maxpage, and the header totals follow the page loaded last. Paging is checked on
 * both lists, and refused loads show the server's msg.
 */
package com.renritix.dajian.view.activity.server;

import android.support.v7.widget.RecyclerView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The channel's traffic: today's and total flow, per merchant, and one merchant's flow records. */
public class ServerMyFlowsTest extends ChannelPagesTest {

    static final String FLOWS = "app/channelapinew/my_flow";
    static final String DETAIL = "app/channelapinew/flow_detail";

    /** 我的 → 我的流量, with its rows shown (the list asks a second after opening). */
    private ServerMyFlowsActivity openFlows(int rows) throws Exception {
        click(openMeTab().findViewById(R.id.linearLayout_flows));
        ServerMyFlowsActivity flows = follow(ServerMyFlowsActivity.class);
        later();
        RecyclerView list = flows.findViewById(R.id.recyclerView_flows);
        // Both counts must match so the rows exist as views before tests read them with
        // getChildAt.
        waitUntil(() -> items(list) == rows && list.getChildCount() == rows);
        return flows;
    }

    /**
     * Counts every recorded request to the path, which shows that a pull past the last page sent
     * nothing.
     */
    private long count(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** The totals and each merchant's flow; a merchant's row opens the users it brought in. */
    @Test
    public void flowsAndAMerchantsRecords() throws Exception {
        ServerMyFlowsActivity flows = openFlows(2);
        assertEquals("我的流量", text(flows, R.id.textView_title));
        StubServer.Request first = server.last(FLOWS);
        assertEquals("1", first.fields.get("currentPage"));
        assertEquals("utoken-13800000000", first.fields.get("utoken"));
        assertEquals("12", text(flows, R.id.textView_todayAdd));
        assertEquals("860", text(flows, R.id.textView_flowTotal));
        RecyclerView list = flows.findViewById(R.id.recyclerView_flows);
        assertEquals("老街火锅", text(list.getChildAt(0), R.id.textView_sellerName));
        // Each row puts its own label before the merchant's figures, unlike the bare header totals
        // above.
        assertEquals("今日新增  8", text(list.getChildAt(0), R.id.textView_todayAdd));
        assertEquals("流量总数  530", text(list.getChildAt(0), R.id.textView_flowTotal));
        assertEquals("小林茶社", text(list.getChildAt(1), R.id.textView_sellerName));

        click(list.getChildAt(1));
        ServerSellerFlowListActivity records = follow(ServerSellerFlowListActivity.class);
        later();
        StubServer.Request detail = waitForRequest(DETAIL);
        // Tapping the second row sends that merchant's id, with page 1.
        assertEquals("2002", detail.fields.get("merchantId"));
        assertEquals("1", detail.fields.get("currentPage"));
        RecyclerView users = records.findViewById(R.id.recyclerView_flows);
        waitUntil(() -> users.getChildCount() == 2);
        assertEquals("王小明", text(users.getChildAt(0), R.id.textView_merchantName));
        assertEquals("2026-12-16 18:32", text(users.getChildAt(0), R.id.textView_date));
        assertEquals("李晓红", text(users.getChildAt(1), R.id.textView_merchantName));
    }

    /** Both lists load the next page until the last, and pulling down starts again from the first. */
    @Test
    public void pagesLoadUntilTheLast() throws Exception {
        // One merchant and maxpage 2, so a single row shows and one more page can be fetched.
        server.reply(FLOWS, ok("{\"maxpage\":2,\"today_increase_count\":\"12\",\"all_flow_count\":\"860\",\"my_flow\":[{\"merchantId\":\"2001\",\"merchantName\":\"老街火锅\",\"today_count\":\"8\",\"count\":\"530\"}]}"));
        ServerMyFlowsActivity flows = openFlows(1);
        RecyclerView list = flows.findViewById(R.id.recyclerView_flows);
        server.reply(FLOWS, ok("{\"maxpage\":2,\"today_increase_count\":\"13\",\"all_flow_count\":\"861\",\"my_flow\":[{\"merchantId\":\"2003\",\"merchantName\":\"湖畔书屋\",\"today_count\":\"1\",\"count\":\"95\"}]}"));
        pullUp(flows.findViewById(R.id.springView_flows));
        waitUntil(() -> items(list) == 2);
        assertEquals("2", server.last(FLOWS).fields.get("currentPage"));
        // The header takes the totals of the page just loaded, so 860 becomes 861.
        assertEquals("861", text(flows, R.id.textView_flowTotal));
        pullUp(flows.findViewById(R.id.springView_flows));
        // A pull at page 2 of 2 shows the message and leaves the request total at 2.
        assertEquals("没有更多数据了", toast());
        assertEquals(2, count(FLOWS));
        pullDown(flows.findViewById(R.id.springView_flows));
        // Pulling down sends a third request, for page 1, and replaces the rows; the last stubbed
        // reply answers it, so one row remains.
        waitUntil(() -> count(FLOWS) == 3);
        waitUntil(() -> items(list) == 1);
        assertEquals("1", server.last(FLOWS).fields.get("currentPage"));

        server.reply(DETAIL, ok("{\"maxpage\":2,\"list\":[{\"nickname\":\"王小明\",\"firstTime\":\"2026-12-16 18:32\"}]}"));
        click(list.getChildAt(0));
        ServerSellerFlowListActivity records = follow(ServerSellerFlowListActivity.class);
        later();
        RecyclerView users = records.findViewById(R.id.recyclerView_flows);
        waitUntil(() -> items(users) == 1);
        // That remaining row is the page-2 merchant, so its id 2003 goes to the detail endpoint.
        assertEquals("2003", server.last(DETAIL).fields.get("merchantId"));
        server.reply(DETAIL, ok("{\"maxpage\":2,\"list\":[{\"nickname\":\"赵一鸣\",\"firstTime\":\"2026-12-10 09:40\"}]}"));
        pullUp(records.findViewById(R.id.springView_flows));
        waitUntil(() -> items(users) == 2);
        assertEquals("2", server.last(DETAIL).fields.get("currentPage"));
        pullUp(records.findViewById(R.id.springView_flows));
        assertEquals("没有更多数据了", toast());
        assertEquals(2, count(DETAIL));
    }

    /** Refused loads show the message. */
    @Test
    public void refusedLoadsShowTheMessage() throws Exception {
        // Only the detail is refused here; the list still loads its default two rows.
        server.reply(DETAIL, "{\"code\":0,\"msg\":\"流量明细获取失败\"}");
        ServerMyFlowsActivity flows = openFlows(2);
        click(((RecyclerView) flows.findViewById(R.id.recyclerView_flows)).getChildAt(0));
        follow(ServerSellerFlowListActivity.class);
        later();
        waitUntil(() -> "流量明细获取失败".equals(toast()));

        // Stubbed after the list has loaded, so only the pull-down reload is refused.
        server.reply(FLOWS, "{\"code\":0,\"msg\":\"流量获取失败\"}");
        pullDown(flows.findViewById(R.id.springView_flows));
        waitUntil(() -> "流量获取失败".equals(toast()));
    }
}
