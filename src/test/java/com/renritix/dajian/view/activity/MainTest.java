/*
 * Checks MainActivity after login. It covers the three bottom tabs and their titles, and the last
 * known GPS fix, which is saved to USER_INFO as strings and sent with the home shop request once
 * the main looper has run one second. It also covers the push alias flag set in APP_INFO and the
 * Me tab loading the profile with the session utoken. tabIconsShowTheChosenTab reads each tab
 * icon's current colour under each selection. firstStartAsksForNotifications checks the prompt
 * shown when notifications are off, and that it does not come back on a second open.
 */
package com.renritix.dajian.view.activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.utils.ToolSp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home shell after login: three tabs, the location saved and used, the push alias set, the Me tab filled. */
public class MainTest extends ScreenTest {

    @Test
    public void homeShellLocatesAndSetsAlias() throws Exception {
        login();
        // The fix is registered as the GPS last known location before MainActivity opens, so its
        // start-up location read can find it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("消息", tabs.getTabAt(1).getText().toString());
        assertEquals("我的", tabs.getTabAt(2).getText().toString());
        waitForRequest("app/api/getAppInfo");
        // Coordinates are stored as strings, so 30.27 is read back as "30.27".
        assertEquals("30.27", ToolSp.get(main, CommonConstan.USER_INFO, "lat", ""));
        assertEquals("120.15", ToolSp.get(main, CommonConstan.USER_INFO, "lng", ""));
        waitUntil(() -> (boolean) ToolSp.get(main, CommonConstan.APP_INFO, "jpushAlias", false));
        // 首页一秒后按定位取数据
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("30.27", waitForRequest("app/Merchanthome/shophome").fields.get("lat"));
        assertEquals("120.15", server.last("app/Merchanthome/shophome").fields.get("lng"));
        tabs.getTabAt(2).select();
        assertEquals("utoken-13800000000", waitForRequest("app/Article/getmyUser").fields.get("utoken"));
        waitUntil(() -> "张小见".equals(((TextView) main.findViewById(R.id.textView_userName)).getText().toString()));
        // With notifications left as the shadow has them, no dialog is opened, unlike
        // firstStartAsksForNotifications where they are switched off.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** 底部标签的图标选中与未选中看得出来 */
    @Test
    public void tabIconsShowTheChosenTab() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        // colours[chosen][tab] holds the icon colour of tab while tab chosen is selected.
        int[][] colours = new int[3][3];
        for (int chosen = 0; chosen < 3; chosen++) {
            tabs.getTabAt(chosen).select();
            waitUntil(() -> true);
            for (int tab = 0; tab < 3; tab++) {
                colours[chosen][tab] = iconColour((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
            }
        }
        for (int tab = 0; tab < 3; tab++) {
            // Each tab's icon when selected (colours[tab][tab]) must differ from its icon while
            // the next tab is selected. For example, tab 2 compares colours[2][2] with
            // colours[0][2].
            assertNotEquals("tab " + tab, colours[tab][tab], colours[(tab + 1) % 3][tab]);
        }
    }

    /** The colour the tab's icon shows now. */
    private static int iconColour(ViewGroup tabView) {
        for (int i = 0; i < tabView.getChildCount(); i++) {
            if (tabView.getChildAt(i) instanceof ImageView) {
                // getCurrent gives the drawable the state list shows for the view's present state,
                // so the colour follows selection. A drawable that is not a GradientDrawable fails
                // the cast.
                Drawable icon = ((ImageView) tabView.getChildAt(i)).getDrawable().getCurrent();
                return ((GradientDrawable) icon).getColor().getDefaultColor();
            }
        }
        // Reached only when the tab view has no ImageView child.
        throw new AssertionError("no icon");
    }

    /** 首次启动且通知被关闭时提示开启，确认后打开应用设置；再次打开不再提示 */
    @Test
    public void firstStartAsksForNotifications() throws Exception {
        login();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = open(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("我们需要您打开通知权限，以便我们能够实时向您推送我们的动态。",
                ((TextView) dialog.findViewById(R.id.textView_dialogContent)).getText().toString());
        click(dialog.findViewById(R.id.textView_confirm));
        // Confirming opens the system details page for this app's package.
        Intent settings = nextStarted();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.renritix.dajian", settings.getDataString());
        // firstInit is false after the first start, and the second open below relies on that to
        // skip the prompt.
        assertEquals(false, MyApplication.firstInit);
        main.finish();
        open(MainActivity.class);
        // The latest dialog is still the first one, so the second open showed no new prompt.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
