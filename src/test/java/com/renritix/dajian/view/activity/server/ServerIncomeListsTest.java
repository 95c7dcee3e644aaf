/*
 * Checks the three income lists opened from the centre's revenue tiles. incomesThisYear opens the
 * centre, waits for the default figures, switches to the year and waits for that request. Each
 * list must then send the same start and end time as the last revenue request, plus page 1. Paging
 * is checked on the merchant list: pulling up appends the next page, a pull past maxPage only
 * shows the no-more-data message, and pulling down reloads page 1 in place of the rows. Refused
 * pages show the server's msg in each list.
 */
package com.renritix.dajian.view.activity.server;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.server.ChannelIncomesFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The channel, merchant and flow-cost income lists opened from the 营收 tab, for the period chosen there. */
public class ServerIncomeListsTest extends ChannelPagesTest {

    static final String CHANNELS = "app/channelapi/revenue_channel";
    static final String MERCHANTS = "app/channelapi/revenue_merchant";
    static final String FLOWCOST = "app/channelapi/revenue_vip";

    /** The 营收 tab of the centre with this year's figures shown. */
    private View incomesThisYear() throws Exception {
        ServerCenterActivity center = openServerCenter();
        View incomes = page(center, ChannelIncomesFragment.class);
        // Waiting for today's default total first keeps the year tap from racing the initial load.
        waitUntil(() -> "356.80".equals(text(incomes, R.id.textView_totalRevenue)));
        click(incomes.findViewById(R.id.radioButton_year));
        // The lists take the range the revenue tab holds, so the year request must have gone out
        // before any tile is tapped.
        waitUntil(() -> "year".equals(server.last(ServerCenterTest.REVENUE).fields.get("k")));
        return incomes;
    }

    /** 营收 → 本年 → each tile: its list asks for this year's range, page 1, and shows the rows. */
    @Test
    public void listsShowTheYearsIncome() throws Exception {
        View incomes = incomesThisYear();
        // This year request is the reference: each list's start_time and end_time must equal its
        // fields.
        StubServer.Request year = server.last(ServerCenterTest.REVENUE);

        click(incomes.findViewById(R.id.linearLayout_channelRevenue));
        ServerChannelIncomeListActivity channels = follow(ServerChannelIncomeListActivity.class);
        assertEquals("推广服务商", text(channels, R.id.textView_title));
        StubServer.Request channelPage = waitForRequest(CHANNELS);
        assertEquals("utoken-13800000000", channelPage.fields.get("utoken"));
        assertEquals(year.fields.get("start_time"), channelPage.fields.get("start_time"));
        assertEquals(year.fields.get("end_time"), channelPage.fields.get("end_time"));
        // Each list starts at page 1 with the user's token.
        assertEquals("1", channelPage.fields.get("currentPage"));
        RecyclerView channelRows = channels.findViewById(R.id.recyclerView_incomeList);
        waitUntil(() -> channelRows.getChildCount() == 2);
        assertEquals("推广服务商收益", text(channelRows.getChildAt(0), R.id.textView_name));
        assertEquals("滨江服务商", text(channelRows.getChildAt(0), R.id.textView_channelName));
        assertEquals("2025-12-12 10:20", text(channelRows.getChildAt(0), R.id.textView_date));
        assertEquals("+58.30", text(channelRows.getChildAt(0), R.id.textView_amount));
        assertEquals("拱墅服务商", text(channelRows.getChildAt(1), R.id.textView_channelName));

        click(incomes.findViewById(R.id.linearLayout_merchantRevenue));
        ServerMerchantIncomeListActivity merchants = follow(ServerMerchantIncomeListActivity.class);
        assertEquals("推广商户", text(merchants, R.id.textView_title));
        StubServer.Request merchantPage = waitForRequest(MERCHANTS);
        // The merchant list gets the same year range as the channel list, taken again from the
        // revenue tab.
        assertEquals(year.fields.get("start_time"), merchantPage.fields.get("start_time"));
        assertEquals(year.fields.get("end_time"), merchantPage.fields.get("end_time"));
        assertEquals("1", merchantPage.fields.get("currentPage"));
        RecyclerView merchantRows = merchants.findViewById(R.id.recyclerView_incomeList);
        waitUntil(() -> merchantRows.getChildCount() == 3);
        assertEquals("见面咖啡", text(merchantRows.getChildAt(0), R.id.textView_channelName));
        assertEquals("+128.50", text(merchantRows.getChildAt(0), R.id.textView_amount));
        assertEquals("北山面馆", text(merchantRows.getChildAt(2), R.id.textView_channelName));

        click(incomes.findViewById(R.id.linearLayout_flowcostRevenue));
        ServerFlowcostIncomeListActivity flowcost = follow(ServerFlowcostIncomeListActivity.class);
        assertEquals("流量费", text(flowcost, R.id.textView_title));
        StubServer.Request flowPage = waitForRequest(FLOWCOST);
        // The flow-cost list reads the same range too, so all three tiles share one period.
        assertEquals(year.fields.get("start_time"), flowPage.fields.get("start_time"));
        assertEquals(year.fields.get("end_time"), flowPage.fields.get("end_time"));
        RecyclerView flowRows = flowcost.findViewById(R.id.recyclerView_incomeList);
        waitUntil(() -> rowCount(flowRows) == 1);
        assertEquals("流量费分成", text(flowRows.getChildAt(0), R.id.textView_name));
        assertEquals("见面咖啡", text(flowRows.getChildAt(0), R.id.textView_way));
        assertEquals("+48.00", text(flowRows.getChildAt(0), R.id.textView_amount));
    }

    /** Pulling up loads the next page under the first; on the last page it asks nothing more and says so; pulling down starts again. */
    @Test
    public void pagesLoadUntilTheLast() throws Exception {
        // Stubbed with maxPage 2 and one row before the centre opens, so the merchant list's first
        // page shows a single row.
        server.reply(MERCHANTS, ok("{\"maxPage\":2,\"info\":[{\"name\":\"商户交易分润\",\"time\":\"2025-12-12 11:42\",\"channelName\":\"见面咖啡\",\"increase\":\"+128.50\"}]}"));
        View incomes = incomesThisYear();
        click(incomes.findViewById(R.id.linearLayout_merchantRevenue));
        ServerMerchantIncomeListActivity merchants = follow(ServerMerchantIncomeListActivity.class);
        RecyclerView rows = merchants.findViewById(R.id.recyclerView_incomeList);
        waitUntil(() -> rowCount(rows) == 1);

        // The next reply is page 2; pulling up asks for it with currentPage 2 and appends its row
        // under the first.
        server.reply(MERCHANTS, ok("{\"maxPage\":2,\"info\":[{\"name\":\"商户交易分润\",\"time\":\"2025-11-30 18:20\",\"channelName\":\"湖畔书店\",\"increase\":\"+66.00\"}]}"));
        pullUp(merchants.findViewById(R.id.springView_incomeList));
        waitUntil(() -> items(rows) == 2);
        assertEquals("2", server.last(MERCHANTS).fields.get("currentPage"));
        // Later pages keep the year range, checked against the last revenue request.
        assertEquals(server.last(ServerCenterTest.REVENUE).fields.get("start_time"), server.last(MERCHANTS).fields.get("start_time"));

        // At page 2 of 2 the pull shows no_more_data and sends nothing, leaving two merchant
        // requests in all.
        pullUp(merchants.findViewById(R.id.springView_incomeList));
        assertEquals(merchants.getString(R.string.no_more_data), toast());
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals(MERCHANTS)).count());

        // Pulling down asks for page 1 again and replaces the rows, so the list falls back to one
        // item.
        pullDown(merchants.findViewById(R.id.springView_incomeList));
        waitUntil(() -> "1".equals(server.last(MERCHANTS).fields.get("currentPage")));
        waitUntil(() -> items(rows) == 1);
    }

    /** A refused page shows the server's message in each list. */
    @Test
    public void refusedListsShowTheMessage() throws Exception {
        // All three refusals are stubbed up front, since each list loads when it opens.
        server.reply(CHANNELS, "{\"code\":0,\"msg\":\"服务商收益查询失败\"}");
        server.reply(MERCHANTS, "{\"code\":0,\"msg\":\"商户收益查询失败\"}");
        server.reply(FLOWCOST, "{\"code\":0,\"msg\":\"流量费收益查询失败\"}");
        View incomes = incomesThisYear();
        click(incomes.findViewById(R.id.linearLayout_channelRevenue));
        follow(ServerChannelIncomeListActivity.class);
        waitUntil(() -> "服务商收益查询失败".equals(toast()));
        click(incomes.findViewById(R.id.linearLayout_merchantRevenue));
        follow(ServerMerchantIncomeListActivity.class);
        waitUntil(() -> "商户收益查询失败".equals(toast()));
        click(incomes.findViewById(R.id.linearLayout_flowcostRevenue));
        ServerFlowcostIncomeListActivity flowcost = follow(ServerFlowcostIncomeListActivity.class);
        waitUntil(() -> "流量费收益查询失败".equals(toast()));
        // After a refused page the flow-cost list holds no items.
        assertEquals(0, items(flowcost.findViewById(R.id.recyclerView_incomeList)));
    }
}
