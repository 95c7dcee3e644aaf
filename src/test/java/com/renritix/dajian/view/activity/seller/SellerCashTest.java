package com.renritix.dajian.view.activity.seller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taking a payment at the counter from the merchant centre's 收款 tab. The host has no camera: the customer's
 * pay code comes back as the result of the CaptureActivity request. The server stand-in reports every payment
 * unpaid; only these tests' own replies make one succeed.
 */
public class SellerCashTest extends MerchantTest {

    private static final String PAY = "app/Pay/wftMicropayCreateOrder";
    private static final String QUERY = "app/pay/wftOrderQuery";

    /** 收款 tab: amount, scan the pay code; the payment is unpaid, so the failure screen shows the reason. */
    @Test
    public void unpaidPaymentShowsTheFailureScreen() throws Exception {
        TraderCenterActivity center = scanPayCode("88.50", "134567890123456789");
        StubServer.Request pay = waitForRequest(PAY);
        assertEquals(MyApplication.getInstance().getToken(), pay.fields.get("utoken"));
        assertEquals("134567890123456789", pay.fields.get("auth_code"));
        assertEquals("88.50", pay.fields.get("price"));
        assertEquals("", pay.fields.get("cardNo"));
        started();
        CashFailActivity fail = follow(CashFailActivity.class);
        assertEquals("未支付", text(fail, R.id.textView_reason));
        assertEquals(R.mipmap.cash_fail, image(fail));
        // 失败后金额留着，可以再收一次
        assertEquals("88.50", text(center, R.id.editText_cashAmount));
        click(fail, R.id.button_complete);
        assertEquals(true, fail.isFinishing());
    }

    /** A payment the server reports paid shows the amount on the success screen and clears the 收款 tab. */
    @Test
    public void paidPaymentShowsTheAmount() throws Exception {
        server.reply(PAY, ok("{\"status\":0,\"msg\":\"支付成功\",\"orderid\":\"WFT201912120001\"}"));
        TraderCenterActivity center = scanPayCode("120", "134567890123450001");
        waitForRequest(PAY);
        started();
        SellerCashSucActivity suc = follow(SellerCashSucActivity.class);
        assertEquals("收款120元", text(suc, R.id.textView_info));
        assertEquals("", text(center, R.id.editText_cashAmount));
    }

    /** A payment waiting for the customer's password: the screen waits, asks for the order 5 s later and shows it paid. */
    @Test
    public void pendingPaymentIsCheckedUntilPaid() throws Exception {
        server.reply(PAY, ok("{\"status\":1,\"msg\":\"等待用户输入密码\",\"orderid\":\"WFT201912120002\"}"));
        scanPayCode("66", "134567890123450002");
        waitForRequest(PAY);
        started();
        CashFailActivity waiting = follow(CashFailActivity.class);
        assertEquals("等待用户输入密码", text(waiting, R.id.textView_reason));
        assertEquals(R.mipmap.cash_waiting, image(waiting));
        assertNull(server.last(QUERY));

        server.reply(QUERY, ok("{\"status\":0,\"msg\":\"支付成功\",\"orderid\":\"WFT201912120002\"}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("WFT201912120002", waitForRequest(QUERY).fields.get("orderid"));
        waitUntil(() -> "支付成功".equals(text(waiting, R.id.textView_reason)));
        assertEquals(R.mipmap.cash_suc, image(waiting));
    }

    /** The stand-in answers the order check unpaid: the message shows and no further check is made. */
    @Test
    public void unpaidOrderCheckEndsTheWait() throws Exception {
        server.reply(PAY, ok("{\"status\":1,\"msg\":\"等待用户输入密码\",\"orderid\":\"WFT201912120003\"}"));
        scanPayCode("66", "134567890123450003");
        waitForRequest(PAY);
        started();
        CashFailActivity waiting = follow(CashFailActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForRequest(QUERY);
        waitUntil(() -> "未支付".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, count(QUERY));
        assertEquals("等待用户输入密码", text(waiting, R.id.textView_reason));
    }

    /** An order still pending after seven checks is shown as failed without asking again. */
    @Test
    public void orderStillPendingAfterSevenChecksFails() throws Exception {
        server.reply(PAY, ok("{\"status\":1,\"msg\":\"等待用户输入密码\",\"orderid\":\"WFT201912120004\"}"));
        server.reply(QUERY, ok("{\"status\":1,\"msg\":\"等待用户输入密码\",\"orderid\":\"WFT201912120004\"}"));
        scanPayCode("66", "134567890123450004");
        waitForRequest(PAY);
        started();
        CashFailActivity waiting = follow(CashFailActivity.class);
        // 每次回复到了才排下一次查单：时钟一秒一秒往前走
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "支付失败".equals(text(waiting, R.id.textView_reason));
        });
        assertEquals("支付失败", toast());
        assertEquals(R.mipmap.cash_fail, image(waiting));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(7, count(QUERY));
    }

    /** No amount: a toast asks for it and no scan starts; a cancelled scan charges nothing. */
    @Test
    public void noAmountOrNoCodeChargesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TraderCenterActivity center = openTraderCenter();
        click(center, R.id.button_cash);
        assertEquals("请输入收款金额", toast());
        assertNull(nextStarted());

        type(center, R.id.editText_cashAmount, "30");
        click(center, R.id.button_cash);
        shadowOf(center).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        waitUntil(() -> true);
        assertNull(server.last(PAY));
        assertNull(nextStarted());
    }

    /** Opens the merchant centre, types the amount on the 收款 tab, taps 收款 and returns the scanned pay code. */
    private TraderCenterActivity scanPayCode(String amount, String payCode) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TraderCenterActivity center = openTraderCenter();
        type(center, R.id.editText_cashAmount, amount);
        click(center, R.id.button_cash);
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(center).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", payCode));
        return center;
    }

    /** Waits until the reply has started the next screen. */
    static void started() throws Exception {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    private int count(String path) {
        int n = 0;
        for (StubServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    private static int image(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.imageView_cashResult)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
