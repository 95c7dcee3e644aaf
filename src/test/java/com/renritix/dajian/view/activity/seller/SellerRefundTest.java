/*
 * Tests the merchant's refund list and refund detail screens against the stub server. openRefunds
 * reaches the list through the merchant centre's 我的 tab and waits for the first list request.
 * openDetail builds on it by tapping a row of the default two-row list, where the pending request
 * is first and the handled one second. The main test checks the unfiltered request and then
 * narrows it with the date picker, which fetches page 1 again with the range as epoch seconds. It
 * then opens the pending row and confirms its refund. The other tests cover deleting a handled
 * request and failure messages from the list, detail and confirm calls.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The merchant centre's refund requests, filtered by date; a pending one is refunded, a handled one deleted. */
public class SellerRefundTest extends MerchantTest {

    /**
     * These paths are spelled Merchantapi with a capital M, and the waits below match them exactly
     * as written.
     */
    private static final String LIST = "app/Merchantapi/refund_check_record";
    private static final String DETAIL = "app/Merchantapi/refund_check_detail";
    private static final String CONFIRM = "app/Merchantapi/sure_refund";

    /** 我的 → 退款: the requests, a date range, then a pending request's detail and 退款. */
    @Test
    public void filterRefundsAndRefundAPendingOne() throws Exception {
        SellerRefundListActivity refunds = openRefunds();
        assertEquals("退款记录", text(refunds, R.id.textView_title));
        // The date label starts on today's date in yyyy-MM-dd, although the first request sends no
        // range.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), text(refunds, R.id.textView_date));
        // Kept so that the fetch after filtering can be told apart from this one by identity.
        StubServer.Request list = server.last(LIST);
        // start and end of 0 mean no range has been chosen.
        assertEquals("0", list.fields.get("start"));
        assertEquals("0", list.fields.get("end"));
        assertEquals("1", list.fields.get("currentPage"));
        RecyclerView rows = refunds.findViewById(R.id.recyclerView_refundList);
        // The default list has two rows, pending first and handled second; openDetail relies on
        // these positions.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("李晓明", text(rows.getChildAt(0), R.id.textView_refundUsername));
        assertEquals("20.00", text(rows.getChildAt(0), R.id.textView_refundAmount));
        // ref_time is in seconds; multiplying by 1000L keeps the product a long, because
        // 1765520000 * 1000 would overflow int.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(1765520000 * 1000L)),
                text(rows.getChildAt(0), R.id.textView_refundDate));
        assertEquals("待处理", text(rows.getChildAt(0), R.id.textView_refundState));
        assertEquals("已处理", text(rows.getChildAt(1), R.id.textView_refundState));

        // 按日期筛选：选好就重新取第一页
        click(refunds, R.id.imageView_calendar);
        // Queued before the pick so the filtered fetch gets a single pending row with ref_id 7003.
        server.reply(LIST, ok("{\"maxPage\":1,\"record\":[{\"ref_id\":7003,\"nickname\":\"赵磊\",\"price\":\"56.00\","
                + "\"ref_time\":1764950000,\"ref_status\":0}]}"));
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 15));
        // After a pick, the label shows the range without zero-padding the day, unlike the
        // yyyy-MM-dd label shown at start.
        assertEquals("2025-12-1~2025-12-15", text(refunds, R.id.textView_date));
        // The filtered fetch is delayed, so the clock is advanced before waiting for
        // server.last(LIST) to differ from the first request.
        MerchantPurseTest.later();
        waitUntil(() -> server.last(LIST) != list);
        StubServer.Request filtered = server.last(LIST);
        // start and end are the picked days as epoch seconds from MerchantPurseTest.seconds, sent
        // as decimal strings.
        assertEquals(MerchantPurseTest.seconds(LocalDate.of(2025, 12, 1)) + "", filtered.fields.get("start"));
        assertEquals(MerchantPurseTest.seconds(LocalDate.of(2025, 12, 15)) + "", filtered.fields.get("end"));
        // A new range restarts paging at page 1.
        assertEquals("1", filtered.fields.get("currentPage"));
        waitUntil(() -> rowCount(rows) == 1 && "赵磊".equals(text(rows.getChildAt(0), R.id.textView_refundUsername)));

        // 待处理的退款：详情，确认退款
        click(rows.getChildAt(0));
        RefundDetailActivity detail = follow(RefundDetailActivity.class);
        // The detail is fetched by the tapped row's ref_id.
        assertEquals("7003", waitForRequest(DETAIL).fields.get("ref_id"));
        waitUntil(() -> "WFT201912110001".equals(text(detail, R.id.textView_refundId)));
        assertEquals("88.50", text(detail, R.id.textView_payAmount));
        // Detail times are shown to the second (HH:mm:ss), while the list row stops at minutes.
        assertEquals(time(1765430400), text(detail, R.id.textView_payTime));
        assertEquals("李晓明", text(detail, R.id.textView_payerName));
        assertEquals("微信支付", text(detail, R.id.textView_payWay));
        assertEquals("拿铁做错了口味", text(detail, R.id.textView_note));
        assertEquals("20.00", text(detail, R.id.textView_refundAmount));
        assertEquals(time(1765520000), text(detail, R.id.textView_refundTime));
        assertEquals("李晓明", text(detail, R.id.textView_refundUsername));
        assertEquals("是", text(detail, R.id.textView_isFLow));
        assertEquals("待处理", text(detail, R.id.textView_refundState));
        // A pending request shows only the refund action and hides delete; handledRefundIsDeleted
        // checks the reverse.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linearLayout_refund).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayout_delete).getVisibility());
        click(detail, R.id.linearLayout_refund);
        // Confirming the refund sends the same ref_id to sure_refund.
        assertEquals("7003", waitForRequest(CONFIRM).fields.get("ref_id"));
        waitUntil(() -> "已经退款".equals(toast()));
        assertTrue(detail.isFinishing());
    }

    /** A handled request offers only 删除, which removes it and closes the screen. */
    @Test
    public void handledRefundIsDeleted() throws Exception {
        // ref_status 1 shows 已处理 and isFlow 0 shows 否; queued before opening so the first detail
        // fetch gets this reply.
        server.reply(DETAIL, ok("{\"order\":{\"orderid\":\"WFT201912100005\",\"price\":\"176.00\",\"nickname\":\"王芳\",\"paytype\":\"支付宝\","
                + "\"remark\":\"团购未使用\",\"refund_fee\":\"176.00\",\"refund_name\":\"王芳\",\"ord_time\":1765341000,"
                + "\"ref_time\":1765430000,\"ref_status\":1,\"isFlow\":0}}"));
        RefundDetailActivity detail = openDetail(1);
        // Position 1 is the handled row of the default list, whose ref_id is 7002.
        assertEquals("7002", waitForRequest(DETAIL).fields.get("ref_id"));
        waitUntil(() -> "已处理".equals(text(detail, R.id.textView_refundState)));
        assertEquals("否", text(detail, R.id.textView_isFLow));
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayout_refund).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linearLayout_delete).getVisibility());
        click(detail, R.id.linearLayout_delete);
        // Deleting goes to the same CONFIRM endpoint as refunding, with the same ref_id field.
        assertEquals("7002", waitForRequest(CONFIRM).fields.get("ref_id"));
        waitUntil(() -> "订单删除成功".equals(toast()));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void failedListShowsTheMessage() throws Exception {
        server.reply(LIST, "{\"code\":0,\"msg\":\"退款记录查询失败\"}");
        openRefunds();
        waitUntil(() -> "退款记录查询失败".equals(toast()));
    }

    @Test
    public void failedDetailShowsTheMessage() throws Exception {
        server.reply(DETAIL, "{\"code\":0,\"msg\":\"退款单不存在\"}");
        openDetail(0);
        waitUntil(() -> "退款单不存在".equals(toast()));
    }

    /** A refused refund shows the server's message and the screen stays for another try. */
    @Test
    public void refusedRefundKeepsTheScreen() throws Exception {
        // Queued before the confirm so the first attempt is refused.
        server.reply(CONFIRM, "{\"code\":0,\"msg\":\"商户余额不足，无法退款\"}");
        RefundDetailActivity detail = openDetail(0);
        waitUntil(() -> "待处理".equals(text(detail, R.id.textView_refundState)));
        click(detail, R.id.linearLayout_refund);
        waitForRequest(CONFIRM);
        waitUntil(() -> "商户余额不足，无法退款".equals(toast()));
        // Unlike the success path, detail is not finishing after the refusal.
        assertFalse(detail.isFinishing());
    }

    /** Merchant centre → 我的 tab → 退款; the list is asked for at once. */
    private SellerRefundListActivity openRefunds() throws Exception {
        TraderCenterActivity center = openTraderCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        // A TabLayout holds its tab strip as child 0; child 1 of that strip is the 我的 tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        // The tab's content loads after a delay, so the clock is advanced and the shop name is
        // awaited before its refund entry is clicked.
        MerchantPurseTest.later();
        waitUntil(() -> "见面咖啡".equals(((TextView) center.findViewById(R.id.textView_sellerName)).getText().toString()));
        click(center, R.id.linearLayout_refund);
        SellerRefundListActivity refunds = follow(SellerRefundListActivity.class);
        // Waiting here makes the first list request available to callers through server.last.
        waitForRequest(LIST);
        return refunds;
    }

    /** The detail of the list's row at the position. */
    private RefundDetailActivity openDetail(int position) throws Exception {
        SellerRefundListActivity refunds = openRefunds();
        RecyclerView rows = refunds.findViewById(R.id.recyclerView_refundList);
        // Waits for both default rows before tapping, since getChildAt returns null for rows that
        // are not laid out.
        waitUntil(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(position));
        return follow(RefundDetailActivity.class);
    }

    /**
     * Formats epoch seconds as yyyy-MM-dd HH:mm:ss in the default time zone, the form the detail
     * screen shows; 1000L keeps the multiplication in long.
     */
    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * Reads a TextView of a whole screen; the overload below reads one inside a list row.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
