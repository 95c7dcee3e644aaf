/*
 * Screen tests for the pay-state step and the payment screen it opens. openUnpaid installs an
 * order reply with step 3, status 1 and paid 0 before routing, so the tests that use it start from
 * the same unpaid order. Payments are checked through the order id sent to the order-creation
 * endpoints and through the toast that follows. A PayStateEvent posted on the default EventBus
 * drives the paid path. The router, pickReason and text helpers come from ComfirmDajianTest, so
 * the screens are reached as in the app.
 */
package com.renritix.dajian.view.activity.client;

import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.event.PayStateEvent;
import com.renritix.dajian.view.activity.DajianDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.router;
import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.pickReason;
import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Pay for a dajian, or cancel it before paying. */
public class DajianPayStateTest extends ScreenTest {

    private DajianPayStateActivity openUnpaid() throws Exception {
        // The reply must be in place before opening, since the router's first order query already
        // consumes it.
        server.reply("app/Apply/getOrderInfoNew", DajianServiceStateTest.order(3, 1, 0, "launch", "待付款", ""));
        DajianDetailActivity detail = open(DajianDetailActivity.class, router(3));
        waitUntil(detail::isFinishing);
        DajianPayStateActivity state = follow(DajianPayStateActivity.class);
        waitUntil(() -> "王小雨".equals(text(state, R.id.textView_pointerName)));
        return state;
    }

    /** The launcher pays an agreed order with Alipay; the SDK answers unpaid under the host and the app says so. */
    @Test
    public void alipayAnswersUnpaid() throws Exception {
        login();
        DajianPayStateActivity state = openUnpaid();
        assertEquals("待付款", text(state, R.id.textView_orderState));
        assertEquals("取消答见", text(state, R.id.textView_cancleDajian));
        assertEquals(View.VISIBLE, state.findViewById(R.id.textView_pay).getVisibility());
        click(state, R.id.textView_pay);
        DajianPayActivity pay = follow(DajianPayActivity.class);
        assertEquals("DJ20190503003", text(pay, R.id.textView_dajianOrderNumber));
        // Alipay has to be picked explicitly; without this click the default WeChat path is taken,
        // which the next test relies on.
        click(pay, R.id.radioButton_aliPay);
        click(pay, R.id.button_payNow);
        assertEquals("DJ20190503003", waitForRequest("app/Pay/orderInfoCreate").fields.get("orderid"));
        // No paid result arrives under the test host, so the app reports failure and leaves both
        // the pay and pay-state screens open.
        waitUntil(() -> "支付失败".equals(toast()));
        assertFalse(pay.isFinishing());
        assertFalse(state.isFinishing());
    }

    /** WeChat is the default way; a refused order-info request shows the server's message. */
    @Test
    public void wechatOrderRefusalShows() throws Exception {
        login();
        // Only the WeChat endpoint gets a refusal, so receiving that toast with no method chosen
        // shows WeChat is the default.
        server.reply("app/Pay/wxOrderCreate", "{\"code\":0,\"msg\":\"订单已关闭\"}");
        DajianPayStateActivity state = openUnpaid();
        click(state, R.id.textView_pay);
        DajianPayActivity pay = follow(DajianPayActivity.class);
        click(pay, R.id.button_payNow);
        assertEquals("DJ20190503003", waitForRequest("app/Pay/wxOrderCreate").fields.get("orderid"));
        waitUntil(() -> "订单已关闭".equals(toast()));
    }

    /** While the order has not loaded, pay, chat and cancel do nothing. */
    @Test
    public void buttonsWaitForTheOrder() throws Exception {
        login();
        server.reply("app/Apply/getOrderInfoNew", "{\"code\":0,\"msg\":\"订单加载失败\"}");
        // Retargets the router intent to open the pay-state screen directly; the failing order
        // reply then leaves it with no order loaded.
        DajianPayStateActivity state = open(DajianPayStateActivity.class, router(3).setClass(RuntimeEnvironment.getApplication(), DajianPayStateActivity.class));
        waitUntil(() -> "订单加载失败".equals(toast()));
        click(state, R.id.textView_pay);
        click(state, R.id.textView_chat);
        click(state, R.id.textView_cancleDajian);
        // None of the three buttons may start a screen or finish this one while the order is
        // missing.
        assertNull(nextStarted());
        assertFalse(state.isFinishing());
    }

    /** Before paying, the launcher cancels with a reason; the order is fetched again. */
    @Test
    public void cancelBeforePaying() throws Exception {
        login();
        DajianPayStateActivity state = openUnpaid();
        click(state, R.id.textView_cancleDajian);
        // Row 0 of the two reasons is expected to send cancel_id 1.
        pickReason(0, 2);
        assertEquals("1", waitForRequest("app/Apply/cancelOrder").fields.get("cancel_id"));
        waitUntil(() -> server.requests().size() == 4);
        // The fourth request (index 3) is the refetch after cancelling, and it must still ask for
        // step 3.
        assertEquals("3", server.requests().get(3).fields.get("step"));
    }

    /** When the payment is reported paid (test code only), the order moves on to the service step. */
    @Test
    public void reportedPaymentOpensService() throws Exception {
        login();
        DajianPayStateActivity state = openUnpaid();
        // An event built with 1 is treated as paid: the pay-state screen finishes and starts the
        // service screen with step 4.
        EventBus.getDefault().post(new PayStateEvent(1));
        waitUntil(state::isFinishing);
        DajianServiceStateActivity service = follow(DajianServiceStateActivity.class);
        assertEquals(4, service.getIntent().getIntExtra("step", 0));
    }
}
