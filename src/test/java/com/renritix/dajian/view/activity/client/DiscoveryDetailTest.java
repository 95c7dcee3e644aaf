/*
 * Screen tests for the article detail screen. One long walk runs from the collections list through
 * every action on an article. Three short tests cover failure paths and open article 301 directly
 * through openArticle. The long test uses one activity throughout, so each step starts from the
 * state the previous step left. The comment refresh is counted by an observer attached before the
 * comment is sent. Each action is checked both by the request fields sent and by what the screen
 * shows once the reply lands.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.thinkMap.view.TreeView;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Read an article from my collections: comment, like, collect, follow, share, mind map, report. */
public class DiscoveryDetailTest extends ScreenTest {

    @Test
    public void readArticleFromCollections() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        // Clicks the tab view at index 2 inside the TabLayout's first child, so the tab's own
        // click handling runs rather than a programmatic select.
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tablayout_main)).getChildAt(0)).getChildAt(2));
        click(main, R.id.relativLayout_myCollections);
        ClientCollectionsActivity collections = follow(ClientCollectionsActivity.class);
        // Advances the main looper by one simulated second so tasks posted with a delay get to run
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = collections.findViewById(R.id.recyclerView_myCollections);
        // Two collected articles are expected, and the first one opens article 301.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        click(MyArticlesTest.item(list, 0));
        DiscoveryDetailActivity article = follow(DiscoveryDetailActivity.class);
        assertEquals("301", waitForRequest("app/Article/articleDetail").fields.get("articleId"));
        waitUntil(() -> "创业第一年的三个教训".equals(text(article, R.id.textView_articleTitle)));
        assertEquals("李明远", text(article, R.id.textView_articleStarterName));
        assertEquals("全部评论(2)", text(article, R.id.textView_discussionNumber));
        RecyclerView comments = article.findViewById(R.id.recyclerView_discussions);
        waitUntil(() -> comments.getAdapter().getItemCount() == 2);

        // 评论后刷新评论列表（刷新的一页替换原来的，不重复）
        final int[] refreshed = {0};
        // Counts only full data-set changes on the comment adapter; range notifications do not
        // call onChanged and are not counted.
        comments.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed[0]++;
            }
        });
        type(article, R.id.editText_discussion, "第二条也很重要");
        click(article, R.id.linearLayout_sendDiscussion);
        StubServer.Request comment = waitForRequest("app/Article/articleComment");
        assertEquals("301", comment.fields.get("articleId"));
        assertEquals("第二条也很重要", comment.fields.get("content"));
        waitUntil(() -> article.getString(R.string.sendCommitSuc).equals(toast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 清空后先刷新一次，新的一页到达后再刷新一次
        waitUntil(() -> refreshed[0] > 1);
        // Two comments before and two after: an appended page would have given four rows.
        assertEquals(2, comments.getAdapter().getItemCount());

        // 给评论点赞
        click(MyArticlesTest.item(comments, 0).findViewById(R.id.imageView_dianzan));
        // The first comment row carries id 501, and liking it raises its shown count to 4.
        assertEquals("501", waitForRequest("app/Article/commentPoint").fields.get("commentId"));
        waitUntil(() -> "4".equals(MyDajinasTest.text(MyArticlesTest.item(comments, 0), R.id.textView_dianzanNumber)));
        // 点评论者头像，打开评论者的主页
        click(MyArticlesTest.item(comments, 0).findViewById(R.id.circleImageView_commiterAvator));
        // The commenter's profile is read as a started intent rather than followed, and it must
        // carry that commenter's user id.
        Intent commenter = nextStarted();
        assertEquals(OtherMainpageActivity.class.getName(), commenter.getComponent().getClassName());
        assertEquals("30001", commenter.getStringExtra("userId"));

        // 点赞、收藏、关注作者
        click(article, R.id.linearLayout_dianzanArticle);
        assertEquals("301", waitForRequest("app/Article/articlePoint").fields.get("articleId"));
        waitUntil(() -> "16".equals(text(article, R.id.textView_dainzanNumber)));
        click(article, R.id.linearLayout_collect);
        assertEquals("301", waitForRequest("app/Article/articleCollection").fields.get("articleId"));
        // Collecting raises the count to 7 from the 6 that the refused-collect test sees kept.
        waitUntil(() -> "7".equals(text(article, R.id.textView_collectCount)));
        click(article, R.id.textView_focus);
        // Following sends the author's id 20001, which differs from the commenter id 30001 checked
        // above.
        assertEquals("20001", waitForRequest("app/User/add_user_relation").fields.get("other_uid"));
        waitUntil(() -> "已关注".equals(text(article, R.id.textView_focus)));

        // 分享到微信
        click(article, R.id.linearLayout_share);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_wechat));
        // Share success is seen only through log entries under the tag ssss, whose first message
        // must be onComplete.
        waitUntil(() -> ShadowLog.getLogsForTag("ssss").size() > 0);
        assertEquals("onComplete", ShadowLog.getLogsForTag("ssss").get(0).msg);

        // 思维导图：正文转成树
        click(article, R.id.textView_reviewThinkmap);
        ThinkMapActivity map = follow(ThinkMapActivity.class);
        // The body is sent as HTML list markup; the tree then holds 5 nodes: the title as root
        // plus four list items, the nested one included.
        assertEquals("<ul><li>找对合伙人</li><li>控制现金流<ul><li>每月对账</li></ul></li><li>先做小而美</li></ul>",
                waitForRequest("app/Article/HtmltoTree").fields.get("str"));
        TreeView tree = map.findViewById(R.id.edit_map_tree_view);
        waitUntil(() -> tree.getChildCount() == 5);
        assertEquals("创业第一年的三个教训", ((TextView) tree.getChildAt(0)).getText().toString());

        // 举报文章
        click(article, R.id.textView_rightFunction);
        // The report entry lives in a popup window, reached through the application's latest popup
        // rather than a dialog.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.textView_report));
        ReportActivity report = follow(ReportActivity.class);
        type(report, R.id.editText_suggestion, "文章内容涉嫌抄袭");
        type(report, R.id.editText_contactNumber, "13800000000");
        click(report, R.id.button_submitSuggestion);
        StubServer.Request reported = waitForRequest("app/User/report");
        assertEquals("文章内容涉嫌抄袭", reported.fields.get("des"));
        assertEquals("13800000000", reported.fields.get("tel"));
        // An article report is sent with type 2 and the article id as id.
        assertEquals("2", reported.fields.get("type"));
        assertEquals("301", reported.fields.get("id"));
        waitUntil(report::isFinishing);
        assertEquals("举报成功", toast());
    }

    private DiscoveryDetailActivity openArticle() throws Exception {
        login();
        // Skips the collections path by starting the detail screen with articleId 301; the title
        // wait ensures the article has loaded.
        DiscoveryDetailActivity article = open(DiscoveryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiscoveryDetailActivity.class).putExtra("articleId", "301"));
        waitUntil(() -> "创业第一年的三个教训".equals(text(article, R.id.textView_articleTitle)));
        return article;
    }

    /** An empty comment sends nothing; a refused collect shows the server's message. */
    @Test
    public void emptyCommentAndRefusedCollect() throws Exception {
        DiscoveryDetailActivity article = openArticle();
        click(article, R.id.linearLayout_sendDiscussion);
        // With the comment box empty, no comment request may be recorded.
        assertNull(server.last("app/Article/articleComment"));
        server.reply("app/Article/articleCollection", "{\"code\":0,\"msg\":\"收藏失败\"}");
        click(article, R.id.linearLayout_collect);
        waitUntil(() -> "收藏失败".equals(toast()));
        // A refused collect must leave the count at its loaded value of 6.
        assertEquals("6", text(article, R.id.textView_collectCount));
    }

    /** A failed next page of comments is asked for again on the next pull. */
    @Test
    public void failedCommentPageIsAskedAgain() throws Exception {
        // commentMaxPage 2 tells the screen a second page exists, so a pull-up must ask for page
        // 2.
        String page = "{\"code\":1,\"msg\":\"成功\",\"data\":{\"commentMaxPage\":2,\"comment\":[{\"id\":503,\"uid\":30005,\"name\":\"孙悦\",\"content\":\"受教了\",\"usertag\":[],\"point\":[]}]}}";
        server.reply("app/Article/commentList", page);
        DiscoveryDetailActivity article = openArticle();
        RecyclerView comments = article.findViewById(R.id.recyclerView_discussions);
        waitUntil(() -> comments.getAdapter().getItemCount() == 1);
        server.reply("app/Article/commentList", "{\"code\":0,\"msg\":\"评论加载失败\"}");
        // This pull-up receives the refusal, so the page number must not advance and the next
        // pull-up asks for page 2 again.
        MyArticlesTest.pullUp(article.findViewById(R.id.springView_discussions));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> "评论加载失败".equals(toast()));
        server.reply("app/Article/commentList", page);
        MyArticlesTest.pullUp(article.findViewById(R.id.springView_discussions));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        // currentPage 2 on the successful retry shows the failed page was asked for again rather
        // than skipped.
        assertEquals("2", server.last("app/Article/commentList").fields.get("currentPage"));
    }

    /** A mind map the server can't build shows its message and leaves the tree empty. */
    @Test
    public void mindMapFailure() throws Exception {
        server.reply("app/Article/HtmltoTree", "{\"code\":0,\"msg\":\"导图生成失败\"}");
        DiscoveryDetailActivity article = openArticle();
        click(article, R.id.textView_reviewThinkmap);
        ThinkMapActivity map = follow(ThinkMapActivity.class);
        waitUntil(() -> "导图生成失败".equals(toast()));
        // When the server refuses, the tree view is left with no child views at all.
        assertEquals(0, ((TreeView) map.findViewById(R.id.edit_map_tree_view)).getChildCount());
    }

    /**
     * Same reader as in the sibling test classes, kept local here; only ids of TextViews may be
     * passed.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
