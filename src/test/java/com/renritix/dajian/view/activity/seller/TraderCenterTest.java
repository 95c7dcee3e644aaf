/*
 * Tests the merchant centre: its two tabs, the 我的 page filled from the merchant_index reply, the
 * feature buttons, the rate-alert dialogs and a refused load. It also provides static helpers that
 * other merchant tests use, such as SellerSettingTest and StaffAuthorityTest. The figures are
 * requested only after a one-second delay on the main looper, so each test calls later() before
 * waiting on the request or the texts. merchantIndex builds replies that vary the merchant type,
 * the shop step and the rate alert.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.view.fragment.MeFragmentTest;
import com.renritix.dajian.view.fragment.seller.SellerCenterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant centre (收款 and 我的 tabs) and today's figures on its 我的 tab. */
public class TraderCenterTest extends MerchantTest {

    /** The 我的 tab's page (SellerCenterFragment): the screen's own title bar has views of the same ids. */
    static View me(TraderCenterActivity center) {
        // The first SellerCenterFragment found is used. Its view is only present after the
        // fragment has been created.
        for (Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SellerCenterFragment) {
                return fragment.getView();
            }
        }
        // Failing with AssertionError makes a missing page show up as a test failure rather than a
        // null pointer.
        throw new AssertionError("no 我的 tab");
    }

    static String text(TraderCenterActivity center, int id) {
        // The id is looked up inside the tab page only, and the view found is cast to TextView.
        return ((TextView) me(center).findViewById(id)).getText().toString();
    }

    static void tap(TraderCenterActivity center, int id) throws Exception {
        click(me(center).findViewById(id));
    }

    /** 商家中心 loads its figures a second after it shows, behind the loading dialog. */
    static void later() {
        // idleFor moves the paused main looper's clock forward by one second and runs what has
        // become due. A shorter step would leave the delayed figures load unsent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The merchant centre with its figures shown. */
    TraderCenterActivity openWithFigures() throws Exception {
        TraderCenterActivity center = openTraderCenter();
        later();
        // The seller name is the sign that the merchant_index reply has been applied to the page.
        waitUntil(() -> "见面咖啡".equals(text(center, R.id.textView_sellerName)));
        return center;
    }

    /** 我的 → 商户中心: the two tabs, a VIP merchant's name and today's figures, open features and the back button. */
    @Test
    public void vipMerchantSeesTodaysFigures() throws Exception {
        TraderCenterActivity center = openTraderCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        assertEquals(2, tabs.getTabCount());
        assertEquals("收款", tabs.getTabAt(0).getText().toString());
        assertEquals("我的", tabs.getTabAt(1).getText().toString());
        later();
        // This request exists only after later() has moved the clock on. Waiting for it before
        // that would time out.
        assertEquals("utoken-13800000000", waitForRequest("app/merchantapi/merchant_index").fields.get("utoken"));
        waitUntil(() -> "见面咖啡".equals(text(center, R.id.textView_sellerName)));
        assertEquals("1268.50", text(center, R.id.textView_todayTradeAmount));
        assertEquals("18", text(center, R.id.textView_todayOrderCount));
        // 高级商户：没有升级按钮，功能不上锁
        assertEquals(View.GONE, me(center).findViewById(R.id.button_uplevel).getVisibility());
        assertEquals(View.GONE, me(center).findViewById(R.id.imageView_leaguerTag).getVisibility());
        assertEquals(View.GONE, me(center).findViewById(R.id.imageView_sceneTag).getVisibility());
        // For the VIP merchant the member icon must be the plain mipmap, which is checked by the
        // resource the drawable was created from.
        assertEquals(R.mipmap.shzx_huiyuan, shadowOf(((android.widget.ImageView) me(center).findViewById(R.id.imageView_leaguer)).getDrawable()).getCreatedFromResId());

        tap(center, R.id.frameLayout_flow);
        // nextStarted takes the next intent that the screen started, so each tap is checked
        // against its own target.
        assertEquals(SellerFlowsActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(center, R.id.frameLayout_staffs);
        assertEquals(MyStaffsActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(center, R.id.textView_diancan);
        // The dining feature is not open yet: tapping it only shows a toast and starts nothing.
        assertEquals("即将上线，敬请期待", toast());

        tap(center, R.id.imageView_back);
        assertTrue(center.isFinishing());
    }

    /** Each return to the centre loads the figures again. */
    @Test
    public void figuresReloadOnReturn() throws Exception {
        loginMerchant();
        click(MeFragmentTest.openMe(), R.id.textView_merchantCenter);
        // The centre is built by hand from the started intent so that the ActivityController is
        // kept and the pause and resume below can be driven through it.
        ActivityController<TraderCenterActivity> controller = Robolectric.buildActivity(TraderCenterActivity.class, nextStarted()).setup();
        TraderCenterActivity center = controller.get();
        later();
        waitUntil(() -> "18".equals(text(center, R.id.textView_todayOrderCount)));
        // The reply is the default VIP reply (type 10, step 4, no alert) with order_sum changed
        // from 18 to 19, so that a reload is visible on the page.
        server.reply("app/merchantapi/merchant_index", TraderCenterTest.merchantIndex(10, 4, 0).replace("\"order_sum\":\"18\"", "\"order_sum\":\"19\""));
        // The reload is tied to resuming the screen, and it again waits a second, hence later()
        // afterwards.
        controller.pause().resume();
        later();
        waitUntil(() -> "19".equals(text(center, R.id.textView_todayOrderCount)));
    }

    /** A rate alert offers the channel's group-buy service; opening it leads by the shop's step, here the review notice. */
    @Test
    public void rateAlertOffersTheGroupbuyService() throws Exception {
        // Rate alert 1 makes the offer dialog appear. Shop step 2 decides what opening the service
        // leads to: here, the review notice.
        server.reply("app/merchantapi/merchant_index", merchantIndex(10, 2, 1));
        TraderCenterActivity center = openWithFigures();
        // getLatestDialog returns the dialog shown most recently, which is the rate-alert offer
        // once the figures have arrived.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("杭州答见服务中心", ((TextView) offer.findViewById(R.id.textView_serverName)).getText().toString());

        click(offer.findViewById(R.id.button_openGroupbuy));
        assertFalse(offer.isShowing());
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());
        // The review notice has no confirm button; only textView_no closes it.
        assertEquals("系统正在审核您提交的认证资料，请耐心等待3-5个工作日！", ((TextView) check.findViewById(R.id.textView_checkStatue)).getText().toString());
        assertEquals(View.GONE, check.findViewById(R.id.textView_yes).getVisibility());
        click(check.findViewById(R.id.textView_no));
        assertFalse(check.isShowing());
    }

    /** A refused load shows the server's message and closes the loading dialog. */
    @Test
    public void failedLoadShowsTheMessage() throws Exception {
        server.reply("app/merchantapi/merchant_index", "{\"code\":0,\"msg\":\"商户不存在\"}");
        TraderCenterActivity center = openTraderCenter();
        // The loading dialog shows as soon as the screen opens, before the delayed request is
        // sent.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        later();
        waitUntil(() -> "商户不存在".equals(toast()));
        assertFalse(loading.isShowing());
        // After a refusal the seller name stays empty, because no data was applied.
        assertEquals("", text(center, R.id.textView_sellerName));
    }

    /** A merchant_index reply: userType 9 free / 10 VIP, the shop's step and the rate alert. */
    static String merchantIndex(int userType, int shopStep, int rateAlert) {
        // userType, shop_step and rate_alert are inserted as bare JSON numbers. order_sum (18) and
        // today_profit (1268.50) are fixed strings, matching the texts that
        // vipMerchantSeesTodaysFigures expects.
        return "{\"code\":1,\"msg\":\"成功\",\"data\":{\"userType\":" + userType + ",\"shop_step\":" + shopStep
                + ",\"check_content\":\"\",\"channel_tel\":\"0571-88886666\",\"channel_name\":\"杭州答见服务中心\",\"rate_alert\":" + rateAlert
                + ",\"merchant\":{\"merchantName\":\"见面咖啡\"},\"order_sum\":\"18\",\"today_profit\":\"1268.50\","
                + "\"headimgurl\":\"http://img.example/merchant/20001.png\"}}";
    }
}
