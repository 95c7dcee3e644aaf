/*
 * Exercises the staff centre's three pages: taking a payment from an amount and a scanned code,
 * the order list, and the 我的 page with staff details, member counts and deal records. Each test
 * opens the centre, switches pages with the inherited tab helper, and checks both the rendered
 * views and the fields of the requests the stub server logged. The scan screen is never run; its
 * code is fed back with Robolectric's receiveResult, as if the scan had returned.
 */
package com.renritix.dajian.view.activity.staff;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.seller.CashFailActivity;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;
import com.renritix.dajian.view.fragment.staff.StaffOrderFragment;
import com.renritix.dajian.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The staff centre from the 我的 tab: 收款 (the merchant's cash register; the stand-in reports every payment
 * unpaid), 订单 (the staff's orders) and 我的 (the staff member, member counts and today's deal records).
 */
public class StaffCenterTest extends StaffSteps {

    private static final String PAY = "app/Pay/wftMicropayCreateOrder";
    private static final String ORDERS = "app/Shopapi/order";
    private static final String MODEL = "app/Shopapi/member_model";
    private static final String RECORDS = "app/Shopapi/finance_d_record";

    /** Takes 36.00 with a scanned pay code (unpaid: the failure screen), then shows the orders and the 我的 page. */
    @Test
    public void takePaymentThenOrdersAndMe() throws Exception {
        // Camera permission is granted before the cash button is tapped, since that tap starts the
        // scan screen checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StaffCenterActivity center = openStaffCenter();
        type(center, R.id.editText_cashAmount, "36.00");
        click(center, R.id.button_cash);
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanned code comes back in the result extra, and the pay request below carries it as
        // auth_code along with the typed price.
        shadowOf(center).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "134567890123457788"));
        StubServer.Request pay = waitForRequest(PAY);
        assertEquals(MyApplication.getInstance().getToken(), pay.fields.get("utoken"));
        assertEquals("134567890123457788", pay.fields.get("auth_code"));
        assertEquals("36.00", pay.fields.get("price"));
        // The pay reply reports the payment unpaid, so the next screen started is the failure
        // screen showing 未支付.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CashFailActivity fail = follow(CashFailActivity.class);
        assertEquals("未支付", text(fail, R.id.textView_reason));
        // 完成 closes the failure screen.
        click(fail, R.id.button_complete);
        assertTrue(fail.isFinishing());

        // 订单：第一页，不限流量、不限日期
        tab(center, 1);
        // The orders page loads page 1 with isFlow 2 and zero start and end times.
        StubServer.Request orders = waitForRequest(ORDERS);
        assertEquals("2", orders.fields.get("isFlow"));
        assertEquals("0", orders.fields.get("start_time"));
        assertEquals("0", orders.fields.get("end_time"));
        assertEquals("1", orders.fields.get("currentPage"));
        RecyclerView list = page(center, StaffOrderFragment.class).findViewById(R.id.recyclerView_orders);
        waitUntil(() -> rows(list) == 2);
        assertEquals("孙丽", text(row(list, 0), R.id.textView_name));
        assertEquals("第2次消费", text(row(list, 0), R.id.textView_costTimes));
        assertEquals("36.00", text(row(list, 0), R.id.textView_amount));
        // Order times are compared through the shared time helper rather than a literal string.
        assertEquals(time(1765590120), text(row(list, 0), R.id.textView_date));
        assertEquals("陈浩", text(row(list, 1), R.id.textView_name));

        // 我的：员工信息、会员人数、今天的交易记录
        tab(center, 2);
        View me = page(center, StaffCenterFragment.class);
        // The staff name appears once the STAFF_INFO reply is shown, and that request carries the
        // token.
        waitUntil(() -> "刘小雨".equals(text(me, R.id.textView_staffName)));
        assertEquals("见面咖啡", text(me, R.id.textView_merchantName));
        assertEquals(MyApplication.getInstance().getToken(), server.last(STAFF_INFO).fields.get("utoken"));
        waitUntil(() -> "12".equals(text(me, R.id.textView_activedLeaguerCount)));
        assertEquals("5", text(me, R.id.textView_otherLeaguerCount));
        assertEquals("8", text(me, R.id.textView_latentLeaguerCount));
        assertEquals("3", text(me, R.id.textView_latentLapsedLeaguerCount));
        LocalDate today = LocalDate.now();
        // The default period runs from today to today.
        assertEquals(today + "至" + today, text(me, R.id.textView_datePeriod));
        StubServer.Request records = waitForRequest(RECORDS);
        assertEquals("today", records.fields.get("k"));
        // The records request sends k as today and day_s as the start of today in seconds.
        assertEquals(seconds(today) + "", records.fields.get("day_s"));
        RecyclerView days = me.findViewById(R.id.recyclerView_dealRecords);
        waitUntil(() -> rows(days) == 2);
        // Record dates are compared through the day helper.
        assertEquals(day(1765555200), text(row(days, 0), R.id.textView_date));
        assertEquals("468.50", text(row(days, 0), R.id.textView_bankcardIncome));
        assertEquals("32.00", text(row(days, 0), R.id.textView_walletIncome));

        // 返回：离开员工中心
        click(me.findViewById(R.id.imageView_back));
        // The back arrow on the 我的 page finishes the whole centre.
        assertTrue(center.isFinishing());
    }

    /** No amount: a toast asks for it and no scan starts. */
    @Test
    public void noAmountStartsNoScan() throws Exception {
        StaffCenterActivity center = openStaffCenter();
        // With no amount typed, tapping cash toasts and sends neither a scan nor a PAY request.
        click(center, R.id.button_cash);
        assertEquals("请输入收款金额", toast());
        assertNull(nextStarted());
        assertNull(server.last(PAY));
    }

    /** A refused order list shows the server's message. */
    @Test
    public void refusedOrdersShowTheMessage() throws Exception {
        // The refused order list toasts and leaves the list with no rows.
        server.reply(ORDERS, "{\"code\":0,\"msg\":\"订单查询失败\"}");
        StaffCenterActivity center = openStaffCenter();
        tab(center, 1);
        waitUntil(() -> "订单查询失败".equals(toast()));
        assertEquals(0, rows(page(center, StaffOrderFragment.class).findViewById(R.id.recyclerView_orders)));
    }

    /** Refused staff details show the server's message; the member counts still show. */
    @Test
    public void refusedStaffInfoShowsTheMessage() throws Exception {
        server.reply(STAFF_INFO, "{\"code\":0,\"msg\":\"员工不存在\"}");
        StaffCenterActivity center = openStaffCenter();
        tab(center, 2);
        View me = page(center, StaffCenterFragment.class);
        // Waits both for the member counts and for the STAFF_INFO request, so the refusal is
        // checked after both loads. The staff name stays empty.
        waitUntil(() -> "12".equals(text(me, R.id.textView_activedLeaguerCount)) && server.last(STAFF_INFO) != null);
        waitUntil(() -> "员工不存在".equals(toast()));
        assertEquals("", text(me, R.id.textView_staffName));
    }
}
