/*
 * Drives the shop purchase flow from the 我的 tab: the offer list, the pay screen for a chosen
 * offer, and the request each pay method sends to the stub server. openSystems waits until both
 * offers from the reply file are listed. buySecond picks the second offer, taps buy and waits for
 * the order detail to fill the pay screen, so the pay tests start from a loaded order. Radio
 * buttons choose the pay method, with WeChat as the default. Each method calls a different path,
 * and the tests check which paths were and were not requested.
 */
package com.renritix.dajian.view.activity.server;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import io.rong.imkit.tools.RongWebviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Buying systems from the shop purchase system, by WeChat, Alipay (both unpaid under the host) or a manual transfer. */
public class ShopPurchaseSystemTest extends ChannelPagesTest {

    /**
     * SYSTEMS spells Channelapinew with a capital C, unlike the other paths; each string is used
     * exactly as written.
     */
    static final String SYSTEMS = "app/Channelapinew/caigou";
    static final String ORDER = "app/channelapinew/getCgInfo";
    static final String WECHAT = "app/pay/cgWxOrderPay";
    static final String ALIPAY = "app/pay/cgAliOrderPay";
    static final String TRANSFER = "app/channelapinew/transfer";

    /** 我的 → 门店采购系统, with its offers shown. */
    private ShopPurchaseSystemActivity openSystems() throws Exception {
        click(openMeTab().findViewById(R.id.linearLayout_purchase));
        ShopPurchaseSystemActivity systems = follow(ShopPurchaseSystemActivity.class);
        RecyclerView offers = systems.findViewById(R.id.recyclerView_purchaseType);
        // The default reply holds two offers, of 10 and 50 sets.
        waitUntil(() -> offers.getChildCount() == 2);
        return systems;
    }

    /** Picks the second offer and buys it: the pay screen with the order shown. */
    private PurchasePayActivity buySecond(ShopPurchaseSystemActivity systems) throws Exception {
        // The test picks row 1 first; with nothing picked, 立即购买 buys the first offer, as the
        // refusal test shows.
        click(((RecyclerView) systems.findViewById(R.id.recyclerView_purchaseType)).getChildAt(1));
        click(systems, R.id.button_purchaseNow);
        PurchasePayActivity pay = follow(PurchasePayActivity.class);
        // Unit price 258 comes from the order reply for the second offer, so seeing it means the
        // order has loaded. At 50 sets that gives 258 × 50 = 12900.
        waitUntil(() -> "258".equals(text(pay, R.id.textView_unitPrice)));
        return pay;
    }

    /**
     * Returns null when the clipboard holds no text, which the refusal test expects after copying
     * from an unloaded order.
     */
    private static String clipboard(Context context) {
        CharSequence text = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getText();
        return text == null ? null : text.toString();
    }

    /** The offers and the tip page; the picked offer's order, paid by a manual transfer to the copied accounts. */
    @Test
    public void buyBySubmittingATransfer() throws Exception {
        ShopPurchaseSystemActivity systems = openSystems();
        assertEquals("门店采购系统", text(systems, R.id.textView_title));
        assertEquals("utoken-13800000000", server.last(SYSTEMS).fields.get("utoken"));
        RecyclerView offers = systems.findViewById(R.id.recyclerView_purchaseType);
        assertEquals("298", text(offers.getChildAt(0), R.id.textView_unitPrice));
        // First offer: 298 per set × 10 sets = 2980元.
        assertEquals("2980元", text(offers.getChildAt(0), R.id.textView_totalPrice));
        assertEquals("10套", text(offers.getChildAt(0), R.id.textView_systemCount));
        assertEquals("50套", text(offers.getChildAt(1), R.id.textView_systemCount));

        // The tip link starts the web view activity with the profit page as its url extra.
        click(systems, R.id.linearLayout_purchaseTip);
        Intent tip = nextStarted();
        assertEquals(RongWebviewActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals("https://shop.example/index.php/wap/channel/channel_systemprofit.html", tip.getStringExtra("url"));

        PurchasePayActivity pay = buySecond(systems);
        assertEquals("支付", text(pay, R.id.textView_title));
        // The order detail is asked for by id 2, the second offer.
        assertEquals("2", server.last(ORDER).fields.get("id"));
        assertEquals("50", text(pay, R.id.textView_systemCount));
        assertEquals("12900", text(pay, R.id.textView_totalPrice));
        // The deal price equals the total of 12900 here.
        assertEquals("12900", text(pay, R.id.textView_dealPrice));
        // The account details stay hidden until manual pay is chosen.
        assertEquals(View.GONE, pay.findViewById(R.id.linearLayout_manualInfo).getVisibility());

        click(pay, R.id.radioButton_manualPay);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.linearLayout_manualInfo).getVisibility());
        assertEquals("提交采购信息", text(pay, R.id.button_pay));
        assertEquals("西湖科技有限公司", text(pay, R.id.textView_aliAccountName));
        assertEquals("工商银行杭州西湖支行", text(pay, R.id.textView_bankName));
        assertEquals("西湖科技有限公司", text(pay, R.id.textView_bankAccountName));
        // Each copy button puts its account number on the clipboard and toasts 已成功复制.
        click(pay, R.id.textView_copyAliAccountNumber);
        assertEquals("caigou@pay.example", clipboard(pay));
        assertEquals("已成功复制", toast());
        click(pay, R.id.textView_copyBankcardNumber);
        assertEquals("6222021202000123456", clipboard(pay));

        // In manual mode the pay button sends TRANSFER with type 1 instead of a payment, and the
        // screen stays open after the reply.
        click(pay, R.id.button_pay);
        StubServer.Request transfer = waitForRequest(TRANSFER);
        assertEquals("2", transfer.fields.get("id"));
        assertEquals("1", transfer.fields.get("type"));
        assertEquals("utoken-13800000000", transfer.fields.get("utoken"));
        waitUntil(() -> "系统已保留您的采购信息，待您转账成功后，激活码将会转到您的账户".equals(toast()));
        assertFalse(pay.isFinishing());
        // Neither payment path was called.
        assertNull(server.last(WECHAT));
        assertNull(server.last(ALIPAY));
    }

    /** WeChat (the default) and Alipay get their pay parameters, but under the host neither pays: the screen stays. */
    @Test
    public void wechatAndAlipayStayUnpaid() throws Exception {
        PurchasePayActivity pay = buySecond(openSystems());
        // WeChat is selected by default, so the first tap sends WECHAT for order 2.
        click(pay, R.id.button_pay);
        StubServer.Request wechat = waitForRequest(WECHAT);
        assertEquals("2", wechat.fields.get("id"));
        assertEquals("utoken-13800000000", wechat.fields.get("utoken"));
        // Waits on a condition that already holds, then checks that the screen stayed open and
        // that nothing was started.
        waitUntil(() -> true);
        assertFalse(pay.isFinishing());
        assertNull(nextStarted());

        click(pay, R.id.radioButton_aliPay);
        // Choosing Alipay relabels the button 确认支付 and keeps the account details hidden.
        assertEquals("确认支付", text(pay, R.id.button_pay));
        assertEquals(View.GONE, pay.findViewById(R.id.linearLayout_manualInfo).getVisibility());
        click(pay, R.id.button_pay);
        assertEquals("2", waitForRequest(ALIPAY).fields.get("id"));
        // The Alipay request is sent, but no payment completes and the screen toasts 支付失败 and
        // stays open.
        waitUntil(() -> "支付失败".equals(toast()));
        assertFalse(pay.isFinishing());
        assertNull(server.last(TRANSFER));
    }

    /** Unloaded offers leave 立即购买 idle; a refused order, payment or transfer shows the message. */
    @Test
    public void refusedLoadsAndPayments() throws Exception {
        // Offers are refused before the page opens, so 立即购买 afterwards starts nothing.
        server.reply(SYSTEMS, "{\"code\":0,\"msg\":\"套餐获取失败\"}");
        View me = openMeTab();
        click(me.findViewById(R.id.linearLayout_purchase));
        ShopPurchaseSystemActivity systems = follow(ShopPurchaseSystemActivity.class);
        waitUntil(() -> "套餐获取失败".equals(toast()));
        click(systems, R.id.button_purchaseNow);
        assertNull(nextStarted());

        // Restores the offers and refuses the order detail for the second visit.
        server.reply(SYSTEMS, replyFile(SYSTEMS));
        server.reply(ORDER, "{\"code\":0,\"msg\":\"订单信息获取失败\"}");
        click(me.findViewById(R.id.linearLayout_purchase));
        ShopPurchaseSystemActivity again = follow(ShopPurchaseSystemActivity.class);
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.recyclerView_purchaseType)).getChildCount() == 2);
        // 未选套餐时买第一个
        click(again, R.id.button_purchaseNow);
        PurchasePayActivity pay = follow(PurchasePayActivity.class);
        waitUntil(() -> "订单信息获取失败".equals(toast()));
        // With nothing picked the order id is 1, the first offer.
        assertEquals("1", server.last(ORDER).fields.get("id"));
        // A refused order leaves the count empty and nothing to copy, so the clipboard stays
        // empty.
        assertEquals("", text(pay, R.id.textView_systemCount));
        click(pay, R.id.textView_copyAliAccountNumber);
        assertNull(clipboard(pay));

        // A refused WeChat call toasts its msg; after switching to manual, the refused transfer
        // does too, still for order id 1.
        server.reply(WECHAT, "{\"code\":0,\"msg\":\"微信下单失败\"}");
        click(pay, R.id.button_pay);
        waitUntil(() -> "微信下单失败".equals(toast()));
        server.reply(TRANSFER, "{\"code\":0,\"msg\":\"采购信息提交失败\"}");
        click(pay, R.id.radioButton_manualPay);
        click(pay, R.id.button_pay);
        waitUntil(() -> "采购信息提交失败".equals(toast()));
        assertEquals("1", server.last(TRANSFER).fields.get("id"));
    }
}
