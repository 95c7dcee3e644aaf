/*
 * Robolectric tests of buying a group-buy deal from the order screen through to the payment
 * screen. The order screen loads deal 301 with a default red pocket of 10; the red-pocket list is
 * opened with the order screen's intent, and its result is delivered back by hand. The totals
 * assume a unit price of 88: 1 × 88 − 10 = 78, 2 × 88 = 176, and 176 − 5 = 171 once the ¥5 pocket
 * is chosen. The stub host has neither Alipay nor WeChat, so both payment attempts leave the pay
 * screen open.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy a group-buy deal: submit the order, pick a red pocket, pay by Alipay or WeChat (unpaid under the host). */
public class SubmitOrderTest extends ScreenTest {

    /**
     * Runs the full path from the deal, through count and red-pocket changes, to the pay screen
     * and both payment buttons.
     */
    @Test
    public void buyWithRedpocketAndPay() throws Exception {
        login();
        ClientGroupbuyDetailActivity detail = openDeal();
        click(detail, R.id.button_buyNow);
        SubmitOrderActivity submit = follow(SubmitOrderActivity.class);
        assertEquals("301", waitForRequest("app/Merchanthome/purchase_detail_order").fields.get("purchase_id"));
        // On load the default ¥10 red pocket is already applied, so one unit costs 88 − 10 = 78.
        waitUntil(() -> "¥-10.0".equals(text(submit, R.id.textView_redPocket)));
        assertEquals("¥78.0", text(submit, R.id.textView_totalPrice));
        click(submit, R.id.imageView_add);
        assertEquals("2", text(submit, R.id.textView_count));
        // Product price is count × unit price, so 2 × 88 = 176.
        assertEquals("¥176.0", text(submit, R.id.textView_productPrice));

        // 换一个红包
        click(submit, R.id.linearLayou_redPocket);
        Intent pick = nextStarted();
        // The "selectable" extra opens the red-pocket list in picking mode.
        assertTrue(pick.getBooleanExtra("selectable", false));
        // Opened with the order screen's own intent so that the list receives the selectable
        // extra.
        MyRedpocketActivity pockets = open(MyRedpocketActivity.class, pick);
        later();
        waitForRequest("app/Purchasecoupon/my_coupon");
        RecyclerView list = pockets.findViewById(R.id.recyclerView_redPockets);
        // getChildCount counts the rows laid out in the list, so this waits for both stub pockets
        // to be bound.
        waitUntil(() -> list.getChildCount() == 2);
        // The second row is the ¥5 pocket whose id, 502, is sent below as coupon_id.
        click(list.getChildAt(1));
        assertEquals("¥5", text(pockets, R.id.textView_redpocketDiscount));
        click(pockets, R.id.button_confirm);
        assertTrue(pockets.isFinishing());
        shadowOf(submit).receiveResult(pick, shadowOf(pockets).getResultCode(), shadowOf(pockets).getResultIntent());
        assertEquals("¥5", text(submit, R.id.textView_redPocket));
        // Choosing the ¥5 pocket replaces the ¥10 one rather than adding to it: 176 − 5 = 171.
        assertEquals("¥171.0", text(submit, R.id.textView_totalPrice));

        // Registered before submitting, because the pay screen shows this reply's order id, name
        // and price.
        server.reply("app/pay/purchaseOrderCreate", ok("{\"orderid\":\"GP201901010001\",\"gpname\":\"老街火锅双人套餐\",\"price\":\"171\",\"coupon_money\":5}"));
        click(submit, R.id.button_submitOrder);
        StubServer.Request order = waitForRequest("app/pay/purchaseOrderCreate");
        assertEquals("301", order.fields.get("purchase_id"));
        assertEquals("2", order.fields.get("num"));
        assertEquals("502", order.fields.get("coupon_id"));
        // The pay screen is started only after the create reply arrives, so this waits for it
        // instead of following at once.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GroupbuyPayActivity pay = follow(GroupbuyPayActivity.class);
        // The name is followed by two spaces, "X" and the count.
        assertEquals("老街火锅双人套餐  X2", text(pay, R.id.textView_groupbuyName));
        assertEquals("¥171.0", text(pay, R.id.textView_totalPrice));
        assertEquals("¥-5.0", text(pay, R.id.textView_redpocketDiscount));
        // The deal price shows the reply's "171" as given, while the total above is formatted as
        // 171.0.
        assertEquals("¥171", text(pay, R.id.textView_dealPrice));

        // 支付宝：宿主上没有支付宝，答未支付
        click(pay, R.id.radioButton_aliPay);
        click(pay, R.id.button_payNow);
        assertEquals("GP201901010001", waitForRequest("app/pay/aliPurchaseOrderPay").fields.get("orderid"));
        // The Alipay request still goes out, but the payment ends with a failure toast and the pay
        // screen stays open.
        waitUntil(() -> "支付失败".equals(toast()));
        assertFalse(pay.isFinishing());

        // 微信：宿主上没有微信，支付请求发不出去，页面留在支付
        click(pay, R.id.radioButton_wechatPay);
        click(pay, R.id.button_payNow);
        // The WeChat order request is made, but no payment screen is started afterwards.
        assertEquals("GP201901010001", waitForRequest("app/pay/wxPurchaseOrderPay").fields.get("orderid"));
        waitUntil(() -> true);
        assertFalse(pay.isFinishing());
        assertNull(nextStarted());
    }

    /** 使用红包一开始就勾着：选中的红包算进合计；不勾时选的红包只记下，下单不带，勾上才减 */
    @Test
    public void pickedRedpocketCountsOnlyWhileChecked() throws Exception {
        login();
        SubmitOrderActivity submit = open(SubmitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class).putExtra("groupbuyId", "301"));
        waitUntil(() -> "¥78.0".equals(text(submit, R.id.textView_totalPrice)));
        CheckBox use = submit.findViewById(R.id.checkbox_useRedpocket);
        assertTrue(use.isChecked());
        click(submit, R.id.imageView_add);
        // With the box checked, the default pocket applies: 2 × 88 − 10 = 166.
        assertEquals("¥166.0", text(submit, R.id.textView_totalPrice));
        click(use);
        // Unchecking removes the discount and restores the full 176.
        assertEquals("¥176.0", text(submit, R.id.textView_totalPrice));

        click(submit, R.id.linearLayou_redPocket);
        Intent pick = nextStarted();
        MyRedpocketActivity pockets = open(MyRedpocketActivity.class, pick);
        later();
        RecyclerView list = pockets.findViewById(R.id.recyclerView_redPockets);
        waitUntil(() -> list.getChildCount() == 2);
        click(list.getChildAt(1));
        click(pockets, R.id.button_confirm);
        shadowOf(submit).receiveResult(pick, shadowOf(pockets).getResultCode(), shadowOf(pockets).getResultIntent());
        assertEquals("¥5", text(submit, R.id.textView_redPocket));
        // While unchecked, the picked ¥5 pocket is shown but does not change the total.
        assertEquals("¥176.0", text(submit, R.id.textView_totalPrice));
        click(submit, R.id.button_submitOrder);
        // An unchecked box sends an empty coupon_id even though a pocket has been picked.
        assertEquals("", waitForRequest("app/pay/purchaseOrderCreate").fields.get("coupon_id"));

        click(use);
        // Checking the box again applies the picked ¥5 pocket rather than the original ¥10: 176 −
        // 5 = 171.
        assertEquals("¥171.0", text(submit, R.id.textView_totalPrice));
    }

    /**
     * Checks that the count cannot drop below 1, and that a refused order shows the server's
     * message and opens no pay screen.
     */
    @Test
    public void countRuleAndRefusedOrder() throws Exception {
        login();
        // Registered first so that the order create is refused with a message.
        server.reply("app/pay/purchaseOrderCreate", "{\"code\":0,\"msg\":\"团购已售罄\"}");
        SubmitOrderActivity submit = open(SubmitOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class).putExtra("groupbuyId", "301"));
        waitUntil(() -> "¥78.0".equals(text(submit, R.id.textView_totalPrice)));
        // At a count of 1, reducing is refused with a toast and the count stays at 1.
        click(submit, R.id.imageView_reduce);
        assertEquals("套餐数量不能少于1", toast());
        assertEquals("1", text(submit, R.id.textView_count));
        click(submit, R.id.button_submitOrder);
        waitUntil(() -> "团购已售罄".equals(toast()));
        // A refused order starts no pay screen.
        assertNull(nextStarted());
    }

    /**
     * Opens the detail screen for deal 301 and waits until its name has loaded.
     */
    private ClientGroupbuyDetailActivity openDeal() throws Exception {
        ClientGroupbuyDetailActivity detail = open(ClientGroupbuyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientGroupbuyDetailActivity.class).putExtra("id", "301"));
        waitUntil(() -> "老街火锅双人套餐".equals(text(detail, R.id.textView_groupbuyName)));
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 红包列表的刷新延迟一秒才发请求 */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
