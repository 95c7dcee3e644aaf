/*
 * Covers the 订单 tab and the order detail screen. The list loads when the tab opens. The filter
 * panel opens from its icon and takes a traffic choice and a date range; on confirm it closes and
 * asks for page 1 again with isFlow and the range in seconds. A row opens the detail screen, which
 * asks for the order by the row's id. The note and refund dialogs send their fields, and the
 * screen then shows the next detail reply. Empty dialog input is refused with a toast and sends
 * nothing, and code-0 replies show their msg.
 */
package com.renritix.dajian.view.activity.staff;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.staff.StaffOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The staff centre's 订单 tab: orders filtered by date and traffic, and one order's detail with a note and a
 * refund.
 */
public class StaffOrdersTest extends StaffSteps {

    private static final String LIST = "app/Shopapi/order";
    private static final String DETAIL = "app/Shopapi/order_details";
    private static final String NOTE = "app/Shopapi/order_remark";
    private static final String REFUND = "app/Shopapi/deliver_refund";

    /** 订单: 有流量 from 1 to 15 December 2025, then the order's detail, a note on it and a 12-yuan refund. */
    @Test
    public void filterOrdersNoteAndRefundOne() throws Exception {
        StaffCenterActivity center = openStaffCenter();
        // Tab index 1 is the orders page. With no list reply set yet, it shows the stub server's
        // two orders.
        tab(center, 1);
        View orders = page(center, StaffOrderFragment.class);
        RecyclerView list = orders.findViewById(R.id.recyclerView_orders);
        waitUntil(() -> rows(list) == 2);
        // Kept so the filtered request can be recognised by reference as a new one.
        StubServer.Request first = server.last(LIST);

        // 筛选：点筛选图标展开，选有流量和日期，确定后收起并从第一页重新查
        View filter = orders.findViewById(R.id.filtView);
        assertEquals(View.GONE, filter.getVisibility());
        click(orders.findViewById(R.id.imageView_filter));
        assertEquals(View.VISIBLE, filter.getVisibility());
        // This choice makes the filtered request carry isFlow 1.
        click(orders.findViewById(R.id.radioButton_limite));
        // Tapping the start field opens the range picker; one pick fills both the start and end
        // fields.
        click(orders.findViewById(R.id.editText_startTime));
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 15));
        // Day of month is shown without padding, as in the other date labels.
        assertEquals("2025-12-1", ((EditText) orders.findViewById(R.id.editText_startTime)).getText().toString());
        assertEquals("2025-12-15", ((EditText) orders.findViewById(R.id.editText_endTime)).getText().toString());
        // Set before confirming so the refiltered list holds one order. Its id 6003 is what the
        // detail request must carry.
        server.reply(LIST, ok("{\"maxPage\":1,\"listInfo\":[{\"id\":6003,\"purchase_id\":0,\"time\":1765000800,\"times\":\"1\","
                + "\"nickname\":\"周宁\",\"price\":\"24.00\",\"headimgurl\":\"http://img.example/head/20023.png\"}]}"));
        click(orders.findViewById(R.id.button_confirm));
        // Confirm hides the panel at once, before the new request is seen.
        assertEquals(View.GONE, filter.getVisibility());
        later();
        waitUntil(() -> server.last(LIST) != first);
        StubServer.Request filtered = server.last(LIST);
        assertEquals("1", filtered.fields.get("isFlow"));
        assertEquals(seconds(LocalDate.of(2025, 12, 1)) + "", filtered.fields.get("start_time"));
        // end_time is the start of the 16th minus 1, the last second of the 15th, so orders on the
        // 15th are included.
        assertEquals(seconds(LocalDate.of(2025, 12, 16)) - 1 + "", filtered.fields.get("end_time"));
        // A new filter always restarts at page 1.
        assertEquals("1", filtered.fields.get("currentPage"));
        waitUntil(() -> rows(list) == 1);
        assertEquals("周宁", text(row(list, 0), R.id.textView_name));

        // 订单详情
        server.reply(DETAIL, ok("{\"orderid\":\"SO202512050003\",\"nickname\":\"周宁\",\"time\":1765000800,"
                + "\"remark\":\"\",\"refundMoney\":\"0.00\",\"isFlow\":1,\"tradeType\":2}"));
        click(row(list, 0));
        StaffOrderDetailActivity detail = follow(StaffOrderDetailActivity.class);
        assertEquals("订单详情", text(detail, R.id.textView_title));
        // The detail is asked for by the list row's id, not by the order number.
        assertEquals("6003", waitForRequest(DETAIL).fields.get("id"));
        waitUntil(() -> "SO202512050003".equals(text(detail, R.id.textView_orderId)));
        assertEquals("周宁", text(detail, R.id.textView_userName));
        assertEquals(time(1765000800), text(detail, R.id.textView_orderTime));
        // isFlow 1 reads 是 and tradeType 2 reads 约见交易. The order openDetail reaches reads 否 and
        // 直接交易.
        assertEquals("是", text(detail, R.id.textView_ifFlow));
        assertEquals("约见交易", text(detail, R.id.textView_payWay));

        // 备注：提交后重新取详情
        click(detail, R.id.button_note);
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.editText_note)).setText("顾客要发票");
        // A detail reply already carrying the note is set before submitting. The note appearing on
        // screen therefore shows that the detail was fetched again after the note.
        server.reply(DETAIL, ok("{\"orderid\":\"SO202512050003\",\"nickname\":\"周宁\",\"time\":1765000800,"
                + "\"remark\":\"顾客要发票\",\"refundMoney\":\"0.00\",\"isFlow\":1,\"tradeType\":2}"));
        click(note.findViewById(R.id.button_submitNote));
        // Submitting closes the dialog before the reply arrives.
        assertFalse(note.isShowing());
        StubServer.Request remark = waitForRequest(NOTE);
        assertEquals("6003", remark.fields.get("id"));
        assertEquals("顾客要发票", remark.fields.get("remark"));
        waitUntil(() -> "顾客要发票".equals(text(detail, R.id.textView_note)));

        // 退款：金额和原因，按详情里的订单号
        click(detail, R.id.button_refund);
        Dialog refund = ShadowDialog.getLatestDialog();
        ((EditText) refund.findViewById(R.id.editText_refundAmount)).setText("12");
        ((EditText) refund.findViewById(R.id.editText_refundReason)).setText("少做了一份");
        // Same pattern for the refund: the next detail reply carries the refunded amount.
        server.reply(DETAIL, ok("{\"orderid\":\"SO202512050003\",\"nickname\":\"周宁\",\"time\":1765000800,"
                + "\"remark\":\"顾客要发票\",\"refundMoney\":\"12.00\",\"isFlow\":1,\"tradeType\":2}"));
        click(refund.findViewById(R.id.button_submitRefund));
        assertFalse(refund.isShowing());
        StubServer.Request back = waitForRequest(REFUND);
        // The refund is keyed by the order number from the detail reply. The amount is sent as
        // typed, 12 rather than 12.00.
        assertEquals("SO202512050003", back.fields.get("orderid"));
        assertEquals("12", back.fields.get("refund_fee"));
        assertEquals("少做了一份", back.fields.get("refund_reason"));
        waitUntil(() -> "申请退款成功".equals(toast()));
        // The screen shows the amount as the refreshed detail reply formats it.
        waitUntil(() -> "12.00".equals(text(detail, R.id.textView_refundAmount)));
    }

    /** A direct order without traffic shows 直接交易 and 否. */
    @Test
    public void directOrderWithoutTraffic() throws Exception {
        StaffOrderDetailActivity detail = openDetail();
        assertEquals("直接交易", text(detail, R.id.textView_payWay));
        assertEquals("否", text(detail, R.id.textView_ifFlow));
        // The note comes from the stub server's detail for the first order.
        assertEquals("要少糖", text(detail, R.id.textView_note));
    }

    /**
     * A code-0 detail reply for the second order (id 6002) shows its msg, and the order number
     * stays empty.
     */
    @Test
    public void failedDetailShowsTheMessage() throws Exception {
        server.reply(DETAIL, "{\"code\":0,\"msg\":\"订单不存在\"}");
        StaffCenterActivity center = openStaffCenter();
        tab(center, 1);
        RecyclerView list = page(center, StaffOrderFragment.class).findViewById(R.id.recyclerView_orders);
        waitUntil(() -> rows(list) == 2);
        click(row(list, 1));
        StaffOrderDetailActivity detail = follow(StaffOrderDetailActivity.class);
        assertEquals("6002", waitForRequest(DETAIL).fields.get("id"));
        waitUntil(() -> "订单不存在".equals(toast()));
        assertEquals("", text(detail, R.id.textView_orderId));
    }

    /** An empty note is asked for and the dialog stays; a refused note shows the server's message. */
    @Test
    public void emptyOrRefusedNote() throws Exception {
        // Set before opening so that only the later, non-empty note receives the refusal.
        server.reply(NOTE, "{\"code\":0,\"msg\":\"备注失败\"}");
        StaffOrderDetailActivity detail = openDetail();
        click(detail, R.id.button_note);
        Dialog note = ShadowDialog.getLatestDialog();
        click(note.findViewById(R.id.button_submitNote));
        assertEquals("请输入备注", toast());
        assertTrue(note.isShowing());
        // The empty note recorded no request on the note path.
        assertNull(server.last(NOTE));

        ((EditText) note.findViewById(R.id.editText_note)).setText("已电话回访");
        click(note.findViewById(R.id.button_submitNote));
        waitForRequest(NOTE);
        waitUntil(() -> "备注失败".equals(toast()));
        // A refused note leaves the earlier note on screen.
        assertEquals("要少糖", text(detail, R.id.textView_note));
    }

    /** The refund amount is required; a refused refund shows the server's message. */
    @Test
    public void emptyOrRefusedRefund() throws Exception {
        // Set before opening so that the submit with an amount receives the refusal.
        server.reply(REFUND, "{\"code\":0,\"msg\":\"退款金额超过订单金额\"}");
        StaffOrderDetailActivity detail = openDetail();
        click(detail, R.id.button_refund);
        Dialog refund = ShadowDialog.getLatestDialog();
        ((EditText) refund.findViewById(R.id.editText_refundReason)).setText("顾客不满意");
        click(refund.findViewById(R.id.button_submitRefund));
        // A reason without an amount is refused on screen, and the dialog stays open.
        assertEquals("请输入退款金额", toast());
        assertTrue(refund.isShowing());
        assertNull(server.last(REFUND));

        ((EditText) refund.findViewById(R.id.editText_refundAmount)).setText("100");
        click(refund.findViewById(R.id.button_submitRefund));
        // The amount is sent as typed; the refusal is then decided by the reply alone.
        assertEquals("100", waitForRequest(REFUND).fields.get("refund_fee"));
        waitUntil(() -> "退款金额超过订单金额".equals(toast()));
    }

    /** 订单 tab → the first order's detail, shown. */
    private StaffOrderDetailActivity openDetail() throws Exception {
        StaffCenterActivity center = openStaffCenter();
        tab(center, 1);
        RecyclerView list = page(center, StaffOrderFragment.class).findViewById(R.id.recyclerView_orders);
        waitUntil(() -> rows(list) == 2);
        click(row(list, 0));
        StaffOrderDetailActivity detail = follow(StaffOrderDetailActivity.class);
        // The first row's id is 6001; the detail is awaited on that id.
        assertEquals("6001", waitForRequest(DETAIL).fields.get("id"));
        waitUntil(() -> "SO202512130001".equals(text(detail, R.id.textView_orderId)));
        return detail;
    }
}
