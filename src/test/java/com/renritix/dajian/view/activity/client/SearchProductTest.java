/*
 * These tests cover product and shop search and its saved history. Queries go to
 * shophome_search_list after a one-second delay, with utoken, keyword and currentPage "1". Each
 * query is also written to the APP_INFO preferences as a JSON array under HISTORY_SEARCH. That
 * array holds at most three entries, and the newest comes last. The history panel shows only while
 * there is saved history and no results. Tapping a result row opens ShopDetailActivity with the
 * shop's id. Clearing the history writes "[]", and a failed search shows the message and leaves
 * the product list empty.
 */
package com.renritix.dajian.view.activity.client;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search products and shops from the home page's search box. */
public class SearchProductTest extends ScreenTest {

    @Test
    public void searchFromHomeAndOpenAShop() throws Exception {
        login();
        // The location permission is granted before MainActivity opens, so the home screen starts
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.editText_search);
        SearchProductActivity search = follow(SearchProductActivity.class);
        // With no saved history, the history panel is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.linearLayou_history).getVisibility());

        ((SearchView) search.findViewById(R.id.searchView)).setQuery("火锅", true);
        later();
        StubServer.Request request = waitForRequest("app/Merchanthome/shophome_search_list");
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        assertEquals("火锅", request.fields.get("keyword"));
        assertEquals("1", request.fields.get("currentPage"));
        RecyclerView products = search.findViewById(R.id.recyclerView_products);
        // Rows must be bound and have click listeners, or the tap below would do nothing.
        waitUntil(() -> products.getChildCount() == 2 && products.getChildAt(0).hasOnClickListeners());
        assertEquals("老街火锅（人民路店）", ((TextView) products.getChildAt(0).findViewById(R.id.textView_shopName)).getText().toString());
        // The new query is saved as a one-element JSON array.
        assertEquals("[\"火锅\"]", ToolSp.get(search, CommonConstan.APP_INFO, CommonConstan.HISTORY_SEARCH, ""));

        click(products.getChildAt(0));
        // Row 0 is the shop with id "201", which is passed as the shopId extra.
        assertEquals("201", follow(ShopDetailActivity.class).getIntent().getStringExtra("shopId"));
    }

    @Test
    public void historyKeepsTheLastThreeQueries() throws Exception {
        login();
        // The history is seeded in the same JSON form the app writes, with three entries, oldest
        // first.
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.APP_INFO, CommonConstan.HISTORY_SEARCH, "[\"咖啡\",\"烧烤\",\"KTV\"]");
        SearchProductActivity search = open(SearchProductActivity.class);
        assertEquals(View.VISIBLE, search.findViewById(R.id.linearLayou_history).getVisibility());
        RecyclerView history = search.findViewById(R.id.recyclerView_historySearch);
        waitUntil(() -> history.getChildCount() == 3);
        // 点历史“咖啡”：再搜一次，最早的一条被挤掉
        click(history.getChildAt(0));
        later();
        assertEquals("咖啡", waitForRequest("app/Merchanthome/shophome_search_list").fields.get("keyword"));
        // Worked example: ["咖啡","烧烤","KTV"] becomes ["烧烤","KTV","咖啡"]. The tapped word moves to
        // the end, and the list stays at three entries.
        assertEquals("[\"烧烤\",\"KTV\",\"咖啡\"]", ToolSp.get(search, CommonConstan.APP_INFO, CommonConstan.HISTORY_SEARCH, ""));
        // Once results arrive, the history panel is hidden.
        waitUntil(() -> search.findViewById(R.id.linearLayou_history).getVisibility() == View.GONE);
    }

    @Test
    public void clearHistoryAndFailedSearch() throws Exception {
        login();
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.APP_INFO, CommonConstan.HISTORY_SEARCH, "[\"咖啡\"]");
        // Searches are made to fail with code 0 and a message.
        server.reply("app/Merchanthome/shophome_search_list", "{\"code\":0,\"msg\":\"搜索服务暂不可用\"}");
        SearchProductActivity search = open(SearchProductActivity.class);
        click(search, R.id.textView_clearHistory);
        assertEquals(View.GONE, search.findViewById(R.id.linearLayou_history).getVisibility());
        // Clearing empties the stored history to "[]" as well as hiding the panel.
        assertEquals("[]", ToolSp.get(search, CommonConstan.APP_INFO, CommonConstan.HISTORY_SEARCH, ""));

        ((SearchView) search.findViewById(R.id.searchView)).setQuery("火锅", true);
        later();
        waitUntil(() -> "搜索服务暂不可用".equals(toast()));
        // After a failed search the adapter holds no data. A raw BaseQuickAdapter cast is used to
        // reach getData().
        assertTrue(((BaseQuickAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView_products)).getAdapter()).getData().isEmpty());
    }

    /** 刷新延迟一秒才发请求 */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
