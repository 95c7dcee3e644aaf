package com.renritix.dajian.view.activity;

import android.content.Intent;
import android.widget.Button;

import com.renritix.dajian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the start routes a user with no saved utoken to the login choice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startWithoutTokenReachesLoginChoice() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.renritix.dajian.service.ForgroundService", service.getComponent().getClassName());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartPageActivity.class.getName(), next.getComponent().getClassName());

        StartPageActivity page = Robolectric.buildActivity(StartPageActivity.class, next).setup().get();
        assertTrue(page.isFinishing());
        next = shadowOf(page).getNextStartedActivity();
        assertEquals(StartLoginActivity.class.getName(), next.getComponent().getClassName());

        StartLoginActivity login = Robolectric.buildActivity(StartLoginActivity.class, next).setup().get();
        assertEquals("手机号登录", ((Button) login.findViewById(R.id.button_phoneLogin)).getText().toString());
    }
}
