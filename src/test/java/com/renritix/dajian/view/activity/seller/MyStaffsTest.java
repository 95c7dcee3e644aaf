/*
 * Drives the merchant's staff screens against the StubServer: each test opens the list from the
 * merchant centre's 我的 tab and checks that the list request carries the merchant's token. It then
 * follows taps into the add screen and the detail screen. A reply queued with server.reply before
 * an action changes what the server answers for that path, so the refresh, paging and refusal
 * cases queue theirs before the gesture or tap that sends the request. Rows are read by view id
 * from the RecyclerView's attached children. Pull gestures are synthetic touch sequences sent to
 * the list's spring container.
 */
package com.renritix.dajian.view.activity.seller;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.view.activity.client.MyArticlesTest;
import com.renritix.dajian.utils.DateUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The merchant's staff: the list, the code a new staff member scans to join, one member's detail and deleting them. */
public class MyStaffsTest extends MerchantTest {

    /**
     * Package-visible, unlike ADD_INFO and DELETE, so other tests in this package can wait for or
     * answer the staff-list request.
     */
    static final String STAFFS = "app/Merchantapi/my_staff_new";
    private static final String ADD_INFO = "app/merchantapi/staff_add";
    private static final String DELETE = "app/merchantapi/del_staff";

    /**
     * Reads a row's TextView by id; it fails with a ClassCastException if the view is not a
     * TextView, and with a NullPointerException if the row has no such id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Drags the list down from its top and lets go: the pull-to-refresh gesture. */
    static void pullDown(View spring) throws Exception {
        // Gives the spring container a fixed 720×1000 size at the origin, so the touch coordinates
        // below fall inside it even though no window has laid it out.
        spring.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        spring.layout(0, 0, 720, 1000);
        // Every event shares this down time; only the event time advances, by 10 ms per move.
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, 100, 0));
        // Eight moves step the finger down from y=100 by 100 px each, ending at y=900: an 800 px
        // drag at a constant x=360.
        for (int i = 1; i <= 8; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 360, 100 + i * 100, 0));
        }
        // Releases at the last move's point, y=900, at t+100, 20 ms after the final move at t+80.
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 360, 900, 0));
        waitUntil(() -> true);
    }

    /**
     * The list request is sent as the screen opens, so a test that needs a different list reply
     * must queue it before calling this.
     */
    private MyStaffsActivity openStaffs() throws Exception {
        TraderCenterActivity center = SellerSettingTest.openMeTab(this);
        TraderCenterTest.tap(center, R.id.frameLayout_staffs);
        MyStaffsActivity staffs = follow(MyStaffsActivity.class);
        assertEquals("utoken-13800000000", waitForRequest(STAFFS).fields.get("utoken"));
        return staffs;
    }

    /** 我的 → 员工: the list; + shows the shop's join code; a row's detail deletes that member; pulling the list down reloads it. */
    @Test
    public void listAddViewAndDeleteStaff() throws Exception {
        MyStaffsActivity staffs = openStaffs();
        assertEquals("我的员工", SellerSettingTest.text(staffs, R.id.textView_title));
        RecyclerView rows = staffs.findViewById(R.id.recyclerView_staffs);
        // The server's own list reply has two members; waiting on the child count lets the
        // asynchronous load finish before rows are read.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("周晓雨", text(rows.getChildAt(0), R.id.textView_staffName));
        assertEquals("13900001111", text(rows.getChildAt(0), R.id.textView_staffPhone));
        assertEquals("收款码、会员", text(rows.getChildAt(0), R.id.textView_staffPermission));
        assertEquals("陈立", text(rows.getChildAt(1), R.id.textView_staffName));
        // 陈立 has no shop functions, so the label is empty, while 周晓雨's two function titles are
        // joined with 、.
        assertEquals("", text(rows.getChildAt(1), R.id.textView_staffPermission));

        // 添加员工：员工扫店铺的注册码加入
        click(staffs, R.id.textView_rightFunction);
        // The title bar's right button opens the add screen, which loads the shop's join info and
        // shows the shop name.
        AddStaffActivity add = follow(AddStaffActivity.class);
        assertEquals("添加员工", SellerSettingTest.text(add, R.id.textView_title));
        assertEquals("utoken-13800000000", waitForRequest(ADD_INFO).fields.get("utoken"));
        waitUntil(() -> "见面咖啡".equals(SellerSettingTest.text(add, R.id.textView_companyName)));
        // Back finishes only the add screen; the list activity stays, and later steps tap its
        // rows.
        click(add, R.id.imageView_back);
        assertTrue(add.isFinishing());

        // 员工详情，删除
        click(rows.getChildAt(1));
        // The second row opens 陈立's detail; the id 3002 shows as the staff code and is also what
        // the delete request sends.
        StaffDetailActivity detail = follow(StaffDetailActivity.class);
        assertEquals("员工详情", SellerSettingTest.text(detail, R.id.textView_title));
        assertEquals("陈立", SellerSettingTest.text(detail, R.id.textView_staffName));
        assertEquals("3002", SellerSettingTest.text(detail, R.id.textView_staffQrcode));
        assertEquals("见面咖啡", SellerSettingTest.text(detail, R.id.textView_companyName));
        // Compares against DateUtil's formatting of the same instant, so the assertion holds
        // whatever format or time zone that formatting uses.
        assertEquals(DateUtil.transMillsToString(1765152000000L), SellerSettingTest.text(detail, R.id.textView_bindDate));
        click(detail, R.id.imageView__deleteStaff);
        assertEquals("3002", waitForRequest(DELETE).fields.get("id"));
        waitUntil(() -> "员工已删除".equals(toast()));
        // A successful delete toasts and then finishes the detail, leaving the list on top.
        assertTrue(detail.isFinishing());

        // 下拉刷新后列表里没有了
        server.reply(STAFFS, ok("{\"maxPage\":1,\"staffs\":[{\"id\":3001,\"name\":\"周晓雨\",\"tel\":\"13900001111\","
                + "\"headimgurl\":\"http://img.example/staff/3001.png\",\"create_time\":1764547200,\"shopFunc\":[{\"title\":\"收款码\"},{\"title\":\"会员\"}]}]}"));
        // Counting requests before the gesture lets the wait below tell a fresh list request apart
        // from the one sent on opening.
        int sent = server.requests().size();
        pullDown(staffs.findViewById(R.id.springView_staffs));
        TraderCenterTest.later();
        waitUntil(() -> server.requests().size() > sent);
        // After the refresh only the reply's single member is shown, so the old rows were replaced
        // rather than appended and 陈立 is gone.
        waitUntil(() -> rowCount(rows) == 1 && "周晓雨".equals(text(rows.getChildAt(0), R.id.textView_staffName)));
    }

    /** Pulling up asks for the next page and adds its rows. */
    @Test
    public void pullUpLoadsTheNextPage() throws Exception {
        // Queued before opening so that page 1 already reports maxPage 2, which leaves a second
        // page to load.
        server.reply(STAFFS, ok("{\"maxPage\":2,\"staffs\":[{\"id\":3001,\"name\":\"周晓雨\",\"tel\":\"13900001111\",\"create_time\":1764547200,\"shopFunc\":[]}]}"));
        MyStaffsActivity staffs = openStaffs();
        // The opening load asks for page 1.
        assertEquals("1", server.last(STAFFS).fields.get("currentPage"));
        RecyclerView rows = staffs.findViewById(R.id.recyclerView_staffs);
        waitUntil(() -> rowCount(rows) == 1);
        // Page 2's reply is queued before the pull-up gesture that requests it.
        server.reply(STAFFS, ok("{\"maxPage\":2,\"staffs\":[{\"id\":3002,\"name\":\"陈立\",\"tel\":\"13900002222\",\"create_time\":1765152000,\"shopFunc\":[]}]}"));
        MyArticlesTest.pullUp(staffs.findViewById(R.id.springView_staffs));
        TraderCenterTest.later();
        waitUntil(() -> "2".equals(server.last(STAFFS).fields.get("currentPage")));
        // The count reaches 2 with 陈立 at row 1, so page 2's rows are appended after page 1's.
        waitUntil(() -> rowCount(rows) == 2 && "陈立".equals(text(rows.getChildAt(1), R.id.textView_staffName)));
    }

    /**
     * A reply with code 0 counts as a failure, and its msg is toasted.
     */
    @Test
    public void failedListShowsTheMessage() throws Exception {
        server.reply(STAFFS, "{\"code\":0,\"msg\":\"员工列表获取失败\"}");
        openStaffs();
        waitUntil(() -> "员工列表获取失败".equals(toast()));
    }

    @Test
    public void failedJoinCodeShowsTheMessage() throws Exception {
        // Only the join-info load fails; the list still opens normally. The shop name stays empty
        // afterwards.
        server.reply(ADD_INFO, "{\"code\":0,\"msg\":\"店铺未通过审核\"}");
        MyStaffsActivity staffs = openStaffs();
        click(staffs, R.id.textView_rightFunction);
        AddStaffActivity add = follow(AddStaffActivity.class);
        waitUntil(() -> "店铺未通过审核".equals(toast()));
        assertEquals("", SellerSettingTest.text(add, R.id.textView_companyName));
    }

    /** A refused delete shows the message and the detail stays open. */
    @Test
    public void refusedDeleteKeepsTheDetail() throws Exception {
        // Only the delete is refused; the list still loads its two members.
        server.reply(DELETE, "{\"code\":0,\"msg\":\"该员工有未完成的订单\"}");
        MyStaffsActivity staffs = openStaffs();
        RecyclerView rows = staffs.findViewById(R.id.recyclerView_staffs);
        waitUntil(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(0));
        StaffDetailActivity detail = follow(StaffDetailActivity.class);
        click(detail, R.id.imageView__deleteStaff);
        // The first row is member 3001, so that id is what the delete sends.
        assertEquals("3001", waitForRequest(DELETE).fields.get("id"));
        waitUntil(() -> "该员工有未完成的订单".equals(toast()));
        assertFalse(detail.isFinishing());
    }
}
