/*
 * Checks MainActivity's home page against the stub server. The shop-home request must carry the
 * user token and the device's last known location. Its reply fills the activity strip, the banner
 * and the group-buy list, and a click on each of them starts a screen that is checked through its
 * intent. The home page sends its request a second after it opens, so both tests call later to
 * advance the main looper by one second before they wait. The second test covers a refused reply,
 * after which tapping a category opens nothing.
 */
package com.renritix.dajian.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.client.ClientGroupbuyDetailActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.rong.imkit.tools.RongWebviewActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home page: banners, categories, nearby shops and group-buy deals. */
public class HomepageTest extends ScreenTest {

    @Test
    public void homePageShowsBannersAndNearbyShops() throws Exception {
        login();
        // 定位：手机上次的位置
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // This location is stored as the GPS provider's last known position; the request is then
        // expected to carry lng 120.15 and lat 30.27 as strings.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity main = open(MainActivity.class);
        // Moves the clock past the home page's one-second delay so that the shop-home request is
        // actually sent.
        later();
        StubServer.Request request = waitForRequest("app/Merchanthome/shophome");
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        assertEquals("120.15", request.fields.get("lng"));
        assertEquals("30.27", request.fields.get("lat"));
        // The first load asks for category 0 and page 1.
        assertEquals("0", request.fields.get("category_id"));
        assertEquals("1", request.fields.get("currentPage"));
        RecyclerView products = main.findViewById(R.id.recyclerView_products);
        // A count of 3 shows that the reply has arrived and filled the group-buy list.
        waitUntil(() -> products.getAdapter().getItemCount() == 3);
        // 活动图：两则，点击打开活动网页
        RecyclerView activitis = main.findViewById(R.id.recyclerView_activitis);
        // The wait needs both rows laid out and a click listener on the second one; a click on a
        // row that has no listener would start nothing.
        waitUntil(() -> activitis.getChildCount() == 2 && activitis.getChildAt(1).hasOnClickListeners());
        click(activitis.getChildAt(1));
        Intent spread = nextStarted();
        assertEquals(RongWebviewActivity.class.getName(), spread.getComponent().getClassName());
        assertEquals("http://h5.example/spread/2", spread.getStringExtra("url"));

        // 轮播图：两张，第一张的标题，点击打开活动网页
        Banner banner = main.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, whose adapter count is the number of images;
        // its second child holds the title text view.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("春季美食节", text((TextView) ((ViewGroup) banner.getChildAt(1)).getChildAt(0)));
        click(pages.getChildAt(0));
        Intent web = nextStarted();
        assertEquals(RongWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://h5.example/activity/1", web.getStringExtra("url"));

        // 附近的团购：打开团购详情
        waitUntil(() -> products.getChildCount() >= 2 && products.getChildAt(1).hasOnClickListeners());
        assertEquals("老街火锅（人民路店）", text(products.getChildAt(0).findViewById(R.id.textView_shopName)));
        assertEquals("老街火锅双人套餐", text(products.getChildAt(1).findViewById(R.id.textView_productName)));
        click(products.getChildAt(1));
        // Clicking the product row opens the group-buy detail screen with the product's id as a
        // string extra.
        assertEquals("301", follow(ClientGroupbuyDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void failedHomeDataShowsTheMessage() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A code 0 reply makes the page toast its msg.
        server.reply("app/Merchanthome/shophome", "{\"code\":0,\"msg\":\"服务器繁忙\"}");
        MainActivity main = open(MainActivity.class);
        later();
        waitUntil(() -> "服务器繁忙".equals(toast()));
        // 没有分类数据时，点美食不跳转
        click(main, R.id.linearLayou_food);
        assertEquals(null, nextStarted());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** 首页的刷新延迟一秒才发请求 */
    private static void later() {
        // idleFor runs only the main-looper tasks due within the next second, which covers the
        // home page's delayed request; tasks due later stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
