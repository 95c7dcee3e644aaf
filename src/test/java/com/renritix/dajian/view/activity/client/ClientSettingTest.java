/*
 * Tests for logging out through the settings screen. logoutPrompt logs in, grants fine location
 * permission, opens the home screen on its third tab, and waits for the user request. It then
 * opens settings and taps log out, returning the confirm dialog after checking its text, and
 * stores the home screen in main for later checks. Confirming must clear token, userId and the
 * app's data, close the home screen and open the login choice; cancelling must leave all of these
 * in place.
 */
package com.renritix.dajian.view.activity.client;

import android.Manifest;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.StartLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out from the Me tab's settings; the home shell clears the session and opens the login choice. */
public class ClientSettingTest extends ScreenTest {

    /**
     * Assigned by logoutPrompt in each test and null until it runs.
     */
    private MainActivity main;

    private Dialog logoutPrompt() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        // Settings opens only after the home screen has sent its user request.
        waitForRequest("app/Article/getmyUser");
        click(main, R.id.relativLayout_setting);
        ClientSettingActivity setting = follow(ClientSettingActivity.class);
        click(setting, R.id.relativLayout_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认要退出登录吗？", ((TextView) dialog.findViewById(R.id.textView_dialogContent)).getText().toString());
        return dialog;
    }

    @Test
    public void logoutOpensLoginChoice() throws Exception {
        click(logoutPrompt().findViewById(R.id.textView_confirm));
        follow(StartLoginActivity.class);
        // The empty default means the stored token is either blank or gone.
        assertEquals("", ToolSp.get(MyApplication.getInstance(), CommonConstan.USER_INFO, "token", ""));
        assertEquals("", ToolSp.get(MyApplication.getInstance(), CommonConstan.USER_INFO, "userId", ""));
        // The application's in-memory data is cleared along with the stored values.
        assertNull(MyApplication.getInstance().getData());
    }

    /** 退出后首页随之关闭：再次登录只有新的首页，返回也回不到已退出的首页 */
    @Test
    public void logoutClosesTheHomeScreen() throws Exception {
        click(logoutPrompt().findViewById(R.id.textView_confirm));
        follow(StartLoginActivity.class);
        // The home screen that was open before logout is finishing, so back cannot return to it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelKeepsTheSession() throws Exception {
        Dialog dialog = logoutPrompt();
        click(dialog.findViewById(R.id.textView_cancle));
        // Cancel closes the prompt.
        assertFalse(dialog.isShowing());
        // Nothing is started after cancel.
        assertNull(nextStarted());
        // The token is still the one login stored.
        assertEquals("utoken-13800000000", ToolSp.get(MyApplication.getInstance(), CommonConstan.USER_INFO, "token", ""));
        assertTrue(MyApplication.getInstance().getData() != null);
    }
}
