/*
 * Robolectric tests of how an expert publishes a topic and of the checks the topic screens make
 * before anything is sent. openExpertData reaches the expert data screen from the Me tab after
 * patching the stub user's role to 1, and TopicDetailTest reuses it. writeContent drives the
 * content editor and delivers its result back to the topic screen by hand, and pick delivers a
 * file picker's result the same way. The checks are the settopic fields, the order in which
 * missing fields are reported, the content's minimum length and a refused topic.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An expert publishes a topic. */
public class StartTopicTest extends ScreenTest {

    /**
     * The text is 32 characters long, which gives the "32/500" counter and clears the editor's
     * 20-character minimum.
     */
    private static final String CONTENT = "用手机也能拍出好照片，本话题分享构图、光线和后期修图的实用方法。";

    /** The signed-in user's Me data, as an expert (role 1). */
    static String expertUser() throws Exception {
        // The path is resolved against the working directory, so the tests must run from the
        // module root.
        String json = new String(Files.readAllBytes(new File("stubs/server/replies/app/Article/getmyUser.json").toPath()), StandardCharsets.UTF_8);
        JsonObject reply = new JsonParser().parse(json).getAsJsonObject();
        // Only data.user.role is overwritten; the rest of the stored Me reply is passed through
        // unchanged.
        reply.getAsJsonObject("data").getAsJsonObject("user").addProperty("role", 1);
        return reply.toString();
    }

    /** Me tab → 专家 row of an expert → ExpertDataActivity. */
    static ExpertDataActivity openExpertData(StubServer server) throws Exception {
        // The reply has to be registered before MainActivity opens, because the Me data is fetched
        // while it loads.
        server.reply("app/Article/getmyUser", expertUser());
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        waitUntil(() -> "张小见".equals(((TextView) main.findViewById(R.id.textView_userName)).getText().toString()));
        click(main, R.id.relativLayout_expertRegister);
        return follow(ExpertDataActivity.class);
    }

    /** Hands a picked file back to the screen as the picker's result. */
    static void pick(Activity screen, String name) throws Exception {
        Intent picker = nextStarted();
        // The screen must launch a system content picker, not one of the app's own screens.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a three-byte file into the cache so that the returned Uri points at a file that
        // exists.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Delivers RESULT_OK with the file's Uri as the data, as the system picker's result would
        // arrive.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> true);
    }

    /** 内容 → TopicContentActivity: the text (and a picture when named) → 保存, handed back as the app's result. */
    private static void writeContent(Activity start, String picture) throws Exception {
        click(start, R.id.linearLayout_topicContent);
        // Peeks at the application's next started activity so that the editor's result can be
        // delivered against the request that opened it.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        TopicContentActivity content = follow(TopicContentActivity.class);
        type(content, R.id.editText_topicContent, CONTENT);
        // A null picture name saves text only, without opening the picker.
        if (picture != null) {
            click(content, R.id.imageView_uploadImage1);
            pick(content, picture);
        }
        click(content, R.id.button_save);
        // A valid save closes the editor, and its result is then delivered to the topic screen
        // below.
        assertTrue(content.isFinishing());
        shadowOf(start).receiveResult(request, shadowOf(content).getResultCode(), shadowOf(content).getResultIntent());
    }

    /** Me → expert data → 开始话题: title, price, 2 hours, content with a picture → 添加 posts it all. */
    @Test
    public void expertPublishesATopic() throws Exception {
        login();
        ExpertDataActivity data = openExpertData(server);
        click(data, R.id.linearLayout_startTopic);
        StartTopicActivity start = follow(StartTopicActivity.class);
        type(start, R.id.editText_topicTitle, "手机摄影技巧");
        type(start, R.id.editText_topicPrice, "66");
        // The two-hour button is sent as duration "2"; when no button is pressed the topic goes
        // out with "1" (see refusedTopicShowsTheMessage).
        click(start, R.id.radioButton_twoHour);

        writeContent(start, "topic1.jpg");
        assertEquals(CONTENT, ((TextView) start.findViewById(R.id.textView_topicContent)).getText().toString());
        // The counter reads characters used out of 500, and CONTENT has 32.
        assertEquals("32/500", ((TextView) start.findViewById(R.id.textView_letterCount)).getText().toString());

        click(start, R.id.textView_rightFunction);
        StubServer.Request request = waitForRequest("app/userrole/settopic");
        assertEquals("手机摄影技巧", request.fields.get("title"));
        assertEquals("66", request.fields.get("price"));
        assertEquals("2", request.fields.get("duration"));
        assertEquals(CONTENT, request.fields.get("content"));
        // img1 names the file handed back by the picker.
        assertEquals("file:topic1.jpg", request.fields.get("img1"));
        // The screen closes on success, and the review notice is shown as a toast.
        waitUntil(start::isFinishing);
        assertEquals("话题已经提交，请耐心等待系统审核，预计需要3-5个工作日", toast());
    }

    /** Title, price and content are asked for in that order, and nothing is sent until all are there. */
    @Test
    public void missingFieldsSendNothing() throws Exception {
        login();
        StartTopicActivity start = open(StartTopicActivity.class);
        click(start, R.id.textView_rightFunction);
        // One field is reported per press, first the title, then the price, then the content.
        assertEquals("请填写话题名称", toast());
        type(start, R.id.editText_topicTitle, "手机摄影技巧");
        click(start, R.id.textView_rightFunction);
        assertEquals("请填写话题的价格", toast());
        type(start, R.id.editText_topicPrice, "66");
        click(start, R.id.textView_rightFunction);
        assertEquals("请填写话题的具体内容", toast());
        assertTrue(server.requests().isEmpty());
    }

    /** The content editor keeps an empty or shorter than 20 characters text, and returns nothing. */
    @Test
    public void shortContentIsKept() throws Exception {
        login();
        // Opened on its own, so the editor starts empty.
        TopicContentActivity content = open(TopicContentActivity.class);
        click(content, R.id.button_save);
        // An empty text gets its own message, which differs from the one for text that is too
        // short.
        assertEquals("请先填写话题详情再提交", toast());
        type(content, R.id.editText_topicContent, "构图和光线的技巧");
        // "构图和光线的技巧" counts as 8 of 500, below the 20-character minimum.
        assertEquals("8/500", ((TextView) content.findViewById(R.id.textView_letterCount)).getText().toString());
        click(content, R.id.button_save);
        assertEquals("话题详情最少20字", toast());
        // The editor stays open, so no result is handed back.
        assertFalse(content.isFinishing());
    }

    /** A refused topic shows the server's message and the screen stays open. */
    @Test
    public void refusedTopicShowsTheMessage() throws Exception {
        login();
        // The code-0 reply refuses the topic with a message.
        server.reply("app/userrole/settopic", "{\"code\":0,\"msg\":\"话题名称已存在\"}");
        StartTopicActivity start = open(StartTopicActivity.class);
        type(start, R.id.editText_topicTitle, "手机摄影技巧");
        type(start, R.id.editText_topicPrice, "66");
        writeContent(start, null);
        click(start, R.id.textView_rightFunction);
        waitUntil(() -> "话题名称已存在".equals(toast()));
        // With no duration button pressed, duration goes out as "1".
        assertEquals("1", server.last("app/userrole/settopic").fields.get("duration"));
        assertFalse(start.isFinishing());
    }
}
