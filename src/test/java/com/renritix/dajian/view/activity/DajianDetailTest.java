/*
 * Opens DajianDetailActivity in two ways: through the UI (main tab, my dajians, the joined list,
 * first row) and directly with an intent carrying dajianId and step. The screen asks
 * getOrderInfoNew for that order and step. It then either starts ComfirmDajianActivity with the
 * same id and step and finishes, or shows a toast and finishes without starting anything.
 */
package com.renritix.dajian.view.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.client.ComfirmDajianActivity;
import com.renritix.dajian.view.activity.client.MyArticlesTest;
import com.renritix.dajian.view.activity.client.MyDajinasActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A dajian opened from my list lands on the screen of its current step. */
public class DajianDetailTest extends ScreenTest {

    @Test
    public void joinedDajianLandsOnItsStep() throws Exception {
        // login() stores the token and account and registers the getUserInfo reply the screens
        // reload.
        login();
        MainActivity main = open(MainActivity.class);
        // The TabLayout's first child holds the tab views, and its child at index 2 is the third
        // tab.
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tablayout_main)).getChildAt(0)).getChildAt(2));
        click(main, R.id.linearLayout_joinDajinCount);
        MyDajinasActivity dajians = follow(MyDajinasActivity.class);
        click(dajians, R.id.radioButton_joinDajians);
        // Moves the main looper's clock on one second, so work posted with a delay runs. The plain
        // idle() inside waitUntil only runs work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView joined = dajians.findViewById(R.id.recyclerView_joinDajians);
        // Waits on the adapter's item count, which changes when the reply is bound, not when rows
        // are laid out.
        waitUntil(() -> joined.getAdapter().getItemCount() == 2);
        click(MyArticlesTest.item(joined, 0));
        DajianDetailActivity detail = follow(DajianDetailActivity.class);
        StubServer.Request request = waitForRequest("app/Apply/getOrderInfoNew");
        // The order id and step come from the tapped row and reach the request unchanged.
        assertEquals("DJ20190503003", request.fields.get("orderid"));
        assertEquals("2", request.fields.get("step"));
        waitUntil(detail::isFinishing);
        Intent next = nextStarted();
        assertEquals(ComfirmDajianActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DJ20190503003", next.getStringExtra("dajianId"));
        // The step is forwarded as an int; the default 0 would mean the extra was missing.
        assertEquals(2, next.getIntExtra("step", 0));
    }

    /**
     * orderId may be null, which gives an intent whose dajianId extra is null.
     */
    private static Intent order(String orderId, int step) {
        return new Intent(RuntimeEnvironment.getApplication(), DajianDetailActivity.class)
                .putExtra("dajianId", orderId).putExtra("step", step);
    }

    /** The list's step is stale (the order moved on): nothing opens and the screen closes. */
    @Test
    public void staleStepOpensNothing() throws Exception {
        login();
        DajianDetailActivity detail = open(DajianDetailActivity.class, order("DJ20190503003", 3));
        // The step is sent as given. Because the reply does not lead on from step 3, the screen
        // shows 订单状态错误 and opens nothing.
        assertEquals("3", waitForRequest("app/Apply/getOrderInfoNew").fields.get("step"));
        waitUntil(detail::isFinishing);
        assertEquals("订单状态错误", toast());
        assertNull(nextStarted());
    }

    /** A failure reply shows its message and closes; without an order id nothing is asked. */
    @Test
    public void failureAndMissingOrder() throws Exception {
        login();
        server.reply("app/Apply/getOrderInfoNew", "{\"code\":0,\"msg\":\"订单不存在\"}");
        DajianDetailActivity detail = open(DajianDetailActivity.class, order("DJ404", 2));
        waitUntil(detail::isFinishing);
        assertEquals("订单不存在", toast());
        DajianDetailActivity none = open(DajianDetailActivity.class, order(null, 2));
        // With a null id the screen finishes during setup and sends nothing. So the DJ404 request
        // is the only one recorded.
        assertTrue(none.isFinishing());
        assertEquals("订单状态错误", toast());
        assertEquals(1, server.requests().size());
        assertNull(nextStarted());
    }
}
