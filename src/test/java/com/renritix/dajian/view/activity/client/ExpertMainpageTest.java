/*
 * Robolectric tests of an expert's page, opened from the nearby people on the 好友 page. openExpert
 * checks the first "app/userrole/getotherUser" request and waits for the name. One list, reached
 * through item, shows topics or articles according to the selected tab. The tests check the
 * header, following, the chat and dajian intents, topic and article taps, and the introduction.
 * They also check paging by pulling up, through separate topic and article requests, and a refused
 * page.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import java.time.Duration;

import io.rong.imkit.activity.ConversationActivity;

import static com.renritix.dajian.view.activity.client.ClientMyLeaguercardTest.pullUp;
import static com.renritix.dajian.view.fragment.FriendFragmentTest.openFriends;
import static com.renritix.dajian.view.fragment.FriendFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An expert's page from the 好友 page: topics, articles, introduction; follow, chat, invite to a dajian. */
public class ExpertMainpageTest extends ScreenTest {

    /** Taps 李明远 (an expert) among the nearby people. */
    private ExpertMainpageActivity openExpert() throws Exception {
        login();
        // Picks the second row of the nearby people list, which holds three people.
        click(row(openFriends(), R.id.recyclerView_intrestingPersons, 3, 1));
        ExpertMainpageActivity expert = follow(ExpertMainpageActivity.class);
        StubServer.Request request = waitForRequest("app/userrole/getotherUser");
        assertEquals("20001", request.fields.get("otherUid"));
        // The first load asks for page 1 of the articles and of the topics in the same request.
        assertEquals("1", request.fields.get("currentPage"));
        assertEquals("1", request.fields.get("topicCurrentPage"));
        waitUntil(() -> text(expert, R.id.textView_userName).equals("李明远"));
        return expert;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns a row of the shared list, which holds topics or articles depending on the selected
     * tab.
     */
    private static View item(ExpertMainpageActivity expert, int items, int position) throws Exception {
        return row(expert.findViewById(android.R.id.content), R.id.recyclerView_expert, items, position);
    }

    @Test
    public void expertPageFollowAndChat() throws Exception {
        ExpertMainpageActivity expert = openExpert();
        assertEquals("李明远", text(expert, R.id.textView_title));
        assertEquals("创业导师", text(expert, R.id.textView_userTag));
        assertEquals("上海市", text(expert, R.id.textView_area));
        assertEquals("128", text(expert, R.id.textView_fansCount));
        assertEquals("56", text(expert, R.id.textView_viewCount));
        // Topics show first.
        View topic = item(expert, 2, 0);
        assertEquals("早期项目如何找到第一笔钱", ((TextView) topic.findViewById(R.id.textView_topicTitle)).getText().toString());
        assertEquals("300/次", ((TextView) topic.findViewById(R.id.textView_topicPrice)).getText().toString());
        assertEquals("60分钟", ((TextView) topic.findViewById(R.id.textView_topicDuration)).getText().toString());
        assertEquals("+ 关注", text(expert, R.id.textView_focusStatue));
        click(expert, R.id.linearLayout_addFocus);
        StubServer.Request focus = waitForRequest("app/User/add_user_relation");
        assertEquals("20001", focus.fields.get("other_uid"));
        // Following is sent with type "0".
        assertEquals("0", focus.fields.get("type"));
        waitUntil(() -> "关注成功".equals(toast()));
        assertEquals("已关注", text(expert, R.id.textView_focusStatue));
        click(expert, R.id.linearLayout_chat);
        Intent chat = nextStarted();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // Chat and inviting to a dajian both target the expert's own id, 20001.
        assertEquals("20001", chat.getStringExtra("targetId"));
        click(expert, R.id.linearLayout_pointNow);
        Intent dajian = nextStarted();
        assertEquals(StartDajianActivity.class.getName(), dajian.getComponent().getClassName());
        assertEquals("20001", dajian.getStringExtra("joinerId"));
    }

    @Test
    public void topicsArticlesAndIntroduction() throws Exception {
        ExpertMainpageActivity expert = openExpert();
        click(item(expert, 2, 1));
        Intent topic = nextStarted();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("402", topic.getStringExtra("topicId"));
        // Switching the tab refills the same list with articles.
        click(expert, R.id.radioButton_articles);
        View article = item(expert, 2, 0);
        assertEquals("创业第一年的三个教训", ((TextView) article.findViewById(R.id.textView_articleTitle)).getText().toString());
        assertEquals("128", ((TextView) article.findViewById(R.id.radioButton_scanNumber)).getText().toString());
        assertEquals("6", ((TextView) article.findViewById(R.id.radioButton_commitNumber)).getText().toString());
        click(article);
        Intent detail = nextStarted();
        assertEquals(DiscoveryDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("articleId"));

        click(expert, R.id.textView_checkIntroduce);
        IntroduceDetailActivity introduce = follow(IntroduceDetailActivity.class);
        assertEquals("十年互联网创业经历，专注早期项目辅导与融资规划。", text(introduce, R.id.textView_introduce));
        assertEquals(View.VISIBLE, introduce.findViewById(R.id.imageView_introduceImage1).getVisibility());
        assertEquals(View.GONE, introduce.findViewById(R.id.imageView_introduceImage2).getVisibility());
    }

    /** Pulling up loads the next page of the tab shown; past the last page only says so. */
    @Test
    public void pullUpLoadsMoreTopicsThenArticles() throws Exception {
        ExpertMainpageActivity expert = openExpert();
        RecyclerView list = expert.findViewById(R.id.recyclerView_expert);
        // Called only so the first page is in the list before scrolling; the row it returns is not
        // used.
        item(expert, 2, 0);
        list.scrollToPosition(1);
        pullUp(expert.findViewById(R.id.springView_expertMainpage));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second topic page is asked for, and its item becomes the third row.
        assertEquals("2", waitForRequest("app/userrole/getotherTopic").fields.get("currentPage"));
        assertEquals("从零搭建销售团队", ((TextView) item(expert, 3, 2).findViewById(R.id.textView_topicTitle)).getText().toString());
        list.scrollToPosition(2);
        pullUp(expert.findViewById(R.id.springView_expertMainpage));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second pull up after the last topic page only shows the no-more-data toast.
        assertEquals(expert.getString(R.string.no_more_data), toast());

        click(expert, R.id.radioButton_articles);
        item(expert, 2, 0);
        list.scrollToPosition(1);
        pullUp(expert.findViewById(R.id.springView_expertMainpage));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Articles keep their own page count, so their first pull up also asks for page 2.
        assertEquals("2", waitForRequest("app/userrole/getotherArticle").fields.get("currentPage"));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void refusedExpertPageShowsTheMessage() throws Exception {
        // The refusal is stubbed before login, so the first page request already gets it.
        server.reply("app/userrole/getotherUser", "{\"code\":0,\"msg\":\"该专家不存在\"}");
        login();
        click(row(openFriends(), R.id.recyclerView_intrestingPersons, 3, 1));
        follow(ExpertMainpageActivity.class);
        waitUntil(() -> "该专家不存在".equals(toast()));
    }
}
