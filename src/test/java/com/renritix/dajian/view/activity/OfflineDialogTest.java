/*
 * Makes app/Article/getmyUser answer code -1, so opening MainActivity after login toasts the
 * message and starts OfflineDialog. Confirming finishes the dialog, starts StartLoginActivity,
 * blanks the saved token and drops MyApplication's data. Cancelling finishes it without starting
 * anything and keeps the data.
 */
package com.renritix.dajian.view.activity;

import android.Manifest;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.utils.ToolSp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An invalid utoken brings the offline prompt; confirming clears the session and opens the login choice. */
public class OfflineDialogTest extends ScreenTest {

    /**
     * The code -1 reply both tests set before login, so the Me profile request is answered with
     * it.
     */
    private static final String INVALID = "{\"code\":-1,\"msg\":\"登录已失效，请重新登录\"}";

    @Test
    public void invalidTokenLogsInAgain() throws Exception {
        server.reply("app/Article/getmyUser", INVALID);
        login();
        open(MainActivity.class);
        waitUntil(() -> "登录已失效，请重新登录".equals(toast()));
        OfflineDialog offline = follow(OfflineDialog.class);
        click(offline, R.id.textView_confirm);
        assertTrue(offline.isFinishing());
        follow(StartLoginActivity.class);
        assertEquals("", ToolSp.get(MyApplication.getInstance(), CommonConstan.USER_INFO, "token", ""));
        assertNull(MyApplication.getInstance().getData());
    }

    @Test
    public void cancelLeavesTheSession() throws Exception {
        server.reply("app/Article/getmyUser", INVALID);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login();
        open(MainActivity.class);
        waitUntil(() -> "登录已失效，请重新登录".equals(toast()));
        OfflineDialog offline = follow(OfflineDialog.class);
        click(offline, R.id.textView_cancle);
        assertTrue(offline.isFinishing());
        // Nothing is started after cancelling, so the user stays where they were.
        assertNull(nextStarted());
        assertNotNull(MyApplication.getInstance().getData());
    }
}
