/*
 * Tests for the membership card list reached from the home screen's third tab, run against the
 * stub server's card replies. openCards navigates there and moves the clock one second so the
 * delayed first load sends page 1. Each test then reads the rows, pulls up for further pages, or
 * scripts a refusal before opening. The static pullUp helper feeds a drag gesture to the spring
 * view so the list's load-more path runs, and the tests idle the looper another second after it
 * before checking.
 */
package com.renritix.dajian.view.activity.client;

import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

import static com.renritix.dajian.view.fragment.FriendFragmentTest.row;
import static com.renritix.dajian.view.fragment.FriendFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My membership cards (卡包), from the 我的 tab. */
public class ClientMyLeaguercardTest extends ScreenTest {

    /**
     * openCards logs in and then navigates, so a test that needs its own reply for the card path
     * calls server.reply before calling it.
     */
    private ClientMyLeaguercardActivity openCards() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        click(main, R.id.textView_myLeaguercards);
        ClientMyLeaguercardActivity cards = follow(ClientMyLeaguercardActivity.class);
        // The first load waits a second, as a pull to refresh does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return cards;
    }

    @Test
    public void cardsFromMeTab() throws Exception {
        ClientMyLeaguercardActivity cards = openCards();
        // The first load asks for page 1.
        assertEquals("1", waitForRequest("app/Vipcard/my_vipcard").fields.get("currentPage"));
        View content = cards.findViewById(android.R.id.content);
        View first = row(content, R.id.recyclerView_cards, 3, 0);
        assertEquals("悦读咖啡", text(first, R.id.textView_shopName));
        assertEquals("会员九折卡", text(first, R.id.textView_cardName));
        assertEquals("折扣卡", text(first, R.id.textView_cardType));
        // The second card has a different type from the first, so both type labels are covered.
        assertEquals("储值卡", text(row(content, R.id.recyclerView_cards, 3, 1), R.id.textView_cardType));
        // The third card's background is drawn at exactly half alpha; the delta of 0 allows no
        // difference.
        assertEquals(0.5f, row(content, R.id.recyclerView_cards, 3, 2).findViewById(R.id.imageView_cardBg).getAlpha(), 0f);
    }

    /** Pulling up on the last page asks for nothing more. */
    @Test
    public void lastPageLoadsNoMore() throws Exception {
        // maxPage 1 makes the first page the last one, so a pull up must not ask again.
        server.reply("app/Vipcard/my_vipcard", ok("{\"maxPage\":1,\"card_list\":[{\"merchantName\":\"悦读咖啡\",\"cardName\":\"会员九折卡\",\"cardType\":1}]}"));
        ClientMyLeaguercardActivity cards = openCards();
        // Reading the only row first ensures the list is bound before the gesture.
        row(cards.findViewById(android.R.id.content), R.id.recyclerView_cards, 1, 0);
        pullUp(cards.findViewById(R.id.springView_cards));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(cards.getString(R.string.no_more_data), toast());
        // Exactly one card request was sent, the initial page 1, so the pull asked for nothing.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("app/Vipcard/my_vipcard")).count());
    }

    /** A page that failed to load is asked for again on the next pull. */
    @Test
    public void failedPageIsAskedAgain() throws Exception {
        // maxPage 3 leaves page 2 to fetch. The same reply is reused after the failure.
        String page = ok("{\"maxPage\":3,\"card_list\":[{\"merchantName\":\"悦读咖啡\",\"cardName\":\"会员九折卡\",\"cardType\":1}]}");
        server.reply("app/Vipcard/my_vipcard", page);
        ClientMyLeaguercardActivity cards = openCards();
        row(cards.findViewById(android.R.id.content), R.id.recyclerView_cards, 1, 0);
        // The next request, the one for page 2, is refused with this message.
        server.reply("app/Vipcard/my_vipcard", "{\"code\":0,\"msg\":\"网络不给力\"}");
        pullUp(cards.findViewById(R.id.springView_cards));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> "网络不给力".equals(toast()));
        server.reply("app/Vipcard/my_vipcard", page);
        pullUp(cards.findViewById(R.id.springView_cards));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Three requests are expected: page 1 on opening, the refused page 2, and the retried page
        // 2.
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("app/Vipcard/my_vipcard")).count() == 3);
        // The failure did not move the page counter, so the retry asks for 2 again rather than 3.
        assertEquals("2", server.last("app/Vipcard/my_vipcard").fields.get("currentPage"));
    }

    @Test
    public void refusedCardsShowTheMessage() throws Exception {
        // A code 0 reply on the first load is enough to get its msg toasted.
        server.reply("app/Vipcard/my_vipcard", "{\"code\":0,\"msg\":\"暂无会员卡\"}");
        openCards();
        waitUntil(() -> "暂无会员卡".equals(toast()));
    }

    /** A finger dragging the list up past its end. */
    static void pullUp(View spring) throws Exception {
        waitUntil(() -> true);
        long t = SystemClock.uptimeMillis();
        // The gesture starts halfway across and 10 px above the bottom edge. If the view had no
        // size yet, this would be x 0 and y -10.
        float x = spring.getWidth() / 2f;
        float y = spring.getHeight() - 10;
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 100 px each, 10 ms apart, carry the finger up 1000 px. The UP at t + 120
        // ends at that same point.
        for (int i = 1; i <= 10; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 100, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 1000, 0));
        waitUntil(() -> true);
    }
}
