/*
 * These tests cover another user's page, reached from a row of the 好友 page. openOther checks the
 * getotherUser request for user "20003", page "1", and waits until the fan count is filled.
 * openMore builds on that and opens the title bar's function screen. From there the tests check
 * blacklisting, which finishes the screen on success and keeps it open on refusal, and reporting.
 * A report needs its text, posts des, tel, type and id, and finishes only on success. The page
 * test also checks the follow button and the chat intent.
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

import org.junit.Test;

import io.rong.imkit.activity.ConversationActivity;

import static com.renritix.dajian.view.fragment.FriendFragmentTest.openFriends;
import static com.renritix.dajian.view.fragment.FriendFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Another user's page from the 好友 page: follow, chat, blacklist or report them. */
public class OtherMainpageTest extends ScreenTest {

    /** Taps 王晓楠 (not an expert) among the nearby people. */
    private OtherMainpageActivity openOther() throws Exception {
        login();
        // row comes from FriendFragmentTest and is given the interesting-persons list with the
        // arguments 3 and 0. The row it returns is tapped.
        click(row(openFriends(), R.id.recyclerView_intrestingPersons, 3, 0));
        OtherMainpageActivity other = follow(OtherMainpageActivity.class);
        StubServer.Request request = waitForRequest("app/Article/getotherUser");
        assertEquals("20003", request.fields.get("otherUid"));
        assertEquals("1", request.fields.get("currentPage"));
        // A fan count of "128" shows that the getotherUser reply has been bound, so later checks
        // see filled fields.
        waitUntil(() -> text(other, R.id.textView_fansNumber).equals("128"));
        return other;
    }

    private OtherMainpageFunctionActivity openMore() throws Exception {
        OtherMainpageActivity other = openOther();
        // The title bar's right-hand button opens the function screen with the blacklist and
        // report entries.
        click(other, R.id.textView_rightFunction);
        return follow(OtherMainpageFunctionActivity.class);
    }

    /**
     * This only works for views that are TextViews. Any other view makes the cast throw.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pageFollowAndChat() throws Exception {
        OtherMainpageActivity other = openOther();
        assertEquals("李明远的主页", text(other, R.id.textView_title));
        assertEquals("创业导师、投资", text(other, R.id.textView_tag));
        // The price range is shown as "100至500" from the reply's values.
        assertEquals("100至500", text(other, R.id.textView_dajianPrice));
        assertEquals("话题(2)", text(other, R.id.textView_articleCount));
        // The WeChat icon is hidden for this user.
        assertEquals(View.GONE, other.findViewById(R.id.imageView_wechat).getVisibility());
        // Two articles in the reply give two rows, which matches "话题(2)" above.
        assertEquals(2, ((RecyclerView) other.findViewById(R.id.recyclerView_articles)).getAdapter().getItemCount());
        assertEquals("+ 关注", text(other, R.id.textView_focus));
        click(other, R.id.textView_focus);
        // Following sends the other user's id as other_uid.
        assertEquals("20003", waitForRequest("app/User/add_user_relation").fields.get("other_uid"));
        waitUntil(() -> "关注成功".equals(toast()));
        // The button text changes from "+ 关注" to "已关注" only after the success toast.
        assertEquals("已关注", text(other, R.id.textView_focus));
        click(other, R.id.textView_contactHim);
        Intent chat = nextStarted();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("20003", chat.getStringExtra("targetId"));
        // The chat intent carries the user's id as targetId and the user's name as title.
        assertEquals("李明远", chat.getStringExtra("title"));
    }

    @Test
    public void blacklistFromMore() throws Exception {
        OtherMainpageFunctionActivity more = openMore();
        click(more, R.id.relativLayout_addBlacklist);
        assertEquals("20003", waitForRequest("app/User/defriend_user_relation").fields.get("other_uid"));
        waitUntil(() -> "拉黑成功".equals(toast()));
        // A successful blacklist closes the function screen.
        assertTrue(more.isFinishing());
    }

    @Test
    public void refusedBlacklistShowsTheMessage() throws Exception {
        // This reply is set before the page opens. It has code 0, so the blacklist is refused.
        server.reply("app/User/defriend_user_relation", "{\"code\":0,\"msg\":\"已在黑名单中\"}");
        OtherMainpageFunctionActivity more = openMore();
        click(more, R.id.relativLayout_addBlacklist);
        waitUntil(() -> "已在黑名单中".equals(toast()));
        // The screen stays open after a refusal, unlike after a success.
        assertFalse(more.isFinishing());
    }

    @Test
    public void reportFromMore() throws Exception {
        click(openMore(), R.id.relativLayout_report);
        ReportActivity report = follow(ReportActivity.class);
        type(report, R.id.editText_suggestion, "发布虚假广告");
        type(report, R.id.editText_contactNumber, "13912345678");
        click(report, R.id.button_submitSuggestion);
        StubServer.Request request = waitForRequest("app/User/report");
        assertEquals("发布虚假广告", request.fields.get("des"));
        assertEquals("13912345678", request.fields.get("tel"));
        // type "1" is what a report on a user sends, and id is the reported user's "20003".
        assertEquals("1", request.fields.get("type"));
        assertEquals("20003", request.fields.get("id"));
        waitUntil(() -> "举报成功".equals(toast()));
        // A successful report closes the form.
        assertTrue(report.isFinishing());
    }

    /** A report needs its text; a refused report shows the message and keeps the form. */
    @Test
    public void emptyOrRefusedReport() throws Exception {
        click(openMore(), R.id.relativLayout_report);
        ReportActivity report = follow(ReportActivity.class);
        click(report, R.id.button_submitSuggestion);
        // An empty suggestion is caught on the device. The toast appears at once, and server.last
        // returning null shows that no report request was sent.
        assertEquals("请先填写您的建议再提交", toast());
        assertNull(server.last("app/User/report"));
        // The refusal is set up before the second submit, so only that submit meets it.
        server.reply("app/User/report", "{\"code\":0,\"msg\":\"举报过于频繁\"}");
        type(report, R.id.editText_suggestion, "骚扰信息");
        click(report, R.id.button_submitSuggestion);
        waitUntil(() -> "举报过于频繁".equals(toast()));
        // After a refusal the form stays open with its text.
        assertFalse(report.isFinishing());
    }
}
