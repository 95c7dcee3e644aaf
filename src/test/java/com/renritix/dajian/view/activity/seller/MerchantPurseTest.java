/*
 * Walks the merchant wallet and its bill list against stubbed replies. The wallet is reached
 * through the merchant centre's 我的 tab, and the list loads a second after opening. The first test
 * checks the unfiltered bill request, then sets a date range and two filter choices in the drawer
 * and checks that the next request carries them. The drawer's slide only advances while the screen
 * is drawn, so frames() draws for about a second before the drawer is checked. Date-range bounds
 * are compared as epoch seconds in the device's zone.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.server.ServerPurseActivity;
import com.renritix.dajian.view.activity.server.ServerPurseDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant wallet (ServerPurseActivity type 1) and its bills, filtered by a date range. */
public class MerchantPurseTest extends MerchantTest {

    static final String WALLET = "app/merchantapi/wallet";
    private static final String BILLS = "app/merchantapi/detail";

    /** 我的 → 钱包: balance and available money; 明细: the bills, then a filtered date range. */
    @Test
    public void walletAndFilteredBills() throws Exception {
        ServerPurseActivity purse = openPurse(this);
        assertEquals("utoken-13800000000", server.last(WALLET).fields.get("utoken"));
        // Two amounts are shown: available money (2890.00) here and the balance (3268.50) that
        // openPurse waits for.
        assertEquals("2890.00", text(purse, R.id.textView_availuableMoney));

        click(purse, R.id.imageView_showDetails);
        ServerPurseDetailsActivity details = follow(ServerPurseDetailsActivity.class);
        // The bill list requests a second after opening.
        later();
        StubServer.Request first = waitForRequest(BILLS);
        // With no range set, start_time and end_time are 0, and the first page is asked for.
        assertEquals("0", first.fields.get("start_time"));
        assertEquals("0", first.fields.get("end_time"));
        assertEquals("1", first.fields.get("is_purchase"));
        assertEquals("1", first.fields.get("is_flow"));
        assertEquals("1", first.fields.get("currentPage"));
        RecyclerView bills = details.findViewById(R.id.recyclerView_details);
        // The default stub lists three bills; the first two are checked row by row.
        waitUntil(() -> bills.getChildCount() == 3);
        View order = bills.getChildAt(0);
        assertEquals("订单支付", text(order, R.id.textView_type));
        assertEquals("+¥128.00", text(order, R.id.textView_amount));
        assertEquals("3268.50", text(order, R.id.textView_balance));
        assertTrue(text(order, R.id.textView_date).startsWith("2025-12-12 "));
        // The group-buy tag shows on the order row. On the withdrawal row it is only asserted not
        // VISIBLE, so both GONE and INVISIBLE pass.
        assertEquals(View.VISIBLE, order.findViewById(R.id.imageView_groupbuyTag).getVisibility());
        View withdrawal = bills.getChildAt(1);
        assertEquals("提现", text(withdrawal, R.id.textView_type));
        assertEquals("-¥500.00", text(withdrawal, R.id.textView_amount));
        assertNotEquals(View.VISIBLE, withdrawal.findViewById(R.id.imageView_groupbuyTag).getVisibility());

        // 筛选：标题右侧的筛选图标打开抽屉；无流量、非团购，12 月 1 日到 15 日
        click(details, R.id.textView_rightFunction);
        DrawerLayout drawer = details.findViewById(R.id.drawerLayout_main);
        // Without drawing frames the drawer would not finish opening and isDrawerOpen would stay
        // false.
        frames(details);
        assertTrue(drawer.isDrawerOpen(details.findViewById(R.id.filtView)));
        // These two choices change is_flow from 1 to 0 and is_purchase from 1 to 2 in the next
        // request.
        click(details, R.id.radioButton_noLimite);
        click(details, R.id.radioButton_notGroupbuy);
        click(details, R.id.editText_startTime);
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 15));
        // The period is shown without zero padding (2025-12-1), while the end field shows
        // 2025-12-15.
        assertEquals("2025-12-1至2025-12-15", text(details, R.id.textView_period));
        assertEquals("2025-12-15", text(details, R.id.editText_endTime));
        // Stubbed before confirming so the reload after the filter gets the one-row reply.
        server.reply(BILLS, ok("{\"maxPage\":1,\"record\":[{\"time\":1765346400,\"ableMoney\":\"3640.50\",\"type\":21,\"text\":\"12.00\"}]}"));
        click(details, R.id.button_confirm);
        frames(details);
        assertFalse(drawer.isDrawerVisible(details.findViewById(R.id.filtView)));
        // Waits for the reload, told apart from the first load by a start_time that is no longer
        // 0.
        waitUntil(() -> !"0".equals(server.last(BILLS).fields.get("start_time")));
        StubServer.Request filtered = server.last(BILLS);
        assertEquals(seconds(LocalDate.of(2025, 12, 1)) + "", filtered.fields.get("start_time"));
        // The end bound is the last second of the end day: the start of 16 December minus one. So
        // if that start is S seconds, end_time is S - 1, covering all of 15 December.
        assertEquals(seconds(LocalDate.of(2025, 12, 16)) - 1 + "", filtered.fields.get("end_time"));
        assertEquals("2", filtered.fields.get("is_purchase"));
        assertEquals("0", filtered.fields.get("is_flow"));
        // In this stub, type 21 shows as 线下补贴 and its text 12.00 as +¥12.00.
        waitUntil(() -> rowCount(bills) == 1 && "线下补贴".equals(text(bills.getChildAt(0), R.id.textView_type)));
        assertEquals("+¥12.00", text(bills.getChildAt(0), R.id.textView_amount));
    }

    /** The calendar refuses an unfinished range and an end day before the start day. */
    @Test
    public void calendarRefusesBadRanges() throws Exception {
        loginMerchant();
        // Opened straight with type 1, the same type the wallet uses here.
        ServerPurseDetailsActivity details = open(ServerPurseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServerPurseDetailsActivity.class).putExtra("type", 1));
        click(details, R.id.editText_endTime);
        Dialog calendar = ShadowDialog.getLatestDialog();
        // One day alone is not a range: confirm refuses it and names both dates.
        tapDay(calendar, LocalDate.of(2025, 12, 10));
        click(calendar.findViewById(R.id.button_confirm));
        assertEquals("请选择开始和结束日期", toast());
        // A second tap on a day before the first is refused as an end before the start; the dialog
        // stays open and no period is set.
        tapDay(calendar, LocalDate.of(2025, 12, 3));
        click(calendar.findViewById(R.id.button_confirm));
        assertEquals("结束日期不能小于开始日期", toast());
        assertTrue(calendar.isShowing());
        assertEquals("", text(details, R.id.textView_period));
    }

    /** A failed wallet or bills load shows the server's message. */
    @Test
    public void failedLoadsShowTheMessage() throws Exception {
        // Both failures are stubbed before sign-in so the first loads of both screens get them.
        server.reply(WALLET, "{\"code\":0,\"msg\":\"钱包信息获取失败\"}");
        server.reply(BILLS, "{\"code\":0,\"msg\":\"账单查询失败\"}");
        loginMerchant();
        ServerPurseActivity purse = open(ServerPurseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServerPurseActivity.class).putExtra("type", 1));
        waitUntil(() -> "钱包信息获取失败".equals(toast()));
        // On a failed load the balance stays empty, and only the message is shown.
        assertEquals("", text(purse, R.id.textView_purseAmount));
        click(purse, R.id.imageView_showDetails);
        follow(ServerPurseDetailsActivity.class);
        // The bill request waits its one-second delay before the failure toast can appear.
        later();
        waitUntil(() -> "账单查询失败".equals(toast()));
    }

    /** Merchant centre → 我的 tab → 钱包, with the balance shown. */
    static ServerPurseActivity openPurse(MerchantTest test) throws Exception {
        TraderCenterActivity center = test.openTraderCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        // Child 0 of the TabLayout is its tab strip, and child 1 of that is the 我的 tab view,
        // tapped as a view.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        later();
        // The seller name shows once the merchant info, posted a second later, has loaded.
        waitUntil(() -> "见面咖啡".equals(text(center, R.id.textView_sellerName)));
        click(center, R.id.linearLayout_purse);
        ServerPurseActivity purse = follow(ServerPurseActivity.class);
        // Returns only after the wallet reply is shown, so callers can read the amounts at once.
        waitUntil(() -> "3268.50".equals(text(purse, R.id.textView_purseAmount)));
        return purse;
    }

    /** Draws the screen for a second of frames, so the drawer's slide (advanced while drawing) runs to its end. */
    private static void frames(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the view must be laid out: createBitmap
        // refuses a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 rounds of 17 ms add up to 1020 ms, one draw per step, at roughly 60 frames a second.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            root.draw(canvas);
        }
    }

    static long seconds(LocalDate day) {
        // Midnight at the start of the day in the device's zone, as epoch seconds; this is the
        // bound the filter sends.
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        // An overload for list rows, which are Views and not Activities.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 列表的刷新延迟一秒才发请求 */
    static void later() {
        // Moves the looper clock on by a second and runs what falls due, as the list posts its
        // request after that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
