package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.view.activity.client.MyArticlesTest;
import com.renritix.dajian.view.fragment.seller.SellerCenterFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the member-card and member jobs: the merchant centre's 我的 tab and the screens the jobs share. */
public abstract class LeaguerCentreTest extends MerchantTest {

    /** 我的 → 商户中心 → 我的 tab, with the VIP merchant's figures shown. */
    protected TraderCenterActivity openMeTab() throws Exception {
        TraderCenterActivity center = openTraderCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        tabs.getTabAt(1).select();
        later();
        waitUntil(() -> "见面咖啡".equals(text(me(center), R.id.textView_sellerName)));
        return center;
    }

    /** The 我的 tab's page (SellerCenterFragment): the centre's own title bar has views of the same ids. */
    protected static View me(TraderCenterActivity center) {
        for (Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SellerCenterFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** The 我的 tab's 会员 tile: 会员管理. */
    protected SellerLeaguerActivity openLeaguerManage() throws Exception {
        TraderCenterActivity center = openMeTab();
        click(me(center).findViewById(R.id.frameLayout_leaguers));
        SellerLeaguerActivity manage = follow(SellerLeaguerActivity.class);
        assertEquals("会员管理", text(manage, R.id.textView_title));
        return manage;
    }

    /** 会员管理 → 会员卡设置, with its cards shown. */
    protected SellerLeaguerCardSettingActivity openCardSetting() throws Exception {
        SellerLeaguerActivity manage = openLeaguerManage();
        click(manage, R.id.linearLayout_leaguercardSetting);
        SellerLeaguerCardSettingActivity setting = follow(SellerLeaguerCardSettingActivity.class);
        later();
        waitUntil(() -> !setting.leaguerCards.isEmpty());
        return setting;
    }

    /** Screens that load a second after they show (behind the loading dialog). */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's row, laid out. */
    protected static View row(RecyclerView list, int position) {
        return MyArticlesTest.item(list, position);
    }

    protected static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /** The title bar's right-hand text or icon (提交, 保存, 下一步, +). */
    protected static void titleRight(Activity activity) throws Exception {
        click(activity, R.id.textView_rightFunction);
    }

    /** Hands a child screen's result back to the screen that asked for it. */
    protected static void handBack(Activity caller, Intent request, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a picture in the picker the screen opened, as Android's picker hands it back. */
    protected static File pick(Activity screen, String name) throws Exception {
        Intent picker = nextStarted();
        assertNotNull("no picker was opened", picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> true);
        return file;
    }

    /** Start of the day, in seconds. */
    protected static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }
}
