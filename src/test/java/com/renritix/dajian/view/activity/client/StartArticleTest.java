/*
 * These tests cover writing and publishing an article. StartArticleActivity takes the title and
 * rich-text content and passes them on to ContinueArticleActivity. That screen gets tags from
 * ArticleTagActivity and a mind-map picture from a picker, both as activity results that the test
 * delivers by hand. Publishing posts title, content, tagId and file to setArticle. Other tests
 * check the rules: going on needs both a title and content, and leaving with text offers a local
 * draft. Tags are capped at three with no repeats and no empty custom tag, and publishing waits
 * until the tag screen has returned once. `write` feeds HTML into the rich editor.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.entity.client.StartArtcileBean;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Write an article from 我的文章, pick its tags and mind map picture, and publish it. */
public class StartArticleTest extends ScreenTest {

    /**
     * The same HTML is typed into the editor, restored from the draft and expected in the publish
     * request.
     */
    static final String CONTENT = "<ul><li>每天读书一小时</li><li>写下三条收获</li></ul>";

    @Test
    public void writeAndPublish() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tablayout_main)).getChildAt(0)).getChildAt(2));
        click(main, R.id.linearLayout_startArticleCount);
        MyArticlesActivity articles = follow(MyArticlesActivity.class);
        // On the article list, the title bar's right-hand button opens the writer.
        click(articles, R.id.textView_rightFunction);
        StartArticleActivity start = follow(StartArticleActivity.class);
        type(start, R.id.editText_title, "我的读书方法");
        write(start, CONTENT);
        // On the writer, the right-hand button moves on once both title and content are set.
        click(start, R.id.textView_rightFunction);
        ContinueArticleActivity next = follow(ContinueArticleActivity.class);

        // 标签：选两个，再加一个自定义的
        click(next, R.id.linearLayout_selectTag);
        // The request intent is kept before the tag screen is followed, because it is needed later
        // to hand the result back.
        Intent tagRequest = shadowOf(next).peekNextStartedActivityForResult().intent;
        ArticleTagActivity tags = follow(ArticleTagActivity.class);
        RecyclerView all = tags.findViewById(R.id.recyclerView_skillTags);
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        click(MyArticlesTest.item(all, 0));
        click(MyArticlesTest.item(all, 1));
        // A custom tag is sent to addArticleTag and, once added, joins the checked tags, making
        // three in all.
        type(tags, R.id.editText_inputNewTag, "自定义");
        click(tags, R.id.textView_addNewTag);
        assertEquals("自定义", waitForRequest("app/Article/addArticleTag").fields.get("name"));
        RecyclerView checked = tags.findViewById(R.id.recyclerView_checkedTags);
        waitUntil(() -> checked.getAdapter().getItemCount() == 3);
        click(tags, R.id.textView_rightFunction);
        assertTrue(tags.isFinishing());
        // Robolectric does not pass a finished activity's result to its caller, so the code and
        // intent are delivered to next by hand.
        shadowOf(next).receiveResult(tagRequest, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        // The checked tags are shown in checked order, joined with commas.
        assertEquals("创业,职场,自定义", ((TextView) next.findViewById(R.id.textView_tag)).getText().toString());

        // 思维导图图片
        click(next, R.id.frameLayout_thinkmap);
        // The mind-map tap starts a picker activity. Its intent is reused to deliver the chosen
        // file back.
        Intent picker = nextStarted();
        File picture = new File(next.getCacheDir(), "mindmap.png");
        // A three-byte file is enough for it to exist and be sent.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(next).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        click(next, R.id.button_startArticle);
        StubServer.Request publish = waitForRequest("app/Article/setArticle");
        assertEquals("我的读书方法", publish.fields.get("title"));
        assertEquals(CONTENT, publish.fields.get("content"));
        // tagId lists the ids of the three checked tags, in the same order as the names shown.
        assertEquals("1,2,9", publish.fields.get("tagId"));
        // The picture is sent under its file name, mindmap.png.
        assertEquals("file:mindmap.png", publish.fields.get("file"));
        waitUntil(next::isFinishing);
        assertEquals("发布文章成功", toast());
        // After publishing, the flow returns to MainActivity.
        follow(MainActivity.class);
    }

    /** Going on needs both a title and some text; leaving with text offers a draft, which the next start brings back. */
    @Test
    public void titleAndTextThenDraft() throws Exception {
        login();
        StartArticleActivity start = open(StartArticleActivity.class);
        type(start, R.id.editText_title, "未完成的文章");
        click(start, R.id.textView_rightFunction);
        // A title alone is refused with a toast, and nothing is started.
        assertEquals("请输入标题或者具体内容", toast());
        assertNull(nextStarted());
        write(start, CONTENT);
        // Going back with text on the page asks whether to save a draft.
        click(start, R.id.imageView_back);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否保存文章草稿？", ((TextView) ask.findViewById(R.id.textView_dialogContent)).getText().toString());
        click(ask.findViewById(R.id.textView_confirm));
        assertTrue(start.isFinishing());
        // A new writer instance brings the saved title and HTML back.
        StartArticleActivity again = open(StartArticleActivity.class);
        assertEquals("未完成的文章", ((TextView) again.findViewById(R.id.editText_title)).getText().toString());
        assertEquals(CONTENT, ((RichEditor) again.findViewById(R.id.editor)).getHtml());
        // The draft is kept on the device only, so no request of any kind has been made.
        assertTrue(server.requests().isEmpty());
    }

    /** At most three tags, no tag twice, no empty custom tag. */
    @Test
    public void tagRules() throws Exception {
        login();
        ArticleTagActivity tags = open(ArticleTagActivity.class);
        RecyclerView all = tags.findViewById(R.id.recyclerView_skillTags);
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        click(MyArticlesTest.item(all, 0));
        // Tapping the same skill tag a second time is refused as a repeat.
        click(MyArticlesTest.item(all, 0));
        assertEquals("标签重复，请选择别的标签", toast());
        // An empty custom-tag field is refused before any request.
        click(tags, R.id.textView_addNewTag);
        assertEquals("请输入标签", toast());
        click(MyArticlesTest.item(all, 1));
        click(MyArticlesTest.item(all, 2));
        type(tags, R.id.editText_inputNewTag, "第四个");
        // With tags 0, 1 and 2 checked, a fourth tag is refused, and addArticleTag is never
        // called.
        click(tags, R.id.textView_addNewTag);
        assertEquals("最多只能添加三个标签", toast());
        assertNull(server.last("app/Article/addArticleTag"));
        RecyclerView checked = tags.findViewById(R.id.recyclerView_checkedTags);
        assertEquals(3, checked.getAdapter().getItemCount());
        // Tapping a checked tag removes it, so the count drops from 3 to 2.
        click(MyArticlesTest.item(checked, 0));
        assertEquals(2, checked.getAdapter().getItemCount());
    }

    /** Publishing waits for the tags; a refused publish shows the server's message and stays. */
    @Test
    public void publishNeedsTagsAndShowsRefusal() throws Exception {
        login();
        server.reply("app/Article/setArticle", "{\"code\":0,\"msg\":\"标题含有敏感词\"}");
        StartArtcileBean bean = new StartArtcileBean();
        bean.setTitle("我的读书方法");
        bean.setContent(CONTENT);
        // The bean carries title and content as an extra, which skips the writer screen.
        ContinueArticleActivity next = open(ContinueArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContinueArticleActivity.class).putExtra("startArtcileBean", bean));
        // Before the tag screen has returned, publish sends nothing.
        click(next, R.id.button_startArticle);
        assertNull(server.last("app/Article/setArticle"));
        click(next, R.id.linearLayout_selectTag);
        Intent tagRequest = shadowOf(next).peekNextStartedActivityForResult().intent;
        ArticleTagActivity tags = follow(ArticleTagActivity.class);
        // Confirming with nothing checked still returns a result.
        click(tags, R.id.textView_rightFunction);
        shadowOf(next).receiveResult(tagRequest, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        // The status text still reads "选择标签" because no tag was chosen.
        assertEquals("选择标签", ((TextView) next.findViewById(R.id.textView_tagStatue)).getText().toString());
        click(next, R.id.button_startArticle);
        // Once the tag screen has returned, publish goes out even with an empty tagId.
        assertEquals("", waitForRequest("app/Article/setArticle").fields.get("tagId"));
        waitUntil(() -> "标题含有敏感词".equals(toast()));
        // The refusal shows the server's message and leaves the screen open.
        assertFalse(next.isFinishing());
    }

    /** Types into the rich editor: its page reports the new content through a callback URL. */
    static void write(StartArticleActivity screen, String html) throws Exception {
        WebView editor = screen.findViewById(R.id.editor);
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8"));
        // Idling runs the main-thread work posted by that callback before the caller reads the
        // content.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
