/*
 * Robolectric tests of the topic detail and edit screens for topic 301, as seen by its owner and
 * by a visitor. The owner reaches the detail from the expert data list, then uses the menu dialog
 * to edit the price, which posts edittopic, and to delete the topic, which posts deltopic. A
 * visitor sees no menu and can book the expert, which starts StartDajianActivity with the expert's
 * id. The last test checks a title left empty on the edit screen, and refused edit and delete
 * replies.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** An expert views, edits and deletes a topic; a visitor books the expert from it. */
public class TopicDetailTest extends ScreenTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The "type" extra selects owner or visitor mode (CHECK_SELF or OTHER_CHECK), and the method
     * waits until the title has loaded.
     */
    private static TopicDetailActivity openDetail(int type) throws Exception {
        TopicDetailActivity detail = open(TopicDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("type", type).putExtra("topicId", "301"));
        waitUntil(() -> "人像摄影入门".equals(text(detail, R.id.textView_topicTitle)));
        return detail;
    }

    /** Expert data → an approved topic → detail; menu 编辑话题 → changed price posted; menu 删除话题 → deleted. */
    @Test
    public void expertEditsAndDeletesATopic() throws Exception {
        login();
        ExpertDataActivity data = StartTopicTest.openExpertData(server);
        RecyclerView topics = data.findViewById(R.id.recyclerView_topics);
        // The expert data list holds three topics, and the first row is topic 301.
        waitUntil(() -> topics.getChildCount() == 3);
        click(topics.getChildAt(0));
        TopicDetailActivity detail = follow(TopicDetailActivity.class);
        assertEquals("301", waitForRequest("app/userrole/gettopic").fields.get("id"));
        waitUntil(() -> "人像摄影入门".equals(text(detail, R.id.textView_topicTitle)));
        assertEquals("1.5小时", text(detail, R.id.textView_topicDuration));
        assertEquals("99", text(detail, R.id.textView_topicPrice));
        assertEquals("张小见", text(detail, R.id.textView_trueName));
        // The topic has two images, so the third image view stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.imageView_topicImage3).getVisibility());
        // The owner's view hides the book-the-expert row, which only a visitor uses.
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayout_pointExpert).getVisibility());

        // In owner mode the title-bar button opens the menu dialog holding edit and delete.
        click(detail, R.id.textView_rightFunction);
        Dialog menu = ShadowDialog.getLatestDialog();
        click(menu.findViewById(R.id.textView_editTopic));
        EditTopicActivity edit = follow(EditTopicActivity.class);
        waitUntil(() -> "人像摄影入门".equals(text(edit, R.id.editText_topicTitle)));
        // The stored 1.5-hour duration preselects the matching radio button.
        assertEquals(R.id.radioButton_oneAndHalfHour, ((RadioGroup) edit.findViewById(R.id.radioGroup_duration)).getCheckedRadioButtonId());
        type(edit, R.id.editText_topicPrice, "129");
        click(edit, R.id.textView_rightFunction);
        StubServer.Request request = waitForRequest("app/userrole/edittopic");
        assertEquals("301", request.fields.get("id"));
        assertEquals("129", request.fields.get("price"));
        // Fields the owner did not touch, the duration and both existing image URLs, are sent back
        // with the new price.
        assertEquals("1.5", request.fields.get("duration"));
        assertEquals("http://img.example/topic/301-1.png", request.fields.get("img1"));
        assertEquals("http://img.example/topic/301-2.png", request.fields.get("img2"));
        // A successful edit closes the edit screen, and the review notice is shown as a toast.
        waitUntil(edit::isFinishing);
        assertEquals("话题修改已经提交，请耐心等待系统审核，预计需要3-5个工作日", toast());

        click(detail, R.id.textView_rightFunction);
        click(menu.findViewById(R.id.textView_deleteTopic));
        // Delete sends only the topic id.
        assertEquals("301", waitForRequest("app/userrole/deltopic").fields.get("id"));
        waitUntil(() -> "删除话题成功".equals(toast()));
    }

    /** A visitor's detail has no menu; 预约专家 starts a dajian with the expert. */
    @Test
    public void visitorBooksTheExpert() throws Exception {
        login();
        // In visitor mode the title-bar menu button is hidden.
        TopicDetailActivity detail = openDetail(TopicDetailActivity.OTHER_CHECK);
        assertEquals(View.GONE, detail.findViewById(R.id.textView_rightFunction).getVisibility());
        click(detail, R.id.linearLayout_pointExpert);
        Intent booking = nextStarted();
        assertEquals(StartDajianActivity.class.getName(), booking.getComponent().getClassName());
        // The booking passes the expert's user id, 10086, as joinerId, the same extra that
        // StartDajianActivity reads in mapPlaceAndRefusal.
        assertEquals("10086", booking.getStringExtra("joinerId"));
    }

    /** An edit without a title is refused on the screen; refused edits and deletes show the server's message. */
    @Test
    public void refusedEditsAndDeletesShowTheMessage() throws Exception {
        login();
        // Both refusals are registered before either screen sends anything.
        server.reply("app/userrole/edittopic", "{\"code\":0,\"msg\":\"话题审核中，暂不能修改\"}");
        server.reply("app/userrole/deltopic", "{\"code\":0,\"msg\":\"话题已有预约，不能删除\"}");
        EditTopicActivity edit = open(EditTopicActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditTopicActivity.class).putExtra("topicId", "301"));
        waitUntil(() -> "人像摄影入门".equals(text(edit, R.id.editText_topicTitle)));
        // An emptied title is caught on the screen itself.
        type(edit, R.id.editText_topicTitle, "");
        click(edit, R.id.textView_rightFunction);
        assertEquals("请填写话题名称", toast());
        // server.last returns null because no edittopic request was ever made.
        assertNull(server.last("app/userrole/edittopic"));
        type(edit, R.id.editText_topicTitle, "人像摄影进阶");
        click(edit, R.id.textView_rightFunction);
        waitUntil(() -> "话题审核中，暂不能修改".equals(toast()));
        // A refused edit leaves the edit screen open.
        assertFalse(edit.isFinishing());

        // Owner mode is needed for the menu that holds delete.
        TopicDetailActivity detail = openDetail(TopicDetailActivity.CHECK_SELF);
        click(detail, R.id.textView_rightFunction);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_deleteTopic));
        waitUntil(() -> "话题已有预约，不能删除".equals(toast()));
    }
}
