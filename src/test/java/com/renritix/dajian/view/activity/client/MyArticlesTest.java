/*
 * These tests drive the user's own-articles list through the UI and a stub server. The main path
 * goes from the 我的 tab to the article list, then through a row's menu to a delete request, and
 * checks the row count afterwards. The refused-delete test and the failed-load test check that a
 * reply with code 0 leaves the list as it was and shows the reply's message as a toast. `item` and
 * `pullUp` are shared helpers. They give views a fixed size and feed them events, because nothing
 * is laid out or touched on its own under Robolectric.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My articles, from the article count on the 我的 tab; delete one from its "more" menu. */
public class MyArticlesTest extends ScreenTest {

    @Test
    public void myArticlesFromMeTab() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        // Child 0 of the TabLayout is its tab strip, and that strip's child 2 is the third tab,
        // which the class comment calls the 我的 tab.
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tablayout_main)).getChildAt(0)).getChildAt(2));
        // Tapping the count before it reads "2" could run against a half-loaded page, so the test
        // waits for the stub's count first.
        waitUntil(() -> "2".equals(((TextView) main.findViewById(R.id.textView_startArticleCount)).getText().toString()));
        click(main, R.id.linearLayout_startArticleCount);
        MyArticlesActivity articles = follow(MyArticlesActivity.class);
        // This advances the paused main looper by one second, so that delayed posted work, such as
        // the first list load, actually runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first load must ask for page "1" of the list.
        assertEquals("1", waitForRequest("app/Article/getmyArticle").fields.get("currentPage"));
        RecyclerView list = articles.findViewById(R.id.recyclerView_articles);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View first = item(list, 0);
        assertEquals("我的第一次答见", ((TextView) first.findViewById(R.id.textView_articleTitle)).getText().toString());
        // The row's function icon opens a dialog holding a list of menu choices. Choice 0 is the
        // one that sends delArticle here.
        click(first.findViewById(R.id.imageView_function));
        Dialog menu = ShadowDialog.getLatestDialog();
        click(item(menu.findViewById(R.id.recyclerView_list), 0));
        // The id "311" belongs to the first row in the stub's list reply.
        assertEquals("311", waitForRequest("app/Article/delArticle").fields.get("articleId"));
        // A successful delete takes the row out locally, so the count goes from 2 to 1.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("文章已删除", toast());
    }

    /** A refused delete keeps the row; a failure reply to the list shows its message. */
    @Test
    public void failures() throws Exception {
        login();
        // The reply for delArticle is replaced with code 0 and a message. The app treats that as a
        // refusal and shows the message.
        server.reply("app/Article/delArticle", "{\"code\":0,\"msg\":\"文章已被推荐，不能删除\"}");
        MyArticlesActivity articles = open(MyArticlesActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = articles.findViewById(R.id.recyclerView_articles);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the second article, which is why the id expected below is "312" and not "311".
        click(item(list, 1).findViewById(R.id.imageView_function));
        click(item(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_list), 0));
        assertEquals("312", waitForRequest("app/Article/delArticle").fields.get("articleId"));
        waitUntil(() -> "文章已被推荐，不能删除".equals(toast()));
        // After the refusal the row count is still 2, not 1.
        assertEquals(2, list.getAdapter().getItemCount());

        // The list's own reply is made to fail, and a fresh activity is opened so its first load
        // meets that reply.
        server.reply("app/Article/getmyArticle", "{\"code\":0,\"msg\":\"文章加载失败\"}");
        open(MyArticlesActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> "文章加载失败".equals(toast()));
    }

    /** The row at the position, laid out as the screen would show it. */
    public static View item(RecyclerView list, int position) {
        // The RecyclerView creates no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without that. A 720×1280 layout is
        // used so the first rows fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulling the list up past its end. */
    public static void pullUp(View spring) throws Exception {
        // The spring view is given a fixed 720×1000 size so the touch coordinates below land
        // inside it.
        spring.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        spring.layout(0, 0, 720, 1000);
        long t = SystemClock.uptimeMillis();
        // A press at (360, 900) starts the gesture. Each event carries the same down time t.
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 900, 0));
        for (int i = 1; i <= 8; i++) {
            // Eight moves follow, each 100 px higher and 10 ms later. For example, i=8 gives
            // y=900−800=100 at t+80.
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 360, 900 - i * 100, 0));
        }
        // The lift happens at y=100, 20 ms after the last move. Over 100 ms the finger has
        // travelled 800 px upwards in total.
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 360, 100, 0));
        // An always-true condition just lets pending work from the gesture run before the caller
        // checks anything.
        waitUntil(() -> true);
    }
}
