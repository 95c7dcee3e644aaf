/*
 * Exercises the free merchant's upgrade by activation code, through the locked-feature page and
 * through the centre's 升级 dialog. openFreeCentre queues a free-merchant index reply and waits for
 * the centre to show. The upgrade request is refused unless a test has queued an ok reply for it.
 * requests counts calls to a path, so each test can see whether an accepted code caused exactly
 * one account reload and a refused one caused none. The dialog test reuses one Dialog object
 * across three taps, so the code typed into it carries over.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.renritix.dajian.view.activity.seller.TraderCenterTest.later;
import static com.renritix.dajian.view.activity.seller.TraderCenterTest.me;
import static com.renritix.dajian.view.activity.seller.TraderCenterTest.merchantIndex;
import static com.renritix.dajian.view.activity.seller.TraderCenterTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A free merchant upgrades to a VIP merchant with an activation code, from a locked feature (ShowVipFunctionActivity)
 * or the centre's 升级 button (ActiveSellerDialog). The server stand-in has no valid codes: it refuses them, and only a
 * test's own reply accepts one.
 */
public class ShowVipFunctionTest extends MerchantTest {

    /**
     * Upgrade request path; the activation code goes in activeCode along with the utoken.
     */
    private static final String UPGRADE = "app/Normalmerchant/upgrade_normal_merchant";
    /**
     * Thirteen characters, enough to pass the app's length check; the short code used below has
     * eleven and does not.
     */
    private static final String CODE = "DJVIP2024A1B2";

    /**
     * Local text reader for ShowVipFunctionActivity views; TraderCenterTest.text serves the
     * centre.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The centre of a free merchant (userType 9), its figures shown. */
    private TraderCenterActivity openFreeCentre() throws Exception {
        // The first argument is the user type 9 of a free merchant; the other two are passed as
        // they stand.
        server.reply("app/merchantapi/merchant_index", merchantIndex(9, 4, 0));
        TraderCenterActivity center = openTraderCenter();
        later();
        waitUntil(() -> "见面咖啡".equals(TraderCenterTest.text(center, R.id.textView_sellerName)));
        return center;
    }

    /**
     * Counts every recorded request to the path, so a before/after difference shows how many calls
     * an action made.
     */
    private long requests(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** A free merchant's locked 会员 feature → 升级高级商户 with the channel's phone → a code → the stand-in refuses it. */
    @Test
    public void lockedFeatureUpgradeIsRefused() throws Exception {
        TraderCenterActivity center = openFreeCentre();
        assertEquals(View.VISIBLE, me(center).findViewById(R.id.button_uplevel).getVisibility());
        assertEquals(View.VISIBLE, me(center).findViewById(R.id.imageView_leaguerTag).getVisibility());
        // Locked features show the grey member icon, checked by the drawable's resource id.
        assertEquals(R.mipmap.grey_huiyuan, shadowOf(((ImageView) me(center).findViewById(R.id.imageView_leaguer)).getDrawable()).getCreatedFromResId());

        tap(center, R.id.frameLayout_leaguers);
        ShowVipFunctionActivity upgrade = follow(ShowVipFunctionActivity.class);
        assertEquals("升级高级商户", text(upgrade, R.id.textView_title));
        assertEquals("0571-88886666", text(upgrade, R.id.textView_contact));
        // The upgrade page shows an image matching the feature tapped; the flow tile shows its own
        // image below.
        assertEquals(R.mipmap.leaguer_manager_function, shadowOf(((ImageView) upgrade.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());

        // Baseline count, so the final check can prove that the refused code triggered no account
        // reload.
        long accountLoads = requests("app/api/getUserInfo");
        type(upgrade, R.id.editText_code, CODE);
        click(upgrade, R.id.button_active);
        StubServer.Request request = waitForRequest(UPGRADE);
        assertEquals(CODE, request.fields.get("activeCode"));
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        waitUntil(() -> "激活码无效".equals(toast()));
        // A refused code keeps the page open.
        assertFalse(upgrade.isFinishing());
        assertEquals(accountLoads, requests("app/api/getUserInfo"));
    }

    /** An accepted code (only a test can give one) reloads the account, then the page closes. */
    @Test
    public void acceptedCodeReloadsTheAccount() throws Exception {
        // Accepting ok reply queued before anything opens, so the upgrade succeeds.
        server.reply(UPGRADE, ok("null"));
        TraderCenterActivity center = openFreeCentre();
        tap(center, R.id.frameLayout_flow);
        ShowVipFunctionActivity upgrade = follow(ShowVipFunctionActivity.class);
        assertEquals(R.mipmap.flow_funtion, shadowOf(((ImageView) upgrade.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        long accountLoads = requests("app/api/getUserInfo");
        type(upgrade, R.id.editText_code, CODE);
        click(upgrade, R.id.button_active);
        waitUntil(upgrade::isFinishing);
        // Exactly one extra account load follows an accepted code.
        assertEquals(accountLoads + 1, requests("app/api/getUserInfo"));
        assertEquals("恭喜你升级为高级商户", toast());
        // The reloaded account's mtoken is stored in the application's data.
        assertEquals("mtoken-20001", MyApplication.getInstance().getData().getMtoken());
    }

    /** A code shorter than 12 characters, or none, is not sent. */
    @Test
    public void shortCodeIsNotSent() throws Exception {
        TraderCenterActivity center = openFreeCentre();
        tap(center, R.id.frameLayout_scene);
        ShowVipFunctionActivity upgrade = follow(ShowVipFunctionActivity.class);
        // With nothing typed, the check fails at once and no request is sent.
        click(upgrade, R.id.button_active);
        assertEquals("请填写正确的激活码", toast());
        type(upgrade, R.id.editText_code, "DJVIP2024A1");
        click(upgrade, R.id.button_active);
        assertEquals("请填写正确的激活码", toast());
        assertNull(server.last(UPGRADE));
    }

    /** If the account can't be reloaded after an accepted code, the message shows and the page stays. */
    @Test
    public void failedAccountReloadKeepsThePage() throws Exception {
        server.reply(UPGRADE, ok("null"));
        TraderCenterActivity center = openFreeCentre();
        // The account-reload refusal is queued after the centre has loaded, so only the reload
        // after the upgrade fails.
        server.reply("app/api/getUserInfo", "{\"code\":0,\"msg\":\"网络繁忙，请稍后再试\"}");
        tap(center, R.id.frameLayout_staffs);
        ShowVipFunctionActivity upgrade = follow(ShowVipFunctionActivity.class);
        type(upgrade, R.id.editText_code, CODE);
        click(upgrade, R.id.button_active);
        waitUntil(() -> "网络繁忙，请稍后再试".equals(toast()));
        // When the reload fails, the page stays open even though the code itself was accepted.
        assertFalse(upgrade.isFinishing());
    }

    /** The centre's 升级 button asks for the code: refused by the stand-in; accepted (by the test) it reloads the centre and the account. */
    @Test
    public void upgradeButtonAsksForTheCode() throws Exception {
        TraderCenterActivity center = openFreeCentre();
        tap(center, R.id.button_uplevel);
        // The dialog opened by the tap, taken from Robolectric's record of the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请输入激活码", ((TextView) dialog.findViewById(R.id.textView_title)).getText().toString());
        assertEquals("激活码", ((TextView) dialog.findViewById(R.id.textView_tag)).getText().toString());
        // 没填激活码：只关掉对话框
        click(dialog.findViewById(R.id.button_confirm));
        // Confirming with an empty code just closes the dialog, and no request is sent.
        assertFalse(dialog.isShowing());
        assertNull(server.last(UPGRADE));

        tap(center, R.id.button_uplevel);
        ((TextView) dialog.findViewById(R.id.editText_code)).setText(CODE);
        click(dialog.findViewById(R.id.button_confirm));
        assertEquals(CODE, waitForRequest(UPGRADE).fields.get("activeCode"));
        waitUntil(() -> "激活码无效".equals(toast()));

        server.reply(UPGRADE, ok("null"));
        // Both replies are queued before the third tap: the upgrade is accepted, and the index
        // reload that follows reports user type 10.
        server.reply("app/merchantapi/merchant_index", merchantIndex(10, 4, 0));
        long accountLoads = requests("app/api/getUserInfo");
        tap(center, R.id.button_uplevel);
        // 同一个对话框，还留着刚才的激活码
        click(dialog.findViewById(R.id.button_confirm));
        waitUntil(() -> "恭喜你升级为高级商户".equals(toast()));
        // The toast and the account reload are each awaited, since they come from separate
        // requests.
        waitUntil(() -> requests("app/api/getUserInfo") == accountLoads + 1);
        later();
        // After the centre reloads as the new type, the upgrade button and the member lock tag are
        // both GONE.
        waitUntil(() -> me(center).findViewById(R.id.button_uplevel).getVisibility() == View.GONE);
        assertEquals(View.GONE, me(center).findViewById(R.id.imageView_leaguerTag).getVisibility());
    }
}
