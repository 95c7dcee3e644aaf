/*
 * Robolectric tests of the expert data screen. It is reached from 我的 with a profile stub under
 * which the expert-register row opens this screen instead of the base-info form. The tests check
 * the header fields and the topic list, and what tapping topics in each review state does. They
 * also drive the pull-to-refresh container with synthetic drags through drag and check the paged
 * "app/userrole/getmoreTopic" requests and the end-of-list toast. A refusal test checks that the
 * server's message is shown.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.fragment.MeFragmentTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** An expert sees their expert data and topics. */
public class ExpertDataTest extends ScreenTest {

    /**
     * The same row click as in becoming an expert leads here because the stubbed profile is a
     * reviewed expert.
     */
    private ExpertDataActivity openExpertData() throws Exception {
        server.reply("app/Article/getmyUser", MeFragmentTest.reviewed(1, 1, ""));
        MainActivity main = MeFragmentTest.openMe();
        click(main, R.id.relativLayout_expertRegister);
        MeFragmentTest.skipPermissionRequests();
        return follow(ExpertDataActivity.class);
    }

    /** From 我的, the expert's data and topics show; a topic opens, and so does the introduction. */
    @Test
    public void expertDataAndTopics() throws Exception {
        login();
        ExpertDataActivity data = openExpertData();
        // The expert data request carries the token of the logged-in user.
        assertEquals("utoken-13800000000", waitForRequest("app/userrole/getmyUser").fields.get("utoken"));
        waitUntil(() -> "张小见".equals(text(data, R.id.textView_userName)));
        assertEquals("高级摄影师", text(data, R.id.textView_userTag));
        assertEquals("36", text(data, R.id.textView_fansCount));
        assertEquals("12", text(data, R.id.textView_viewCount));
        assertEquals("浙江省-杭州市-西湖区", text(data, R.id.textView_area));
        // The topic tab label carries the topic count in brackets.
        assertEquals("我的话题(3)", text(data, R.id.radioButton_topic));
        RecyclerView topics = data.findViewById(R.id.recyclerView_topics);
        waitUntil(() -> topics.getChildCount() == 3);
        click(topics.getChildAt(0));
        MeFragmentTest.skipPermissionRequests();
        // Only the started intent is checked; the topic detail screen itself is never opened.
        Intent topic = nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("301", topic.getStringExtra("topicId"));

        click(data, R.id.textView_checkIntroduce);
        MeFragmentTest.skipPermissionRequests();
        IntroduceDetailActivity introduce = follow(IntroduceDetailActivity.class);
        assertEquals("从事商业摄影十年，擅长人像与旅行摄影。", text(introduce, R.id.textView_introduce));
    }

    /** A topic under review only shows a notice; a refused one shows the reason and leads to editing it. */
    @Test
    public void reviewedTopicsShowTheirState() throws Exception {
        login();
        ExpertDataActivity data = openExpertData();
        RecyclerView topics = data.findViewById(R.id.recyclerView_topics);
        waitUntil(() -> topics.getChildCount() == 3);
        // The second topic is under review, so a tap only opens the state dialog with a notice.
        click(topics.getChildAt(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("系统正在审核您提交的话题资料，请耐心等待3-5个工作日！", ((TextView) dialog.findViewById(R.id.textView_checkStatue)).getText().toString());
        click(dialog.findViewById(R.id.textView_no));
        assertFalse(dialog.isShowing());

        click(topics.getChildAt(2));
        // The third topic is refused. The test reads the same dialog object again, so the screen
        // reuses one dialog for every topic.
        assertEquals("您提交的话题已经被系统拒绝。\n原因：话题介绍过于简单", ((TextView) dialog.findViewById(R.id.textView_checkStatue)).getText().toString());
        click(dialog.findViewById(R.id.textView_yes));
        MeFragmentTest.skipPermissionRequests();
        Intent edit = nextStarted();
        assertEquals(EditTopicActivity.class.getName(), edit.getComponent().getClassName());
        // Confirming on a refused topic opens the editor for that topic's id.
        assertEquals("303", edit.getStringExtra("topicId"));
    }

    /** Pulling down fetches the first page of topics again in place of the list; pulling up past the last page says so. */
    @Test
    public void pullingReloadsTopics() throws Exception {
        login();
        ExpertDataActivity data = openExpertData();
        RecyclerView topics = data.findViewById(R.id.recyclerView_topics);
        waitUntil(() -> topics.getAdapter().getItemCount() == 3);
        View spring = data.findViewById(R.id.springView_expertData);
        // A downward drag from 0 to 750 in steps of 150 pulls the list down.
        drag(spring, 0, 150, 300, 450, 600, 750);
        // The refresh runs after a delay, so the main looper is moved on by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", waitForRequest("app/userrole/getmoreTopic").fields.get("currentPage"));
        // The reload asks for page 1 and replaces the list, so it holds 3 items again and not 6.
        waitUntil(() -> topics.getAdapter().getItemCount() == 3);

        topics.scrollToPosition(2);
        // The pull up only counts once the list cannot scroll further down.
        waitUntil(() -> !topics.canScrollVertically(1));
        drag(spring, 600, 450, 300, 150, 0, -150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> "没有更多数据了".equals(toast()));
        // The only topic request is the pull-down reload, so pulling up past the last page sent
        // none.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("app/userrole/getmoreTopic")).count());
    }

    /** A finger dragged over the view through the given heights. */
    private static void drag(View view, float... ys) throws Exception {
        // Every event shares one down time. The moves come 10 ms apart and the up comes at 100 ms,
        // at the last height given.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
        waitUntil(() -> true);
    }

    /** A refused expert-data request shows the server's message. */
    @Test
    public void refusalShowsTheMessage() throws Exception {
        login();
        server.reply("app/userrole/getmyUser", "{\"code\":0,\"msg\":\"您还不是专家\"}");
        openExpertData();
        waitUntil(() -> "您还不是专家".equals(toast()));
    }
}
