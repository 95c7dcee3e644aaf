/*
 * Robolectric tests of the follow list and the fans list, both opened from the 好友 page. Each
 * list's first load waits one second on the main looper and then asks for page 1. Tapping a row's
 * state label asks to unfollow through a confirm dialog, or follows a fan back. The tests check
 * the requests sent, the toasts, and whether rows stay or go after a confirm, a cancel or a
 * refusal.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.renritix.dajian.view.fragment.FriendFragmentTest.openFriends;
import static com.renritix.dajian.view.fragment.FriendFragmentTest.row;
import static com.renritix.dajian.view.fragment.FriendFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Whom I follow (unfollow) and my fans, from the 好友 page. */
public class FocusTest extends ScreenTest {

    /**
     * Logs in, opens the follow list and returns its content view, so that row can find the list
     * inside it.
     */
    private View openFocus() throws Exception {
        login();
        click(openFriends().findViewById(R.id.linearLayout_focus));
        FocusActivity focus = follow(FocusActivity.class);
        // The first load waits a second, as a pull to refresh does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", waitForRequest("app/User/get_friends_api").fields.get("currentPage"));
        return focus.findViewById(android.R.id.content);
    }

    private static Dialog askUnfollow(View focus, int position) throws Exception {
        // Tapping the state label of a row in the two-row list opens the unfollow prompt.
        click(row(focus, R.id.recyclerView_myFocus, 2, position).findViewById(R.id.textView_focusState));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void unfollowSomeoneIFollow() throws Exception {
        View focus = openFocus();
        assertEquals("李明远", text(row(focus, R.id.recyclerView_myFocus, 2, 0), R.id.textView_personName));
        assertEquals("互相关注", text(row(focus, R.id.recyclerView_myFocus, 2, 0), R.id.textView_focusState));
        assertEquals("已关注", text(row(focus, R.id.recyclerView_myFocus, 2, 1), R.id.textView_focusState));
        Dialog ask = askUnfollow(focus, 1);
        assertEquals("确定不再关注陈静吗？", ((TextView) ask.findViewById(R.id.textView_dialogContent)).getText().toString());
        click(ask.findViewById(R.id.textView_confirm));
        // The second person followed has id 20002.
        assertEquals("20002", waitForRequest("app/User/del_user_relation").fields.get("other_uid"));
        waitUntil(() -> "取消关注陈静成功".equals(toast()));
        // After a successful unfollow only one row is left, and 李明远 is still in it.
        assertEquals("李明远", text(row(focus, R.id.recyclerView_myFocus, 1, 0), R.id.textView_personName));
    }

    /** Cancelling the prompt keeps the follow; a refused unfollow shows its message and keeps the row. */
    @Test
    public void cancelledOrRefusedUnfollowKeepsTheRow() throws Exception {
        View focus = openFocus();
        // Cancelling sends no request.
        click(askUnfollow(focus, 0).findViewById(R.id.textView_cancle));
        assertNull(server.last("app/User/del_user_relation"));
        // The next unfollow is stubbed to be refused with code 0.
        server.reply("app/User/del_user_relation", "{\"code\":0,\"msg\":\"操作失败\"}");
        click(askUnfollow(focus, 0).findViewById(R.id.textView_confirm));
        waitUntil(() -> "操作失败".equals(toast()));
        // Both rows are still there after the refused unfollow.
        assertEquals(2, ((RecyclerView) focus.findViewById(R.id.recyclerView_myFocus)).getAdapter().getItemCount());
    }

    @Test
    public void myFansAndFollowBack() throws Exception {
        login();
        click(openFriends().findViewById(R.id.linearLayout_fans));
        MyFansActivity fans = follow(MyFansActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", waitForRequest("app/User/get_fans_api").fields.get("currentPage"));
        View content = fans.findViewById(android.R.id.content);
        View first = row(content, R.id.recyclerView_fans, 2, 0);
        assertEquals("王晓楠", text(first, R.id.textView_personName));
        assertEquals("摄影、旅行", text(first, R.id.textView_tag));
        assertEquals("互相关注", text(row(content, R.id.recyclerView_fans, 2, 1), R.id.textView_focusState));
        // A fan already followed back can't be followed again.
        click(row(content, R.id.recyclerView_fans, 2, 1).findViewById(R.id.textView_focusState));
        assertNull(server.last("app/User/add_user_relation"));
        click(first.findViewById(R.id.textView_focusState));
        // Following the first fan back sends that fan's id.
        assertEquals("20003", waitForRequest("app/User/add_user_relation").fields.get("other_uid"));
        waitUntil(() -> "关注成功".equals(toast()));
    }
}
