/*
 * Drives the merchant's traffic screen against the stub server and checks both the requests it
 * sends and what it shows. openFlows reaches the screen from the merchant centre's me tab. The
 * first test pages with pull-ups until the server's maxPage is reached. The second queues a
 * refusal before the screen opens, so the very first load fails.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.client.MyArticlesTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The customers the platform brought to the shop (我的流量), page by page, with today's and the total count. */
public class SellerFlowsTest extends MerchantTest {

    private static final String FLOWS = "app/Normalmerchant/my_flow_list";

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Taps the flow tile on the me tab and returns the screen that tap starts; the first list
     * request goes out as that screen opens.
     */
    private SellerFlowsActivity openFlows() throws Exception {
        TraderCenterActivity center = SellerSettingTest.openMeTab(this);
        TraderCenterTest.tap(center, R.id.frameLayout_flow);
        return follow(SellerFlowsActivity.class);
    }

    /** 我的 → 流量: today's and the total count, the first page of customers, then the next (last) page. */
    @Test
    public void flowCountsAndCustomersPageByPage() throws Exception {
        SellerFlowsActivity flows = openFlows();
        assertEquals("我的流量", SellerSettingTest.text(flows, R.id.textView_title));
        StubServer.Request first = waitForRequest(FLOWS);
        assertEquals("utoken-13800000000", first.fields.get("utoken"));
        assertEquals("1", first.fields.get("currentPage"));
        RecyclerView rows = flows.findViewById(R.id.recyclerView_flows);
        // The first page arrives asynchronously, so the test polls until both rows are laid out
        // before reading them.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("今日新增：3", SellerSettingTest.text(flows, R.id.textView_todayAdd));
        assertEquals("累计流量：128", SellerSettingTest.text(flows, R.id.textView_flowTotal));
        assertEquals("李晓明", text(rows.getChildAt(0), R.id.textView_merchantName));
        assertEquals("2025-12-11 14:20", text(rows.getChildAt(0), R.id.textView_date));
        assertEquals("王芳", text(rows.getChildAt(1), R.id.textView_merchantName));

        // Queued before the pull-up so it answers the page-2 request. maxPage 2 makes this the
        // last page, and its one row brings the adapter to 3 items.
        server.reply(FLOWS, ok("{\"maxPage\":2,\"today_increase_count\":\"3\",\"all_flow_count\":\"128\",\"flows\":["
                + "{\"headimgurl\":\"http://img.example/head/20013.png\",\"nickname\":\"赵磊\",\"firstTime\":\"2025-12-08 18:42\"}]}"));
        MyArticlesTest.pullUp(flows.findViewById(R.id.springView_flows));
        TraderCenterTest.later();
        waitUntil(() -> "2".equals(server.last(FLOWS).fields.get("currentPage")));
        // Checked on the adapter's item count rather than on the laid-out children.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        // 已是最后一页
        int sent = server.requests().size();
        MyArticlesTest.pullUp(flows.findViewById(R.id.springView_flows));
        TraderCenterTest.later();
        assertEquals("没有更多数据了", toast());
        // The request count is unchanged: at page 2 of maxPage 2, a further pull-up toasts instead
        // of asking for page 3.
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void failedLoadShowsTheMessage() throws Exception {
        // code 0 marks a refusal. It is queued before opening so the very first load gets it; the
        // total field then stays empty.
        server.reply(FLOWS, "{\"code\":0,\"msg\":\"流量数据获取失败\"}");
        SellerFlowsActivity flows = openFlows();
        waitUntil(() -> "流量数据获取失败".equals(toast()));
        assertEquals("", SellerSettingTest.text(flows, R.id.textView_flowTotal));
    }
}
