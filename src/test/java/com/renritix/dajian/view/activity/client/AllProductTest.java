/*
 * Drives the all-categories screen under Robolectric: from the home screen it opens
 * AllProductActivity, picks the second tab, taps a second-level category, checks the paged shop
 * request and opens a shop. A second test checks that failure replies for both list requests
 * appear as toasts. Both tests log in first. The list screens send their first request only after
 * a delay, so later() must advance the main looper before waitForRequest can see that request.
 */
package com.renritix.dajian.view.activity.client;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.widget.VerticalViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** All categories from the home page, then one second-level category's shops and deals. */
public class AllProductTest extends ScreenTest {

    @Test
    public void allCategoriesToSecondLevelProducts() throws Exception {
        login();
        // Granted before MainActivity opens, so any permission check made while the home screen
        // starts already finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.linearLayou_all);
        AllProductActivity all = follow(AllProductActivity.class);
        assertEquals("utoken-13800000000", waitForRequest("app/Merchanthome/shop_category").fields.get("utoken"));
        // The tab layout's first child holds the tab views, so its child count is the tab count,
        // and reaching three means the category reply has been rendered.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) all.findViewById(R.id.tablayout)).getChildAt(0);
        waitUntil(() -> tabs.getChildCount() == 3);

        // 点“酒店”标签：翻到酒店的二级分类
        click(tabs.getChildAt(1));
        VerticalViewPager pager = all.findViewById(R.id.verticalviewpager);
        // Clicking tab 1 must have moved the vertical pager to index 1, so tabs and pages are
        // matched by position.
        assertEquals(1, pager.getCurrentItem());
        Fragment hotel = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView catagerys = hotel.getView().findViewById(R.id.recyclerView_catagerys);
        // Row 1 is tapped next, so the wait also requires it to have a click listener and not just
        // to be drawn.
        waitUntil(() -> catagerys.getChildCount() == 2 && catagerys.getChildAt(1).hasOnClickListeners());
        assertEquals("民宿", ((TextView) catagerys.getChildAt(1).findViewById(R.id.textView_catageryName)).getText().toString());
        click(catagerys.getChildAt(1));

        SecondCatageryProductActivity products = follow(SecondCatageryProductActivity.class);
        assertEquals("民宿", ((TextView) products.findViewById(R.id.textView_title)).getText().toString());
        // Without this advance, waitForRequest would look for a request that the delayed refresh
        // has not yet sent.
        later();
        StubServer.Request request = waitForRequest("app/Merchanthome/shophome_cate");
        // The tapped 民宿 row must pass its category id, 22, and paging starts at page 1.
        assertEquals("22", request.fields.get("category_id"));
        assertEquals("1", request.fields.get("currentPage"));
        RecyclerView list = products.findViewById(R.id.recyclerView_products);
        waitUntil(() -> list.getChildCount() == 2 && list.getChildAt(1).hasOnClickListeners());
        click(list.getChildAt(1));
        // Tapping the second shop row opens ShopDetailActivity with that shop's id, 204, as a
        // string extra.
        assertEquals("204", follow(ShopDetailActivity.class).getIntent().getStringExtra("shopId"));
    }

    @Test
    public void failedLoadsShowTheirMessages() throws Exception {
        login();
        // A reply with code 0 and a msg is the failure shape these tests use, and the screen is
        // expected to toast the msg.
        server.reply("app/Merchanthome/shop_category", "{\"code\":0,\"msg\":\"分类加载失败\"}");
        open(AllProductActivity.class);
        waitUntil(() -> "分类加载失败".equals(toast()));

        server.reply("app/Merchanthome/shophome_cate", "{\"code\":0,\"msg\":\"该分类暂无商户\"}");
        // The screen is opened directly with the two extras a category row would supply, so the
        // home and category screens are skipped.
        open(SecondCatageryProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), SecondCatageryProductActivity.class)
                .putExtra("catageryName", "火锅").putExtra("catageryId", "11"));
        later();
        waitUntil(() -> "该分类暂无商户".equals(toast()));
    }

    /** 列表的刷新延迟一秒才发请求 */
    private static void later() {
        // idleFor runs every main-looper task that falls due within that second, including the
        // delayed refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
