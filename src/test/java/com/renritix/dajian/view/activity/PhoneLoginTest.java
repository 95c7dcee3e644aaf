/*
 * Covers PhoneLoginActivity. From the login choice, the typed number goes to app/api/sendCode, and
 * the number and SMS code go to app/api/login. The session utoken is then sent to getUserInfo,
 * saved with user id 10086, and leads to MainActivity. A seven-digit number or an empty code
 * toasts a prompt without any request, and a refused login toasts the server's msg and leaves no
 * token.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in by phone number and SMS code from the login choice. */
public class PhoneLoginTest extends ScreenTest {

    @Test
    public void phoneLoginReachesHome() throws Exception {
        StartLoginActivity choice = open(StartLoginActivity.class);
        click(choice, R.id.button_phoneLogin);
        PhoneLoginActivity login = follow(PhoneLoginActivity.class);
        type(login, R.id.editText_phone, "13912345678");
        click(login, R.id.textView_getCode);
        assertEquals("13912345678", waitForRequest("app/api/sendCode").fields.get("phone"));
        type(login, R.id.editText_code, "4321");
        click(login, R.id.button_phoneLogin);
        StubServer.Request request = waitForRequest("app/api/login");
        assertEquals("13912345678", request.fields.get("phone"));
        assertEquals("4321", request.fields.get("code"));
        // The utoken here is the session token, not derived from the typed number 13912345678.
        assertEquals("utoken-13800000000", waitForRequest("app/api/getUserInfo").fields.get("utoken"));
        // The login screen finishes before the saved values and the next activity are checked.
        waitUntil(login::isFinishing);
        assertEquals("utoken-13800000000", ToolSp.get(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "token", ""));
        assertEquals("10086", ToolSp.get(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "userId", ""));
        assertTrue(CommonConstan.IS_LOGIN);
        follow(MainActivity.class);
    }

    @Test
    public void shortPhoneSendsNothing() throws Exception {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        type(login, R.id.editText_phone, "1391234");
        click(login, R.id.textView_getCode);
        // "1391234" has seven digits, so the code request is refused with the phone prompt.
        assertEquals(login.getString(R.string.inputPhoneCorect), toast());
        type(login, R.id.editText_code, "");
        click(login, R.id.button_phoneLogin);
        // An empty code, typed over the short number, gets the completion prompt instead.
        assertEquals(login.getString(R.string.completeInput), toast());
        // An empty request list shows both checks stop the screen before any network call.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void refusedLoginShowsTheMessage() throws Exception {
        server.reply("app/api/login", "{\"code\":0,\"msg\":\"验证码错误\"}");
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        type(login, R.id.editText_phone, "13912345678");
        type(login, R.id.editText_code, "0000");
        click(login, R.id.button_phoneLogin);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A code 0 reply leaves no token in MyApplication.
        assertNull(MyApplication.getInstance().getToken());
    }
}
