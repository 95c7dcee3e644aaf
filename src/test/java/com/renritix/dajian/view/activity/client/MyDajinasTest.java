/*
 * These tests cover the launched and joined dajian lists reached from the 我的 tab. The joined list
 * is shown when its radio button is picked. The test works through one joined order: agree, then
 * refuse with a chosen reason, then delete a cancelled order, then open a chat with the other
 * side. Each action is checked by the request fields that reach the stub server and by a toast.
 * The refusal test shows that a code 0 reply keeps the row. The failed-load test shows that a
 * failed joined-list load shows its message. Row lookups use MyArticlesTest.item so that rows are
 * laid out first.
 */
package com.renritix.dajian.view.activity.client;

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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The dajians I launched and joined, from the 我的 tab: accept, refuse, delete, contact. */
public class MyDajinasTest extends ScreenTest {

    @Test
    public void joinedDajians() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tablayout_main)).getChildAt(0)).getChildAt(2));
        // The join-count entry opens MyDajinasActivity, but the screen first shows and loads the
        // launched list.
        click(main, R.id.linearLayout_joinDajinCount);
        MyDajinasActivity dajians = follow(MyDajinasActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting for launchList makes sure the default launched-list load has been sent before
        // its rows are counted.
        waitForRequest("app/Apply/launchList");
        RecyclerView launched = dajians.findViewById(R.id.recyclerView_startDajians);
        waitUntil(() -> launched.getAdapter().getItemCount() == 2);
        assertEquals("李明远", text(MyArticlesTest.item(launched, 0), R.id.textView_joinerName));

        // Switching the radio button makes the joined list load, starting at page "1".
        click(dajians, R.id.radioButton_joinDajians);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", waitForRequest("app/Apply/joinList").fields.get("currentPage"));
        RecyclerView joined = dajians.findViewById(R.id.recyclerView_joinDajians);
        waitUntil(() -> joined.getAdapter().getItemCount() == 2);
        View first = MyArticlesTest.item(joined, 0);
        assertEquals("王小雨", text(first, R.id.textView_starterName));
        assertEquals("设计师、旅行", text(first, R.id.textView_starterTag));

        // 同意
        click(first.findViewById(R.id.textView_agreeDajian));
        // The order number comes from the first joined row in the stub data.
        assertEquals("DJ20190503003", waitForRequest("app/Apply/agreeOrder").fields.get("orderid"));
        waitUntil(() -> "已同意答见".equals(toast()));
        // After agreeing, a delayed refresh may rebuild the list. Idling one second lets it run,
        // and the count check shows that the row stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> joined.getAdapter().getItemCount() == 2);

        // 拒绝：选取消原因
        click(MyArticlesTest.item(joined, 0).findViewById(R.id.textView_refuseDajian));
        // The refuse tap opens a dialog listing cancel reasons. Picking position 1 sends cancel_id
        // "2", so the id is one more than the position in this stub data.
        click(MyArticlesTest.item(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_list), 1));
        StubServer.Request refuse = waitForRequest("app/Apply/cancelOrder");
        assertEquals("DJ20190503003", refuse.fields.get("orderid"));
        assertEquals("2", refuse.fields.get("cancel_id"));
        waitUntil(() -> "取消答见成功".equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> joined.getAdapter().getItemCount() == 2);

        // 删除已取消的
        click(MyArticlesTest.item(joined, 1).findViewById(R.id.textView_deleteDajian));
        assertEquals("DJ20190504004", waitForRequest("app/Apply/deleteOrder").fields.get("orderid"));
        // A successful delete removes that row, so the count goes from 2 to 1.
        waitUntil(() -> joined.getAdapter().getItemCount() == 1);

        // 联系对方
        click(MyArticlesTest.item(joined, 0).findViewById(R.id.textView_contactOther));
        // The next activity started is the chat library's conversation screen, with the other
        // user's id "30001" as targetId.
        Intent chat = nextStarted();
        assertEquals("io.rong.imkit.activity.ConversationActivity", chat.getComponent().getClassName());
        assertEquals("30001", chat.getStringExtra("targetId"));
    }

    /** A refused delete keeps the row; a failure reply to the joined list shows its message. */
    @Test
    public void failures() throws Exception {
        login();
        // deleteOrder is made to answer code 0, so the app should only show the message "订单不能删除".
        server.reply("app/Apply/deleteOrder", "{\"code\":0,\"msg\":\"订单不能删除\"}");
        MyDajinasActivity dajians = open(MyDajinasActivity.class);
        click(dajians, R.id.radioButton_joinDajians);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView joined = dajians.findViewById(R.id.recyclerView_joinDajians);
        waitUntil(() -> joined.getAdapter().getItemCount() == 2);
        click(MyArticlesTest.item(joined, 1).findViewById(R.id.textView_deleteDajian));
        assertEquals("DJ20190504004", waitForRequest("app/Apply/deleteOrder").fields.get("orderid"));
        waitUntil(() -> "订单不能删除".equals(toast()));
        // The row count stays at 2 because the refused delete removes nothing.
        assertEquals(2, joined.getAdapter().getItemCount());

        server.reply("app/Apply/joinList", "{\"code\":0,\"msg\":\"答见列表加载失败\"}");
        // A new activity is needed so that the joined-list load happens after the failing reply is
        // set up.
        MyDajinasActivity again = open(MyDajinasActivity.class);
        click(again, R.id.radioButton_joinDajians);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> "答见列表加载失败".equals(toast()));
    }

    /**
     * This assumes the view under id is a TextView. Any other view type makes the cast throw.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
