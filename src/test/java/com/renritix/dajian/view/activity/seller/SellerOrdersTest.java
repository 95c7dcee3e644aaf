/*
 * Drives the merchant's order list and one order's detail against the stub server. openOrders
 * reaches the list from the merchant centre's 我的 tab and waits for its first, unfiltered request;
 * openDetail then opens the first row's detail. The main test filters the list in the side drawer,
 * then adds a note and a refund to the shown order. Each step is followed by a detail reload,
 * answered by a reply the test queued in advance. The other tests queue a refusal or leave a
 * dialog field empty, then check the toast and that an empty field sends nothing.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchant centre's orders: the list, filtered by date and traffic in the side drawer, and one order's
 * detail with a note and a refund.
 */
public class SellerOrdersTest extends MerchantTest {

    private static final String LIST = "app/merchantapi/order";
    private static final String DETAIL = "app/merchantapi/order_details";
    private static final String NOTE = "app/merchantapi/order_remark";
    private static final String REFUND = "app/Merchantapi/deliver_refund";

    /** 我的 → 订单: all orders, then a date range and 有流量; an order's detail, a note on it and a refund. */
    @Test
    public void filterOrdersNoteAndRefundOne() throws Exception {
        SellerOrdersActivity orders = openOrders();
        // Kept as a reference so the filtered reload below can be told apart by identity.
        StubServer.Request list = server.last(LIST);
        // The unfiltered request has start and end times of 0 and isFlow 2; after filtering for
        // 有流量, isFlow becomes 1.
        assertEquals("0", list.fields.get("start_time"));
        assertEquals("0", list.fields.get("end_time"));
        assertEquals("2", list.fields.get("isFlow"));
        assertEquals("1", list.fields.get("currentPage"));
        RecyclerView rows = orders.findViewById(R.id.recyclerView_orders);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("第3次消费", text(rows.getChildAt(0), R.id.textView_costTimes));
        assertEquals("李晓明", text(rows.getChildAt(0), R.id.textView_name));
        assertEquals("88.50", text(rows.getChildAt(0), R.id.textView_amount));
        // The list prints the order's Unix seconds, and date() formats them the same way, so the
        // expected text follows the JVM's time zone.
        assertEquals(date(1765430400), text(rows.getChildAt(0), R.id.textView_date));
        assertEquals(View.INVISIBLE, rows.getChildAt(0).findViewById(R.id.imageView_groupbuyTag).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.imageView_groupbuyTag).getVisibility());

        // 筛选：日期和流量
        click(orders, R.id.textView_rightFunction);
        DrawerLayout drawer = orders.findViewById(R.id.drawerLayout_main);
        View filter = orders.findViewById(R.id.filtView);
        // frame() draws one frame on each poll so the drawer's slide progresses; it always returns
        // true, so isDrawerOpen alone decides.
        waitUntil(() -> frame(orders) && drawer.isDrawerOpen(filter));
        click(orders, R.id.radioButton_limite);
        click(orders, R.id.editText_startTime);
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 15));
        // The picked dates show without zero padding, so 1 December reads 2025-12-1.
        assertEquals("2025-12-1", ((EditText) orders.findViewById(R.id.editText_startTime)).getText().toString());
        assertEquals("2025-12-15", ((EditText) orders.findViewById(R.id.editText_endTime)).getText().toString());
        // Queued before confirming so the filtered request gets a single row, order 5003, whose
        // detail is opened next.
        server.reply(LIST, ok("{\"maxPage\":1,\"listInfo\":[{\"id\":5003,\"purchase_id\":0,\"time\":1764900000,\"times\":\"2\","
                + "\"nickname\":\"赵磊\",\"price\":\"56.00\",\"headimgurl\":\"http://img.example/head/20013.png\"}]}"));
        click(orders, R.id.button_confirm);
        MerchantPurseTest.later();
        // A reference comparison: it waits until a LIST request newer than the first one has been
        // recorded.
        waitUntil(() -> server.last(LIST) != list);
        StubServer.Request filtered = server.last(LIST);
        // The range runs from the start of 1 December to one second before 16 December, so the
        // whole of the 15th is included.
        assertEquals(MerchantPurseTest.seconds(LocalDate.of(2025, 12, 1)) + "", filtered.fields.get("start_time"));
        assertEquals(MerchantPurseTest.seconds(LocalDate.of(2025, 12, 16)) - 1 + "", filtered.fields.get("end_time"));
        assertEquals("1", filtered.fields.get("isFlow"));
        assertEquals("1", filtered.fields.get("currentPage"));
        waitUntil(() -> rowCount(rows) == 1 && "赵磊".equals(text(rows.getChildAt(0), R.id.textView_name)));
        // The drawer closes after confirming; as when opening, frame() advances the slide.
        waitUntil(() -> frame(orders) && !drawer.isDrawerVisible(filter));

        // 订单详情
        click(rows.getChildAt(0));
        MerchantOrderDetailActivity detail = follow(MerchantOrderDetailActivity.class);
        assertEquals("订单详情", text(detail, R.id.textView_title));
        // The detail request carries the list id, 5003, while the screen shows the orderid the
        // server returns.
        assertEquals("5003", waitForRequest(DETAIL).fields.get("id"));
        waitUntil(() -> "WFT201912110001".equals(text(detail, R.id.textView_orderId)));
        assertEquals("李晓明", text(detail, R.id.textView_userName));
        assertEquals(date(1765430400), text(detail, R.id.textView_orderTime));
        assertEquals("老顾客，常点拿铁", text(detail, R.id.textView_note));
        assertEquals("0.00", text(detail, R.id.textView_refundAmount));
        // isFlow 1 shows 是 and tradeType 1 shows 直接交易; the meeting-order test covers isFlow 0 and
        // tradeType 2.
        assertEquals("是", text(detail, R.id.textView_ifFlow));
        assertEquals("直接交易", text(detail, R.id.textView_payWay));

        // 备注：提交后重新取详情
        click(detail, R.id.button_note);
        Dialog note = ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.editText_note)).setText("下次送一张九折券");
        // Queued before submitting so the detail reload after the note carries the new remark,
        // which then appears on screen.
        server.reply(DETAIL, ok("{\"orderid\":\"WFT201912110001\",\"nickname\":\"李晓明\",\"time\":1765430400,"
                + "\"remark\":\"下次送一张九折券\",\"refundMoney\":\"0.00\",\"isFlow\":1,\"tradeType\":1}"));
        click(note.findViewById(R.id.button_submitNote));
        assertFalse(note.isShowing());
        StubServer.Request remark = waitForRequest(NOTE);
        assertEquals("5003", remark.fields.get("id"));
        assertEquals("下次送一张九折券", remark.fields.get("remark"));
        waitUntil(() -> "下次送一张九折券".equals(text(detail, R.id.textView_note)));

        // 退款：金额和原因，按详情里的订单号
        click(detail, R.id.button_refund);
        Dialog refund = ShadowDialog.getLatestDialog();
        ((EditText) refund.findViewById(R.id.editText_refundAmount)).setText("20");
        ((EditText) refund.findViewById(R.id.editText_refundReason)).setText("拿铁做错了口味");
        // The reload after the refund reports 20.00, which the refund amount field must then show.
        server.reply(DETAIL, ok("{\"orderid\":\"WFT201912110001\",\"nickname\":\"李晓明\",\"time\":1765430400,"
                + "\"remark\":\"下次送一张九折券\",\"refundMoney\":\"20.00\",\"isFlow\":1,\"tradeType\":1}"));
        click(refund.findViewById(R.id.button_submitRefund));
        assertFalse(refund.isShowing());
        StubServer.Request back = waitForRequest(REFUND);
        // The refund is keyed by the orderid string from the detail, not by the numeric id 5003
        // used for the detail request.
        assertEquals("WFT201912110001", back.fields.get("orderid"));
        assertEquals("20", back.fields.get("refund_fee"));
        assertEquals("拿铁做错了口味", back.fields.get("refund_reason"));
        waitUntil(() -> "申请退款成功".equals(toast()));
        waitUntil(() -> "20.00".equals(text(detail, R.id.textView_refundAmount)));
    }

    /** A meeting-trade order without traffic shows 约见交易 and 否. */
    @Test
    public void meetingOrderWithoutTraffic() throws Exception {
        // Queued before opening, so the first detail load gets it.
        server.reply(DETAIL, ok("{\"orderid\":\"DJ201912110002\",\"nickname\":\"王芳\",\"time\":1765441200,"
                + "\"remark\":\"\",\"refundMoney\":\"0.00\",\"isFlow\":0,\"tradeType\":2}"));
        MerchantOrderDetailActivity detail = openDetail();
        waitUntil(() -> "DJ201912110002".equals(text(detail, R.id.textView_orderId)));
        assertEquals("约见交易", text(detail, R.id.textView_payWay));
        assertEquals("否", text(detail, R.id.textView_ifFlow));
    }

    @Test
    public void failedListShowsTheMessage() throws Exception {
        // A code-0 reply queued before opening fails the first list load, and the toast shows its
        // msg.
        server.reply(LIST, "{\"code\":0,\"msg\":\"订单查询失败\"}");
        openOrders();
        waitUntil(() -> "订单查询失败".equals(toast()));
    }

    @Test
    public void failedDetailShowsTheMessage() throws Exception {
        server.reply(DETAIL, "{\"code\":0,\"msg\":\"订单不存在\"}");
        openDetail();
        waitUntil(() -> "订单不存在".equals(toast()));
    }

    /** An empty note is asked for and the dialog stays; a refused note shows the server's message. */
    @Test
    public void emptyOrRefusedNote() throws Exception {
        server.reply(NOTE, "{\"code\":0,\"msg\":\"备注失败\"}");
        MerchantOrderDetailActivity detail = openDetail();
        waitUntil(() -> "WFT201912110001".equals(text(detail, R.id.textView_orderId)));
        click(detail, R.id.button_note);
        Dialog note = ShadowDialog.getLatestDialog();
        // With the note empty, the submit is refused on the screen: the dialog is kept and nothing
        // is sent.
        click(note.findViewById(R.id.button_submitNote));
        assertEquals("请输入备注", toast());
        assertTrue(note.isShowing());
        assertEquals(null, server.last(NOTE));

        ((EditText) note.findViewById(R.id.editText_note)).setText("已电话回访");
        // With text entered, the note goes out and the queued refusal's message is shown.
        click(note.findViewById(R.id.button_submitNote));
        waitForRequest(NOTE);
        waitUntil(() -> "备注失败".equals(toast()));
    }

    /** The refund amount is required; a refused refund shows the server's message. */
    @Test
    public void emptyOrRefusedRefund() throws Exception {
        server.reply(REFUND, "{\"code\":0,\"msg\":\"退款金额超过订单金额\"}");
        MerchantOrderDetailActivity detail = openDetail();
        waitUntil(() -> "WFT201912110001".equals(text(detail, R.id.textView_orderId)));
        click(detail, R.id.button_refund);
        Dialog refund = ShadowDialog.getLatestDialog();
        ((EditText) refund.findViewById(R.id.editText_refundReason)).setText("顾客不满意");
        // Only the reason is filled in, so the missing amount is refused before any request is
        // sent.
        click(refund.findViewById(R.id.button_submitRefund));
        assertEquals("请输入退款金额", toast());
        assertTrue(refund.isShowing());
        assertEquals(null, server.last(REFUND));

        ((EditText) refund.findViewById(R.id.editText_refundAmount)).setText("500");
        // 500 passes the on-screen check; the server then refuses it, and its message is shown as
        // a toast.
        click(refund.findViewById(R.id.button_submitRefund));
        assertEquals("500", waitForRequest(REFUND).fields.get("refund_fee"));
        waitUntil(() -> "退款金额超过订单金额".equals(toast()));
    }

    /** Merchant centre → 我的 tab → 订单; the list's first load is sent a second later. */
    private SellerOrdersActivity openOrders() throws Exception {
        TraderCenterActivity center = openTraderCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        MerchantPurseTest.later();
        // The shop name has to show on the 我的 tab before the orders entry is tapped.
        waitUntil(() -> "见面咖啡".equals(((TextView) center.findViewById(R.id.textView_sellerName)).getText().toString()));
        click(center, R.id.linearLayout_orders);
        SellerOrdersActivity orders = follow(SellerOrdersActivity.class);
        MerchantPurseTest.later();
        waitForRequest(LIST);
        return orders;
    }

    /** The first order's detail, from the list. */
    private MerchantOrderDetailActivity openDetail() throws Exception {
        SellerOrdersActivity orders = openOrders();
        RecyclerView rows = orders.findViewById(R.id.recyclerView_orders);
        // Both rows must be laid out before the first can be clicked; that row's id is 5001.
        waitUntil(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(0));
        MerchantOrderDetailActivity detail = follow(MerchantOrderDetailActivity.class);
        assertEquals("5001", waitForRequest(DETAIL).fields.get("id"));
        return detail;
    }

    /** One drawn frame 50 ms on: the drawer slides as it is drawn. */
    private static boolean frame(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View decor = activity.getWindow().getDecorView();
        // The whole window is drawn into a throwaway bitmap. Returning true lets frame() sit at
        // the front of a waitUntil condition, so each poll moves the drawer on by one frame.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    private static String date(long seconds) {
        // Formats Unix seconds as yyyy-MM-dd HH:mm:ss in the default time zone, scaling them to
        // milliseconds for Date.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /**
     * Reads a TextView's text from a whole screen; the View overload below reads it from one list
     * row.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
