/*
 * Runs the third-party login from StartLoginActivity, where the StubServer's replies decide the
 * next screen. When the account has no phone the login leads to BindPhoneActivity; otherwise it
 * goes straight to MainActivity. wechatLogin() is the shared setup that reaches a loaded bind
 * screen. The tests then drive the code and bind requests, the back button, input checks and a
 * refused bind. Each test asserts both the requests recorded and which activity is started next.
 */
package com.renritix.dajian.view.activity;

import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A WeChat login whose account has no phone leads to binding one (or skipping to the home shell). */
public class BindPhoneTest extends ScreenTest {

    /**
     * A success reply whose user has an empty tel. Without this reply the login goes home, as
     * wechatUserWithPhoneGoesHome shows.
     */
    static final String NO_PHONE = "{\"code\":1,\"msg\":\"成功\",\"data\":{\"user\":{\"id\":10086,\"name\":\"微信用户\",\"tel\":\"\",\"unionid\":\"wx_10086\"},\"headimgurl\":\"http://img.example/head/10086.png\"}}";

    /** WeChat login, then BindPhoneActivity as the login choice opens it. */
    private BindPhoneActivity wechatLogin() throws Exception {
        // Registered before the click, because the getmyUser request is sent during the login and
        // must find this reply.
        server.reply("app/Article/getmyUser", NO_PHONE);
        StartLoginActivity choice = open(StartLoginActivity.class);
        click(choice, R.id.button_wechatLogin);
        assertEquals("微信用户", waitForRequest("app/api/loginByThird").fields.get("nickname"));
        // This test never registers a loginByThird reply. The utoken sent here is the one the app
        // took from that reply.
        assertEquals("utoken-wx-10086", waitForRequest("app/Article/getmyUser").fields.get("utoken"));
        // Waits for the choice screen to finish, so the next started intent is already recorded
        // when follow() reads it.
        waitUntil(choice::isFinishing);
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        waitForRequest("app/api/getUserInfo");
        // The bind screen reloads the account through getUserInfo. Waiting for the name from that
        // reply makes sure it has been applied before the test types.
        waitUntil(() -> "张小见".equals(((TextView) bind.findViewById(R.id.textView_userName)).getText().toString()));
        return bind;
    }

    @Test
    public void wechatLoginBindsPhone() throws Exception {
        BindPhoneActivity bind = wechatLogin();
        type(bind, R.id.editText_phone, "13912345678");
        click(bind, R.id.textView_getCode);
        // The app writes this path with a leading slash. The code request also carries type 0.
        StubServer.Request code = waitForRequest("/app/api/sendCodeThird");
        assertEquals("13912345678", code.fields.get("phone"));
        assertEquals("0", code.fields.get("type"));
        // The toast comes from the reply, which arrives asynchronously, so the test waits for it.
        waitUntil(() -> "验证码已发送".equals(toast()));
        type(bind, R.id.editText_code, "4321");
        click(bind, R.id.textView_rightFunction);
        StubServer.Request request = waitForRequest("app/api/bindPhone");
        assertEquals("utoken-wx-10086", request.fields.get("utoken"));
        assertEquals("13912345678", request.fields.get("phone"));
        assertEquals("4321", request.fields.get("code"));
        waitUntil(bind::isFinishing);
        follow(MainActivity.class);
    }

    @Test
    public void skipGoesHome() throws Exception {
        BindPhoneActivity bind = wechatLogin();
        // Back finishes the screen at once (checked without waiting) and still opens MainActivity,
        // without sending bindPhone.
        click(bind, R.id.imageView_back);
        assertTrue(bind.isFinishing());
        follow(MainActivity.class);
        assertNull(server.last("app/api/bindPhone"));
    }

    @Test
    public void wechatUserWithPhoneGoesHome() throws Exception {
        // NO_PHONE is not registered, so the login skips the bind screen. The account saved is the
        // one from the getUserInfo reply.
        StartLoginActivity choice = open(StartLoginActivity.class);
        click(choice, R.id.button_wechatLogin);
        waitForRequest("app/api/getUserInfo");
        waitUntil(choice::isFinishing);
        assertEquals("张小见", MyApplication.getInstance().getData().getMemberInfo().getName());
        follow(MainActivity.class);
    }

    @Test
    public void incompleteInputSendsNothing() throws Exception {
        BindPhoneActivity bind = wechatLogin();
        // Ten digits, one short. The check runs locally, so its toast is there without waiting.
        type(bind, R.id.editText_phone, "1391234567");
        click(bind, R.id.textView_getCode);
        assertEquals(bind.getString(R.string.inputPhone), toast());
        type(bind, R.id.editText_code, "4321");
        click(bind, R.id.textView_rightFunction);
        assertEquals(bind.getString(R.string.completeInput), toast());
        // A full phone number with an empty code is still rejected. Neither request is ever sent.
        type(bind, R.id.editText_phone, "13912345678");
        type(bind, R.id.editText_code, "");
        click(bind, R.id.textView_rightFunction);
        assertEquals(bind.getString(R.string.completeInput), toast());
        assertNull(server.last("/app/api/sendCodeThird"));
        assertNull(server.last("app/api/bindPhone"));
    }

    @Test
    public void refusedBindShowsTheMessage() throws Exception {
        // The refusal is registered before the setup and only matters at the bind request. The
        // screen stays open and starts nothing.
        server.reply("app/api/bindPhone", "{\"code\":0,\"msg\":\"该手机号已绑定其他账号\"}");
        BindPhoneActivity bind = wechatLogin();
        type(bind, R.id.editText_phone, "13912345678");
        type(bind, R.id.editText_code, "4321");
        click(bind, R.id.textView_rightFunction);
        waitUntil(() -> "该手机号已绑定其他账号".equals(toast()));
        assertFalse(bind.isFinishing());
        assertNull(nextStarted());
    }
}
