/*
 * Checks the collected-articles list opened from the Me tab: a row's title, author and collection
 * date, and that tapping the row opens the article by id. The second test checks the failure toast
 * and that pulling up for more sends nothing further. Row lookup, text reading and the pull-up
 * gesture come from MyArticlesTest and MyDajinasTest.
 */
package com.renritix.dajian.view.activity.client;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My collected articles, from the 我的 tab. */
public class ClientCollectionsTest extends ScreenTest {

    @Test
    public void collectionsFromMeTab() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        // The Me tab is reached by clicking the third tab view inside the tab layout's first
        // child, not by selecting it through the TabLayout.
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tablayout_main)).getChildAt(0)).getChildAt(2));
        click(main, R.id.relativLayout_myCollections);
        ClientCollectionsActivity collections = follow(ClientCollectionsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1", waitForRequest("app/Article/articleCollectionList").fields.get("currentPage"));
        RecyclerView list = collections.findViewById(R.id.recyclerView_myCollections);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The checked fields belong to the second row, at adapter position 1.
        View second = MyArticlesTest.item(list, 1);
        assertEquals("如何做一次好的约见", MyDajinasTest.text(second, R.id.textView_articleTitle));
        assertEquals("陈静", MyDajinasTest.text(second, R.id.textView_articleStarterName));
        // The collection date is shown after a 收藏于 prefix.
        assertEquals("收藏于2019-05-03", MyDajinasTest.text(second, R.id.textView_articleStartTime));
        click(second);
        assertEquals("302", follow(DiscoveryDetailActivity.class).getIntent().getStringExtra("articleId"));
    }

    /** A failure reply shows its message; pulling up with no further page asks nothing more. */
    @Test
    public void failureThenNoMorePages() throws Exception {
        login();
        server.reply("app/Article/articleCollectionList", "{\"code\":0,\"msg\":\"收藏列表加载失败\"}");
        ClientCollectionsActivity collections = open(ClientCollectionsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> "收藏列表加载失败".equals(toast()));
        MyArticlesTest.pullUp(collections.findViewById(R.id.springView_collections));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the failed first page there is no next page, so pulling up shows no_more_data.
        assertEquals(collections.getString(R.string.no_more_data), toast());
        // Only the first list request reached the server; the pull-up sent none.
        assertEquals(1, server.requests().size());
    }
}
