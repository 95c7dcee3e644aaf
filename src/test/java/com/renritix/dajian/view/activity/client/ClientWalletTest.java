/*
 * Tests for the wallet balance screen, its bill list and one bill's detail, run against the stub
 * server's wallet replies. The main test walks from the home screen's third tab to the balance,
 * then to the bills list through the title bar's right action, then to a withdrawal row's detail.
 * Another pulls up on the last page of bills, and a third scripts a refused balance. The private
 * pullUp here drags at fixed coordinates, and the text helper reads a TextView by id from an
 * activity.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My wallet balance, its bills and one bill's detail. */
public class ClientWalletTest extends ScreenTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Drags the list up past its end, as a finger would. */
    private static void pullUp(View spring) throws Exception {
        // The drag runs at x 100 from y 1000 up to 200, 800 px over two moves in 30 ms. These
        // fixed points do not depend on the view's size.
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 900, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 200, 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 200, 0));
        waitUntil(() -> true);
    }

    /** Me → 我的钱包 shows the balance; 明细 lists the bills; a withdrawal row opens its detail. */
    @Test
    public void walletBalanceAndBills() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        click(main, R.id.relativLayout_myWallet);
        ClientWalletActivity wallet = follow(ClientWalletActivity.class);
        // The balance request carries the utoken saved by login.
        assertEquals("utoken-13800000000", waitForRequest("app/Apply/userWallet").fields.get("utoken"));
        // The balance is shown as the server's text, here 128.75.
        waitUntil(() -> "128.75".equals(text(wallet, R.id.textView_walletCash)));

        click(wallet, R.id.textView_rightFunction);
        WalletBillsActivity bills = follow(WalletBillsActivity.class);
        // The bills list waits one second before its first request, so the clock moves first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", waitForRequest("app/Apply/userWalletDetail").fields.get("currentPage"));
        RecyclerView list = bills.findViewById(R.id.recyclerView_bills);
        // The default reply gives three bills: row 0 is income shown as +88.00, and row 1 is a
        // withdrawal.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("+88.00", ((TextView) list.getChildAt(0).findViewById(R.id.textView_amount)).getText().toString());
        assertEquals("提现", ((TextView) list.getChildAt(1).findViewById(R.id.textView_billState)).getText().toString());

        click(list.getChildAt(1));
        // Clicking the withdrawal row opens the detail of that bill.
        DajianBillDetailActivity detail = follow(DajianBillDetailActivity.class);
        assertEquals("余额提现", text(detail, R.id.textView_billType));
        assertEquals("-50.00", text(detail, R.id.textView_billAmount));
        // The target account shows the bank with the card's last four digits in parentheses.
        assertEquals("招商银行(5678)", text(detail, R.id.textView_toAccount));
        assertEquals("TX201812310001", text(detail, R.id.textView_tradeNumber));
    }

    /** Pulling up at the last page asks for nothing more and says so. */
    @Test
    public void lastPageLoadsNoMore() throws Exception {
        login();
        // The bills screen is opened directly, without going through the wallet.
        WalletBillsActivity bills = open(WalletBillsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForRequest("app/Apply/userWalletDetail");
        // The rows must be bound before the pull, or the gesture would reach an empty list.
        waitUntil(() -> ((RecyclerView) bills.findViewById(R.id.recyclerView_bills)).getChildCount() == 3);
        pullUp(bills.findViewById(R.id.springView_bills));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(bills.getString(R.string.no_more_data), toast());
        // Only the first page was requested, so the default bills reply is already the last page.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("app/Apply/userWalletDetail")).count());
    }

    /** A refused wallet request shows the server's message and leaves the balance empty. */
    @Test
    public void refusedWalletShowsTheMessage() throws Exception {
        login();
        server.reply("app/Apply/userWallet", "{\"code\":0,\"msg\":\"钱包暂不可用\"}");
        ClientWalletActivity wallet = open(ClientWalletActivity.class);
        waitUntil(() -> "钱包暂不可用".equals(toast()));
        // The refused reply leaves the balance text empty.
        assertEquals("", text(wallet, R.id.textView_walletCash));
        // No bills request was ever sent, so last finds nothing for that path.
        assertNull(server.last("app/Apply/userWalletDetail"));
    }
}
