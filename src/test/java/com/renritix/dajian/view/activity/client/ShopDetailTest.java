/*
 * These tests cover the shop detail screen, reached from a home-page product row or opened
 * directly with a shopId extra. They check the shop_detail request and the bound fields. When
 * there are deals, the deal and evaluation lists show and the nearby-shops section is hidden. When
 * other_purchase is empty, nearby shops show instead, and tapping one reloads this screen for that
 * shop. Sharing is checked through the log: a message "onComplete" under tag "ssss" appears after
 * a Moments share. A failed load shows the message, and a later share logs nothing.
 */
package com.renritix.dajian.view.activity.client;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop from the home page, its deals and evaluations, and sharing it to WeChat Moments. */
public class ShopDetailTest extends ScreenTest {

    @Test
    public void shopFromHomeAndShare() throws Exception {
        login();
        // The location permission is held before the home screen opens. The distance field checked
        // later comes from the reply.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = open(MainActivity.class);
        // The home list's first load only goes out after one second.
        later();
        RecyclerView products = main.findViewById(R.id.recyclerView_products);
        waitUntil(() -> products.getChildCount() >= 1 && products.getChildAt(0).hasOnClickListeners());
        click(products.getChildAt(0));
        ShopDetailActivity shop = follow(ShopDetailActivity.class);
        StubServer.Request request = waitForRequest("app/Merchanthome/shop_detail");
        // The first home row is shop "201", and the user's utoken goes with the request.
        assertEquals("201", request.fields.get("shopId"));
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        waitUntil(() -> "老街火锅（人民路店）".equals(text(shop, R.id.textView_shopName)));
        assertEquals("人民路88号", text(shop, R.id.textView_shopAddress));
        assertEquals("10:00-22:00", text(shop, R.id.textView_businessHour));
        assertEquals("1.2km", text(shop, R.id.textView_distance));
        // The evaluation count is shown in parentheses, for example 12 becomes "(12)".
        assertEquals("(12)", text(shop, R.id.textView_evaluationAmount));
        assertEquals(2, ((RecyclerView) shop.findViewById(R.id.recyclerView_groupbuys)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) shop.findViewById(R.id.recyclerView_evaluations)).getAdapter().getItemCount());
        // Because this shop has deals, the nearby-shops section stays hidden.
        assertEquals(View.GONE, shop.findViewById(R.id.linearLayou_nearbyShop).getVisibility());

        // 标题栏分享 → 朋友圈
        click(shop, R.id.textView_rightFunction);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        click(share.findViewById(R.id.textView_wechatMoment));
        // Picking a target dismisses the share dialog before the share runs.
        assertFalse(share.isShowing());
        // Completion is only visible through the log, as a message "onComplete" under tag "ssss".
        waitUntil(() -> ShadowLog.getLogsForTag("ssss").stream().anyMatch(log -> "onComplete".equals(log.msg)));
    }

    @Test
    public void shopWithoutDealsListsNearbyShops() throws Exception {
        login();
        // An empty other_purchase and a single merchant in other_shop make this shop show nearby
        // shops instead of deals.
        server.reply("app/Merchanthome/shop_detail", ok("{\"distance\":\"2.3km\",\"shareUrl\":\"http://share.example/shop/203\","
                + "\"shopinfo\":{\"shop_name\":\"见山咖啡\",\"category_name\":\"咖啡\",\"district\":\"上城区\",\"place_dtl\":\"湖滨路5号\",\"shophours\":{\"startTime\":\"08:00\",\"endTime\":\"20:00\"}},"
                + "\"other_purchase\":[],\"other_shop\":{\"merchant_list\":[{\"id\":201,\"shop_name\":\"老街火锅（人民路店）\",\"category_name\":\"火锅\",\"district\":\"西湖区\",\"distance\":\"1.2km\"}]}}"));
        // The screen is opened directly with shopId "203", without going through the home page.
        ShopDetailActivity shop = open(ShopDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shopId", "203"));
        waitUntil(() -> "见山咖啡".equals(text(shop, R.id.textView_shopName)));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.linearLayou_nearbyShop).getVisibility());
        assertEquals(View.GONE, shop.findViewById(R.id.linearLayou_groupbyList).getVisibility());
        RecyclerView nearby = shop.findViewById(R.id.recyclerView_nearbyShops);
        // The one nearby row must be bound with a click listener before it is tapped.
        waitUntil(() -> nearby.getChildCount() == 1 && nearby.getChildAt(0).hasOnClickListeners());
        // 点附近的商户：本页换成那家店
        click(nearby.getChildAt(0));
        // Tapping a nearby shop sends a new shop_detail request for "201" from this same screen.
        waitUntil(() -> "201".equals(server.last("app/Merchanthome/shop_detail").fields.get("shopId")));
        // No new activity is started, so the screen reloads in place.
        assertEquals(null, nextStarted());
    }

    @Test
    public void failedLoadShowsTheMessageAndSharesNothing() throws Exception {
        login();
        // A code 0 reply makes the load fail with the message "店铺已关闭".
        server.reply("app/Merchanthome/shop_detail", "{\"code\":0,\"msg\":\"店铺已关闭\"}");
        ShopDetailActivity shop = open(ShopDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shopId", "205"));
        waitUntil(() -> "店铺已关闭".equals(toast()));
        click(shop, R.id.textView_rightFunction);
        // This time the WeChat target is picked rather than Moments.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_wechat));
        // This lets any pending share work run before the log is checked.
        waitUntil(() -> true);
        // An empty "ssss" log shows that no share completed after the failed load.
        assertTrue(ShadowLog.getLogsForTag("ssss").isEmpty());
    }

    private static String text(Activity activity, int id) {
        // This works only for views that are TextViews, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 首页的刷新延迟一秒才发请求 */
    private static void later() {
        // This is used once, before the home list's rows are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
