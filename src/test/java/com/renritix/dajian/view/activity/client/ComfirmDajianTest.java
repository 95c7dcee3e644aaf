/*
 * Screen tests for the confirm step of an order, reached the way the app reaches it.
 * DajianDetailActivity is opened with an order id and a step, finishes itself, and starts that
 * step's own screen. The static helpers text, router and pickReason are package-visible and reused
 * by the pay and service test classes. Tests check the step sent to app/Apply/getOrderInfoNew, the
 * fields shown, and the requests for agreeing, cancelling and deleting. Non-default order states
 * come from DajianServiceStateTest.order replies installed before opening.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.DajianDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Confirm, refuse or delete a dajian order waiting for confirmation. */
public class ComfirmDajianTest extends ScreenTest {

    /**
     * Package-visible so sibling tests share it; the cast means only ids of TextViews may be
     * passed.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The order opened from my dajian list, as MyJoinDajiansFragment starts the router. */
    static Intent router(int step) {
        // The order id is fixed; only step varies, and in these tests 2 routes to the confirm
        // screen, 3 to pay state and 4 to service state.
        return new Intent(RuntimeEnvironment.getApplication(), DajianDetailActivity.class)
                .putExtra("dajianId", "DJ20190503003").putExtra("step", step);
    }

    /** Picks a row of the reason list in the SelectDialog the screen shows. */
    static void pickReason(int row, int count) throws Exception {
        // Reads the most recent dialog, so it must be called after the click that shows the reason
        // list, not before.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_list);
        // Waits until count rows exist before clicking; row is a zero-based position, so
        // pickReason(1, 2) picks the second of two rows.
        waitUntil(() -> list.getChildCount() == count);
        click(list.getChildAt(row));
    }

    private ComfirmDajianActivity openConfirm() throws Exception {
        DajianDetailActivity detail = open(DajianDetailActivity.class, router(2));
        // The router finishing is the sign it has forwarded, after which follow can pick up the
        // started screen.
        waitUntil(detail::isFinishing);
        ComfirmDajianActivity confirm = follow(ComfirmDajianActivity.class);
        // The counterpart's name appearing shows the order reply has been bound to the views.
        waitUntil(() -> "王小雨".equals(text(confirm, R.id.textView_pointerName)));
        return confirm;
    }

    /** The invited side sees the order, looks up the place and agrees; the payment screen follows. */
    @Test
    public void agreeOpensPayment() throws Exception {
        login();
        ComfirmDajianActivity confirm = openConfirm();
        // Routing with step 2 must send step 2 to the order query, not a step the screen picks on
        // its own.
        assertEquals("2", server.last("app/Apply/getOrderInfoNew").fields.get("step"));
        assertEquals("想了解产品设计", text(confirm, R.id.textView_dajianDestination));
        assertEquals("星巴克（国贸店）", text(confirm, R.id.editText_selectAddress));
        assertEquals("待确认", text(confirm, R.id.textView_orderState));
        assertEquals("拒绝答见", text(confirm, R.id.textView_cancleDajian));
        click(confirm, R.id.linearLayout_dajianAddress);
        // The map is started with the full street address, not the place name shown in the address
        // field.
        assertEquals("北京市朝阳区建国门外大街1号", follow(MapActivity.class).getIntent().getStringExtra("address"));

        click(confirm, R.id.textView_agreeDajian);
        StubServer.Request request = waitForRequest("app/Apply/agreeOrder");
        assertEquals("DJ20190503003", request.fields.get("orderid"));
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        waitUntil(confirm::isFinishing);
        assertEquals("答见成功，请在约定时间参与", toast());
        follow(DajianPayStateActivity.class);
        // The pay-state screen that follows queries the same order with step 3.
        assertEquals("3", waitForRequest("app/Apply/getOrderInfoNew").fields.get("step"));
    }

    /** Refusing asks for a reason from the order's list and sends its id; the order is fetched again. */
    @Test
    public void refuseSendsTheReason() throws Exception {
        login();
        ComfirmDajianActivity confirm = openConfirm();
        click(confirm, R.id.textView_cancleDajian);
        // Picks the second of two reasons; the expected cancel_id of 2 belongs to that row.
        pickReason(1, 2);
        StubServer.Request request = waitForRequest("app/Apply/cancelOrder");
        assertEquals("DJ20190503003", request.fields.get("orderid"));
        assertEquals("2", request.fields.get("cancel_id"));
        waitUntil(() -> "取消答见成功".equals(toast()));
        waitUntil(() -> server.requests().size() == 4);
        // Index 3 is the fourth recorded request, which must be the order refetch after the cancel
        // succeeds.
        assertEquals("app/Apply/getOrderInfoNew", server.requests().get(3).path);
    }

    /** A cancelled order shows its reason and offers only deleting; a refused agree shows the server's message. */
    @Test
    public void cancelledOrderIsDeletedAndRefusalsShow() throws Exception {
        login();
        // Status -1 with a cancel reason makes this a cancelled order: the cancel button turns
        // into delete and agree is hidden.
        server.reply("app/Apply/getOrderInfoNew", DajianServiceStateTest.order(2, -1, 0, "launch", "已取消", "对方临时有事"));
        server.reply("app/Apply/agreeOrder", "{\"code\":0,\"msg\":\"订单已失效\"}");
        ComfirmDajianActivity confirm = openConfirm();
        assertEquals("删除答见", text(confirm, R.id.textView_cancleDajian));
        assertEquals("对方临时有事", text(confirm, R.id.textView_statueMsg));
        // INVISIBLE rather than GONE; the hidden agree button is still clicked below to exercise
        // the server's refusal.
        assertEquals(View.INVISIBLE, confirm.findViewById(R.id.textView_agreeDajian).getVisibility());

        click(confirm, R.id.textView_agreeDajian);
        waitUntil(() -> "订单已失效".equals(toast()));
        assertFalse(confirm.isFinishing());
        // A refused agree neither finishes the screen nor starts the payment screen.
        assertNull(nextStarted());

        click(confirm, R.id.textView_cancleDajian);
        assertEquals("DJ20190503003", waitForRequest("app/Apply/deleteOrder").fields.get("orderid"));
        waitUntil(confirm::isFinishing);
        assertEquals("删除订单成功", toast());
        // Deleting a cancelled order must go through deleteOrder only, never through cancelOrder.
        assertNull(server.last("app/Apply/cancelOrder"));
    }
}
