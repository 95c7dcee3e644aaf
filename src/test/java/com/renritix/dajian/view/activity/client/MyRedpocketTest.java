/*
 * These tests check where the red-pocket screen can be reached from and what it loads. In the
 * first path no login() is used. A token is put in shared preferences and the user-info reply
 * carries a coupon, so the start page leads to MainActivity, where a RedpocketDialog shows the
 * coupon amount. Tapping it closes the dialog and opens MyRedpocketActivity, which loads
 * user_coupon only after a one-second delay. The second path reaches the same screen from the 我的
 * tab and checks that a failing user_coupon reply is shown as a toast.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.StartPageActivity;
import com.renritix.dajian.view.widget.dialog.RedpocketDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The new-user red pocket pops up on the home tab; tapping it shows my red pockets. */
public class MyRedpocketTest extends ScreenTest {

    @Test
    public void newUserRedpocketLeadsToMyRedpockets() throws Exception {
        // The token goes straight into the USER_INFO preferences. StartPageActivity then fetches
        // user info with it, and the utoken in the later coupon request must match it.
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "token", "utoken-13800000000");
        // The reply's coupon money of "10" is what the dialog must show.
        server.reply("app/api/getUserInfo", ok("{\"utoken\":\"utoken-13800000000\",\"rong_token\":\"rong-10086\","
                + "\"memberInfo\":{\"id\":10086,\"name\":\"张小见\",\"headimgurl\":\"http://img.example/head/10086.png\"},\"coupon\":{\"money\":\"10\"}}"));
        StartPageActivity start = open(StartPageActivity.class);
        // The start page finishes itself once user info has come back. Only after that is
        // MainActivity available to follow.
        waitUntil(start::isFinishing);
        follow(MainActivity.class);
        // This picks the first shown dialog that is a RedpocketDialog. get() throws if none was
        // shown, which fails the test.
        Dialog redpocket = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RedpocketDialog).findFirst().get();
        assertEquals("10", ((TextView) redpocket.findViewById(R.id.textView_redpocketAmount)).getText().toString());
        click(redpocket.findViewById(R.id.linearLayou_redPocket));
        // The tap must dismiss the dialog as well as open the list.
        assertFalse(redpocket.isShowing());
        MyRedpocketActivity pockets = follow(MyRedpocketActivity.class);
        // The coupon-select row is hidden when the list is reached from this dialog.
        assertEquals(View.GONE, pockets.findViewById(R.id.linearLayou_selectCoupon).getVisibility());
        later();
        assertEquals("utoken-13800000000", waitForRequest("app/Purchasecoupon/user_coupon").fields.get("utoken"));
        // The summary text and the adapter both reflect the three pockets in the stub reply.
        waitUntil(() -> "共有3个红包".equals(((TextView) pockets.findViewById(R.id.textView_msg)).getText().toString()));
        assertEquals(3, ((RecyclerView) pockets.findViewById(R.id.recyclerView_redPockets)).getAdapter().getItemCount());
    }

    @Test
    public void fromMeTabAFailureIsShown() throws Exception {
        login();
        // A code 0 reply makes user_coupon fail with the message expected below.
        server.reply("app/Purchasecoupon/user_coupon", "{\"code\":0,\"msg\":\"红包服务繁忙\"}");
        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        // Tab 2 of the TabLayout's strip is the 我的 tab that holds the red-pocket entry.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        click(main, R.id.textView_myRedpockets);
        follow(MyRedpocketActivity.class);
        later();
        waitUntil(() -> "红包服务繁忙".equals(toast()));
    }

    /** 红包列表的刷新延迟一秒才发请求 */
    private static void later() {
        // Both tests need this before waiting on the user_coupon request or its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
