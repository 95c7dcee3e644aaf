/*
 * Covers 退款审核. The list first asks with start and end both 0 at page 1 while its label shows
 * today. A picked range asks for page 1 again with start and end as the first second of each day.
 * A row opens the detail screen by its ref_id, showing the order, the refund and its state.
 * Replies show ref_status 0 as 待处理 and 1 as 已处理; only the pending one offers confirmation, which
 * finishes the screen on success. Refused list and confirm replies show their msg as a toast.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的 → 退款审核: the refund records, by date range, and confirming a pending refund. */
public class StaffRefundTest extends StaffSteps {

    private static final String LIST = "app/Shopapi/refund_check_record";
    private static final String DETAIL = "app/Shopapi/refund_check_detail";
    private static final String CONFIRM = "app/Shopapi/sure_refund";

    /** The records of 1–12 December 2025, then the pending one's detail, confirmed: the screen closes. */
    @Test
    public void confirmAPendingRefund() throws Exception {
        StaffRefundListActivity refunds = openRefunds();
        StubServer.Request first = server.last(LIST);
        // Before any range is picked, both bounds are sent as 0.
        assertEquals("0", first.fields.get("start"));
        assertEquals("0", first.fields.get("end"));
        assertEquals("1", first.fields.get("currentPage"));
        // The label shows today's date in ISO form even though the request sent 0 for both bounds.
        assertEquals(LocalDate.now().toString(), text(refunds, R.id.textView_date));
        RecyclerView list = refunds.findViewById(R.id.recyclerView_refundList);
        assertEquals("陈浩", text(row(list, 0), R.id.textView_refundUsername));
        assertEquals("12.00", text(row(list, 0), R.id.textView_refundAmount));
        assertEquals("待处理", text(row(list, 0), R.id.textView_refundState));
        assertEquals("已处理", text(row(list, 1), R.id.textView_refundState));

        // 按日期查：从第一页重新列出
        server.reply(LIST, ok("{\"maxPage\":1,\"record\":[{\"ref_id\":8003,\"nickname\":\"周宁\",\"price\":\"24.00\","
                + "\"ref_time\":1765180800,\"ref_status\":0}]}"));
        click(refunds, R.id.imageView_calendar);
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 12));
        // Day of month appears without padding.
        assertEquals("2025-12-1~2025-12-12", text(refunds, R.id.textView_date));
        waitUntil(() -> server.last(LIST) != first);
        StubServer.Request dated = server.last(LIST);
        assertEquals(seconds(LocalDate.of(2025, 12, 1)) + "", dated.fields.get("start"));
        // Unlike the order filter, end is the first second of the 12th, not its last second.
        assertEquals(seconds(LocalDate.of(2025, 12, 12)) + "", dated.fields.get("end"));
        // Choosing a range restarts the list at page 1.
        assertEquals("1", dated.fields.get("currentPage"));
        waitUntil(() -> rows(list) == 1);
        assertEquals("周宁", text(row(list, 0), R.id.textView_refundUsername));

        // 退款详情：待处理的可以确认退款
        server.reply(DETAIL, ok("{\"order\":{\"orderid\":\"SO202512050003\",\"price\":\"24.00\",\"nickname\":\"周宁\",\"paytype\":\"微信支付\","
                + "\"remark\":\"顾客要发票\",\"refund_fee\":\"24.00\",\"refund_name\":\"周宁\",\"ord_time\":1765000800,"
                + "\"ref_time\":1765180800,\"ref_status\":0,\"isFlow\":0}}"));
        click(row(list, 0));
        StaffRefundDetailActivity detail = follow(StaffRefundDetailActivity.class);
        assertEquals("退款详情", text(detail, R.id.textView_title));
        // The detail is asked for by the record's ref_id from the list row.
        assertEquals("8003", waitForRequest(DETAIL).fields.get("ref_id"));
        waitUntil(() -> "SO202512050003".equals(text(detail, R.id.textView_refundId)));
        assertEquals("24.00", text(detail, R.id.textView_payAmount));
        // Both times are the reply's seconds passed through the time helper, so the expected text
        // follows the app's format.
        assertEquals(time(1765000800), text(detail, R.id.textView_payTime));
        assertEquals("周宁", text(detail, R.id.textView_payerName));
        assertEquals("微信支付", text(detail, R.id.textView_payWay));
        assertEquals("顾客要发票", text(detail, R.id.textView_note));
        assertEquals("24.00", text(detail, R.id.textView_refundAmount));
        assertEquals(time(1765180800), text(detail, R.id.textView_refundTime));
        assertEquals("否", text(detail, R.id.textView_isFLow));
        assertEquals("待处理", text(detail, R.id.textView_refundState));
        // For this pending refund the delete control is hidden while the refund control stays
        // usable.
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayout_delete).getVisibility());

        click(detail, R.id.linearLayout_refund);
        // Confirmation is keyed by the same ref_id as the detail.
        assertEquals("8003", waitForRequest(CONFIRM).fields.get("ref_id"));
        waitUntil(() -> "已经退款".equals(toast()));
        // A successful confirmation finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    /** A processed refund shows 已处理 and offers no confirmation. */
    @Test
    public void processedRefundCannotBeConfirmed() throws Exception {
        // Set before opening and used when the second record (8002) is tapped: ref_status 1 and
        // isFlow 1.
        server.reply(DETAIL, ok("{\"order\":{\"orderid\":\"SO202512110007\",\"price\":\"36.00\",\"nickname\":\"孙丽\",\"paytype\":\"支付宝\","
                + "\"remark\":\"\",\"refund_fee\":\"36.00\",\"refund_name\":\"孙丽\",\"ord_time\":1765430400,"
                + "\"ref_time\":1765440000,\"ref_status\":1,\"isFlow\":1}}"));
        StaffRefundListActivity refunds = openRefunds();
        click(row(refunds.findViewById(R.id.recyclerView_refundList), 1));
        StaffRefundDetailActivity detail = follow(StaffRefundDetailActivity.class);
        assertEquals("8002", waitForRequest(DETAIL).fields.get("ref_id"));
        waitUntil(() -> "已处理".equals(text(detail, R.id.textView_refundState)));
        assertEquals("是", text(detail, R.id.textView_isFLow));
        // For a processed refund the confirm control is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayout_refund).getVisibility());
    }

    /** A refused confirmation shows the server's message and the screen stays. */
    @Test
    public void refusedConfirmationKeepsTheScreen() throws Exception {
        server.reply(CONFIRM, "{\"code\":0,\"msg\":\"余额不足，无法退款\"}");
        StaffRefundListActivity refunds = openRefunds();
        click(row(refunds.findViewById(R.id.recyclerView_refundList), 0));
        StaffRefundDetailActivity detail = follow(StaffRefundDetailActivity.class);
        // No detail reply is set here, so the first record's order number comes from the stub
        // server.
        waitUntil(() -> "SO202512130002".equals(text(detail, R.id.textView_refundId)));
        click(detail, R.id.linearLayout_refund);
        assertEquals("8001", waitForRequest(CONFIRM).fields.get("ref_id"));
        waitUntil(() -> "余额不足，无法退款".equals(toast()));
        // A refused confirmation leaves the detail screen open.
        assertFalse(detail.isFinishing());
    }

    /**
     * A code-0 list reply shows its msg as a toast and leaves the refund list with no rows.
     */
    @Test
    public void refusedListShowsTheMessage() throws Exception {
        server.reply(LIST, "{\"code\":0,\"msg\":\"退款记录查询失败\"}");
        StaffCenterActivity center = openMine();
        click(page(center, StaffCenterFragment.class).findViewById(R.id.linearLayout_refund));
        StaffRefundListActivity refunds = follow(StaffRefundListActivity.class);
        waitUntil(() -> "退款记录查询失败".equals(toast()));
        assertEquals(0, rows(refunds.findViewById(R.id.recyclerView_refundList)));
    }

    /** 我的 → 退款审核, with the records shown. */
    private StaffRefundListActivity openRefunds() throws Exception {
        StaffCenterActivity center = openMine();
        click(page(center, StaffCenterFragment.class).findViewById(R.id.linearLayout_refund));
        StaffRefundListActivity refunds = follow(StaffRefundListActivity.class);
        assertEquals("退款记录", text(refunds, R.id.textView_title));
        RecyclerView list = refunds.findViewById(R.id.recyclerView_refundList);
        // With no list reply set by the caller beforehand, two records are expected: a pending one
        // first, then a processed one.
        waitUntil(() -> rows(list) == 2);
        return refunds;
    }
}
