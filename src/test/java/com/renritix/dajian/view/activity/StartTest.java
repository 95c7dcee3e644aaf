/*
 * Follows SplashActivity, which finishes at once, starts ForgroundService and passes to
 * StartPageActivity. Without a saved token that page leads to StartLoginActivity. With a token in
 * USER_INFO it sends the token to getUserInfo, keeps the returned data in MyApplication, sets
 * IS_LOGIN and opens MainActivity.
 */
package com.renritix.dajian.view.activity;

import android.content.Intent;
import android.widget.Button;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.utils.ToolSp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start routes to the login choice, or with a saved utoken restores the session and opens the home shell. */
public class StartTest extends ScreenTest {

    @Test
    public void startWithoutTokenReachesLoginChoice() throws Exception {
        SplashActivity splash = open(SplashActivity.class);
        assertTrue(splash.isFinishing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is checked by class name as a string.
        assertEquals("com.renritix.dajian.service.ForgroundService", service.getComponent().getClassName());
        StartPageActivity page = follow(StartPageActivity.class);
        assertTrue(page.isFinishing());
        StartLoginActivity login = follow(StartLoginActivity.class);
        assertEquals("手机号登录", ((Button) login.findViewById(R.id.button_phoneLogin)).getText().toString());
    }

    @Test
    public void savedTokenRestoresTheSession() throws Exception {
        // The token is saved before the splash opens, because the start path reads it there.
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "token", "saved-token");
        open(SplashActivity.class);
        follow(StartPageActivity.class);
        assertEquals("saved-token", waitForRequest("app/api/getUserInfo").fields.get("utoken"));
        waitUntil(() -> MyApplication.getInstance().getData() != null);
        assertEquals("张小见", MyApplication.getInstance().getData().getMemberInfo().getName());
        assertTrue(CommonConstan.IS_LOGIN);
        follow(MainActivity.class);
    }
}
