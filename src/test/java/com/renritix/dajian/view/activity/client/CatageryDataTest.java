/*
 * Tests the category screen reached from the home page's 美食 entry: its title, the second-level
 * tabs, the first page of 全部, switching to 火锅 and opening a group-buy deal from that tab. A second
 * test opens the screen directly with a category name and a JSON tab list, and expects a failure
 * reply's msg as a toast. page() reaches through the NoScrollViewPager's adapter to a tab's
 * RecyclerView. later() advances the main looper one second so that each delayed list request gets
 * sent.
 */
package com.renritix.dajian.view.activity.client;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.widget.NoScrollViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** One top-level category (美食) from the home page, its shops and deals by second-level tabs. */
public class CatageryDataTest extends ScreenTest {

    @Test
    public void foodByTabs() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = open(MainActivity.class);
        // The home list sends its request only after the delay, and the test waits for its three
        // items before tapping the food entry.
        later();
        waitForRequest("app/Merchanthome/shophome");
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.recyclerView_products)).getAdapter().getItemCount() == 3);
        click(main, R.id.linearLayou_food);
        CatageryDataActivity food = follow(CatageryDataActivity.class);
        assertEquals("美食", ((TextView) food.findViewById(R.id.textView_title)).getText().toString());
        TabLayout tabs = food.findViewById(R.id.tablayout_main);
        // There are three tabs: 全部 first, then the second-level categories, with 咖啡 last.
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("咖啡", tabs.getTabAt(2).getText().toString());

        // 第一页“全部”：一级分类的商户和团购
        later();
        StubServer.Request request = waitForRequest("app/Merchanthome/shophome_list");
        // The 全部 page asks with the top-level category id, 1, not a second-level id.
        assertEquals("1", request.fields.get("category_id"));
        assertEquals("1", request.fields.get("currentPage"));
        NoScrollViewPager pager = food.findViewById(R.id.viewpager);
        RecyclerView all = page(pager, 0);
        waitUntil(() -> all.getChildCount() == 2 && all.getChildAt(1).hasOnClickListeners());

        // 切到“火锅”
        tabs.getTabAt(1).select();
        later();
        // An earlier request with id 1 is also recorded, so the test waits until the latest
        // request carries 火锅's id, 11.
        waitUntil(() -> "11".equals(server.last("app/Merchanthome/shophome_list").fields.get("category_id")));
        RecyclerView hotpot = page(pager, 1);
        waitUntil(() -> hotpot.getChildCount() == 2 && hotpot.getChildAt(1).hasOnClickListeners());
        click(hotpot.getChildAt(1));
        // The tapped row is a group-buy entry, so the deal screen opens with purchase id 301 in
        // its id extra.
        assertEquals("301", follow(ClientGroupbuyDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void failedListShowsTheMessage() throws Exception {
        login();
        server.reply("app/Merchanthome/shophome_list", "{\"code\":0,\"msg\":\"附近暂无商户\"}");
        open(CatageryDataActivity.class, new Intent(RuntimeEnvironment.getApplication(), CatageryDataActivity.class)
                .putExtra("catagery", "酒店").putExtra("catageryJson", "[{\"id\":2,\"cate_name\":\"全部\"},{\"id\":21,\"cate_name\":\"快捷酒店\"}]"));
        later();
        waitUntil(() -> "附近暂无商户".equals(toast()));
    }

    private static RecyclerView page(NoScrollViewPager pager, int position) {
        // The fragment that getItem returns must be the one attached to the pager; an unattached
        // fragment has no view, and getView() would return null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.recyclerView_products);
    }

    /** 列表的刷新延迟一秒才发请求 */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
