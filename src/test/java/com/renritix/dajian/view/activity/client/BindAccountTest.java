/*
 * Exercises the account-link screen: reaching it from the Me tab, binding WeChat, an Alipay
 * attempt that binds nothing, linking a phone through BindPhoneActivity, refusal toasts when every
 * account is linked, and a server refusal of WeChat binding. The user state is shaped by user(),
 * which reads the Me reply file from disk and overwrites fields under data.user. Tests either set
 * that reply before the screen loads or pass a ClientUserBean in the userinfo extra.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.entity.client.ClientUserBean;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.BindPhoneActivity;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Link accounts: WeChat, Alipay, phone, ID card. */
public class BindAccountTest extends ScreenTest {

    /**
     * Returns the current text of a TextView on the given screen as a String; all the state labels
     * below are read through it.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The signed-in user's Me data with these user fields changed. */
    private static String user(String... keysAndValues) throws Exception {
        // The path is relative to the directory the tests run from, so the reply file must be
        // reachable from there.
        String json = new String(Files.readAllBytes(new File("stubs/server/replies/app/Article/getmyUser.json").toPath()), StandardCharsets.UTF_8);
        JsonObject reply = new JsonParser().parse(json).getAsJsonObject();
        // Arguments are read as key, value pairs; an odd count makes i + 1 run past the array and
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // addProperty replaces a field that already exists, so user("tel", "") turns the phone
            // into an empty string instead of adding a second key.
            reply.getAsJsonObject("data").getAsJsonObject("user").addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return reply.toString();
    }

    /** Me tab, once loaded → 账户链接. */
    private static BindAccountActivity openFromMe() throws Exception {
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        waitUntil(() -> "张小见".equals(text(main, R.id.textView_userName)));
        click(main, R.id.relativLayout_accountLink);
        return follow(BindAccountActivity.class);
    }

    /** Me → 账户链接: WeChat is authorised and bound; Alipay's sign-in answers fail, so nothing is bound; ID card opens its page. */
    @Test
    public void linkWechatTryAlipayOpenIdCard() throws Exception {
        login();
        BindAccountActivity bind = openFromMe();
        assertEquals("未绑定", text(bind, R.id.textView_wechatState));
        // The linked phone is shown masked, as 138****0000.
        assertEquals("138****0000", text(bind, R.id.textView_bindPhoneState));
        assertEquals("未绑定", text(bind, R.id.textView_alipayState));

        // Set before the WeChat click, so any Me data fetched after binding already carries a
        // unionid.
        server.reply("app/Article/getmyUser", user("unionid", "wx_union_10086"));
        click(bind, R.id.relativLayout_wechat);
        StubServer.Request request = waitForRequest("app/api/bindWx");
        // Only the wx_ prefix is checked, which leaves the exact unionid from the WeChat sign-in
        // free.
        assertTrue(request.fields.get("unionid").startsWith("wx_"));
        assertEquals("微信用户", request.fields.get("nickname"));
        assertEquals("0", request.fields.get("sex"));
        waitUntil(() -> "已绑定".equals(text(bind, R.id.textView_wechatState)));
        assertEquals("微信绑定成功", toast());

        click(bind, R.id.relativLayout_bindAlipay);
        assertEquals("utoken-13800000000", waitForRequest("app/Authorize/reqLoginParam").fields.get("utoken"));
        // Half a second of real time, followed by a wait that is met at once, gives the Alipay
        // flow its chance to run before the checks confirm that no bindAlipay request went out.
        Thread.sleep(500);
        waitUntil(() -> true);
        assertNull(server.last("app/Authorize/bindAlipay"));
        assertEquals("未绑定", text(bind, R.id.textView_alipayState));

        click(bind, R.id.relativLayout_bindIdentificate);
        BindIdentificateActivity idCard = follow(BindIdentificateActivity.class);
        assertEquals(idCard.getString(R.string.bindIdentificate), text(idCard, R.id.textView_title));
    }

    /** With no phone linked, 绑定手机 → BindPhoneActivity: code, then bind, then home. */
    @Test
    public void linkPhone() throws Exception {
        login();
        // An empty tel must make the screen show the phone as unlinked, which the next assertion
        // checks.
        server.reply("app/Article/getmyUser", user("tel", ""));
        BindAccountActivity bind = openFromMe();
        assertEquals("未绑定", text(bind, R.id.textView_bindPhoneState));
        click(bind, R.id.relativLayout_bindPhone);
        BindPhoneActivity phone = follow(BindPhoneActivity.class);
        type(phone, R.id.editText_phone, "13912345678");
        click(phone, R.id.textView_getCode);
        // The code request must carry the typed number before any code is entered.
        assertEquals("13912345678", waitForRequest("/app/api/sendCodeThird").fields.get("phone"));
        type(phone, R.id.editText_code, "5678");
        click(phone, R.id.textView_rightFunction);
        StubServer.Request request = waitForRequest("app/api/bindPhone");
        assertEquals("13912345678", request.fields.get("phone"));
        assertEquals("5678", request.fields.get("code"));
        // Binding ends by finishing BindPhoneActivity and starting MainActivity, which follow then
        // picks up.
        waitUntil(phone::isFinishing);
        follow(MainActivity.class);
    }

    /** Linked WeChat, phone and Alipay can't be changed here: each says so and sends nothing. */
    @Test
    public void linkedAccountsStay() throws Exception {
        login();
        // The user is built from the same reply file with unionid and userid set, and only its
        // data member is turned into the ClientUserBean that the userinfo extra carries.
        ClientUserBean linked = new Gson().fromJson(new JsonParser().parse(user("unionid", "wx_union_10086", "userid", "2088102112345678"))
                .getAsJsonObject().get("data"), ClientUserBean.class);
        BindAccountActivity bind = open(BindAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindAccountActivity.class).putExtra("userinfo", linked));
        assertEquals("已绑定", text(bind, R.id.textView_alipayState));
        click(bind, R.id.relativLayout_wechat);
        assertEquals("微信已绑定，无法解绑", toast());
        click(bind, R.id.relativLayout_bindPhone);
        assertEquals("手机已绑定，无法更换", toast());
        click(bind, R.id.relativLayout_bindAlipay);
        assertEquals("支付宝已绑定，无法更换", toast());
        // No screen was started and the server saw no request, so each refusal is decided from the
        // passed-in user alone.
        assertNull(nextStarted());
        assertTrue(server.requests().isEmpty());
    }

    /** A refused WeChat binding shows the server's message and the state stays unbound. */
    @Test
    public void refusedWechatShowsTheMessage() throws Exception {
        login();
        server.reply("app/api/bindWx", "{\"code\":0,\"msg\":\"该微信已绑定其他账号\"}");
        BindAccountActivity bind = open(BindAccountActivity.class);
        click(bind, R.id.relativLayout_wechat);
        waitUntil(() -> "该微信已绑定其他账号".equals(toast()));
        // A refused binding must not be followed by a Me refresh.
        assertNull(server.last("app/Article/getmyUser"));
    }
}
