/*
 * Tests for the group-buy order screens, run against the stub server: the list reached from the
 * home screen's third tab, an order's detail with its redemption codes, and the pay screen reached
 * from either a list row or an unpaid detail. unpaidDetail scripts an unpaid order and opens its
 * detail directly; two tests build on it. The text helpers read a TextView by id from an
 * activity's decor view or from any parent view. The later helper moves the main looper clock one
 * second for the list's delayed refresh.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My group-buy orders from the Me tab, an order's detail and redemption codes, paying an unpaid one. */
public class ClientMyOrdersTest extends ScreenTest {

    @Test
    public void ordersDetailCodesAndPay() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        click(main, R.id.textView_myOrders);
        ClientMyOrdersActivity orders = follow(ClientMyOrdersActivity.class);
        // The list request goes out only after the one-second delay, so the clock moves before
        // waiting for it.
        later();
        StubServer.Request list = waitForRequest("app/Purchaseorder/my_order");
        // The first tab loads type 0 from page 1.
        assertEquals("0", list.fields.get("type"));
        assertEquals("1", list.fields.get("currentPage"));
        // Fragment 0 is the first tab's list.
        RecyclerView rows = orders.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView_orders);
        // The default reply gives three rows: row 0 is unpaid and row 1 is waiting to be used.
        waitUntil(() -> rows.getChildCount() == 3);
        assertEquals("待付款", text(rows.getChildAt(0), R.id.textView_orderStatue));
        assertEquals("待消费", text(rows.getChildAt(1), R.id.textView_orderStatue));

        // 可使用的订单：详情和券码
        click(rows.getChildAt(1));
        ClientOrderDetailActivity detail = follow(ClientOrderDetailActivity.class);
        assertEquals("GP201812300002", waitForRequest("app/Purchaseorder/order_detail").fields.get("orderid"));
        waitUntil(() -> "待消费".equals(text(detail, R.id.textView_orderState)));
        // An order waiting to be used has no pay button.
        assertEquals(View.GONE, detail.findViewById(R.id.button_pay).getVisibility());
        RecyclerView codes = detail.findViewById(R.id.recyclerView_qrcodes);
        // The order has two codes, one row each.
        waitUntil(() -> codes.getChildCount() == 2);
        click(codes.getChildAt(0).findViewById(R.id.imageView_qrcode));
        // Tapping a code opens a dialog showing the code digits grouped by spaces.
        Dialog qrcode = ShadowDialog.getLatestDialog();
        assertEquals("8801 2345 6789", text(qrcode.getWindow().getDecorView(), R.id.textView_qrcode));
        qrcode.dismiss();
        click(detail, R.id.linearLayou_groupbuyInfo);
        // The group-buy info area opens the group-buy by its id 301, passed as a string.
        assertEquals("301", nextStarted().getStringExtra("id"));

        // 待付款的订单：去付款
        click(rows.getChildAt(0).findViewById(R.id.button_payNow));
        // The list row's pay button opens the pay screen for that unpaid order.
        GroupbuyPayActivity pay = follow(GroupbuyPayActivity.class);
        // The pay screen shows the name followed by two spaces and X with the quantity, 2 here.
        assertEquals("老街火锅双人套餐  X2", text(pay, R.id.textView_groupbuyName));
        click(pay, R.id.button_payNow);
        // With no payment radio touched, paying goes to the wx pay path with the order's id.
        assertEquals("GP201901010001", waitForRequest("app/pay/wxPurchaseOrderPay").fields.get("orderid"));
    }

    /** An unpaid order's detail, its pay button shown. */
    private ClientOrderDetailActivity unpaidDetail() throws Exception {
        // Orderstatus 1 is the unpaid state checked by the callers. Price 176 is platform_price 88
        // times num 2, and the empty userpurchase gives no codes.
        server.reply("app/Purchaseorder/order_detail", ok("{\"orderinfo\":{\"id\":301,\"orderid\":\"GP201901010001\",\"gpname\":\"老街火锅双人套餐\","
                + "\"img\":[\"http://img.example/purchase/301-1.jpg\"],\"tel\":\"13800000000\",\"platform_price\":\"88\",\"num\":2,\"price\":\"176\","
                + "\"orderstatus\":1,\"time\":1735700000,\"sale_time\":1767139200},\"userpurchase\":[]}"));
        ClientOrderDetailActivity detail = open(ClientOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientOrderDetailActivity.class).putExtra("orderid", "GP201901010001"));
        // The pay button shows before any reply; the order number only once the reply is in.
        waitUntil(() -> "GP201901010001".equals(text(detail, R.id.textView_orderSn)));
        // The pay button is visible only for this unpaid status.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_pay).getVisibility());
        return detail;
    }

    @Test
    public void unpaidDetailPaysThatOrder() throws Exception {
        login();
        ClientOrderDetailActivity detail = unpaidDetail();
        // With an empty userpurchase, the code list section stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayou_qrcodeList).getVisibility());
        click(detail, R.id.button_pay);
        GroupbuyPayActivity pay = follow(GroupbuyPayActivity.class);
        // Choosing the ali radio switches the request to the ali pay path.
        click(pay, R.id.radioButton_aliPay);
        click(pay, R.id.button_payNow);
        assertEquals("GP201901010001", waitForRequest("app/pay/aliPurchaseOrderPay").fields.get("orderid"));
        // The pay attempt ends in the failure toast in this test run.
        waitUntil(() -> "支付失败".equals(toast()));
    }

    /** The pay screen reached from the detail shows the order's own price (not the unit price) as total and deal price. */
    @Test
    public void unpaidDetailHandsOnTheOrderPrice() throws Exception {
        login();
        click(unpaidDetail(), R.id.button_pay);
        GroupbuyPayActivity pay = follow(GroupbuyPayActivity.class);
        // The total shown is the order's price 176, not the unit price 88.
        assertEquals("176", text(pay, R.id.textView_totalPrice));
        // The deal price is the same 176 with a yuan sign in front.
        assertEquals("¥176", text(pay, R.id.textView_dealPrice));
    }

    @Test
    public void failedListShowsTheMessage() throws Exception {
        login();
        // A code 0 reply on the list path makes the list toast its msg.
        server.reply("app/Purchaseorder/my_order", "{\"code\":0,\"msg\":\"订单服务繁忙\"}");
        open(ClientMyOrdersActivity.class);
        later();
        waitUntil(() -> "订单服务繁忙".equals(toast()));
    }

    /**
     * Lookup goes through the decor view so any view in the window can be found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        // An id missing from parent throws NullPointerException, and a view that is not a TextView
        // throws ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** 列表的刷新延迟一秒才发请求 */
    private static void later() {
        // Runs the main-looper tasks due within the next second, which includes the delayed list
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
