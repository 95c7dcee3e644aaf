/*
 * Exercises the screen that mails a business statement. openEmailBills reaches it through 我的 and
 * 营业账单. Each test then types an address, sends, and checks the recorded mail request's fields and
 * the toast. The period defaults to today, and a picked range is sent as day_s, the first second
 * of the start day, and day_e, the last second of the end day. An address without an @ never
 * reaches the server, and a refused reply leaves the screen open.
 */
package com.renritix.dajian.view.activity.staff;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 营业账单 → 发送账单到邮箱: a statement of the chosen period goes to the typed e-mail address. */
public class StaffEmailBillsTest extends StaffSteps {

    private static final String MAIL = "app/Shopapi/finance_m_detail_mail";

    /** The period comes from 营业账单 (today); the staff picks 1–7 December 2025 and 支出明细 and sends it. */
    @Test
    public void mailAStatement() throws Exception {
        StaffEmailBillsActivity email = openEmailBills();
        LocalDate today = LocalDate.now();
        // With no range picked, the label shows today on both sides of the tilde.
        assertEquals(today + "~" + today, text(email, R.id.textView_date));

        LocalDate start = LocalDate.of(2025, 12, 1);
        LocalDate end = LocalDate.of(2025, 12, 7);
        click(email, R.id.textView_date);
        pickDates(start, end);
        // The label writes the day of month without padding, so the 1st shows as 1, not 01.
        assertEquals("2025-12-1~2025-12-7", text(email, R.id.textView_date));

        click(email, R.id.textView_billType);
        Dialog types = ShadowDialog.getLatestDialog();
        assertEquals("请选择账单类型", ((TextView) types.findViewById(R.id.textView_title)).getText().toString());
        // Taps the third entry of the bill-type list. The check after it expects that entry to be
        // 支出明细 and the dialog to have closed.
        click(row((RecyclerView) types.findViewById(R.id.recyclerView_list), 2));
        assertFalse(types.isShowing());
        assertEquals("支出明细", text(email, R.id.textView_billType));

        type(email, R.id.editText_emailAddress, "liuxiaoyu@jianmian.cn");
        click(email, R.id.button_sendEmail);
        StubServer.Request sent = waitForRequest(MAIL);
        assertEquals("utoken-13800000000", sent.fields.get("utoken"));
        assertEquals("liuxiaoyu@jianmian.cn", sent.fields.get("email"));
        // Subtraction and concatenation have the same precedence and run left to right, so seconds
        // minus 1 is computed before it becomes a string.
        assertEquals(seconds(start) + "", sent.fields.get("day_s"));
        // For an end on the 7th this is the start of the 8th in seconds minus 1, so the whole 7th
        // is inside the period.
        assertEquals(seconds(end.plusDays(1)) - 1 + "", sent.fields.get("day_e"));
        waitUntil(() -> "邮件已发送至邮箱，请注意查收".equals(toast()));
        // A successful send finishes the activity.
        assertTrue(email.isFinishing());
    }

    /** Without picking a period the bills' own period (today) is sent. */
    @Test
    public void theBillsPeriodIsSentAsIs() throws Exception {
        StaffEmailBillsActivity email = openEmailBills();
        type(email, R.id.editText_emailAddress, "liuxiaoyu@jianmian.cn");
        click(email, R.id.button_sendEmail);
        StubServer.Request sent = waitForRequest(MAIL);
        LocalDate today = LocalDate.now();
        assertEquals(seconds(today) + "", sent.fields.get("day_s"));
        assertEquals(seconds(today.plusDays(1)) - 1 + "", sent.fields.get("day_e"));
    }

    /** An address without @ is refused on the screen; a refused mail shows the server's message and stays. */
    @Test
    public void badAddressAndRefusedMail() throws Exception {
        StaffEmailBillsActivity email = openEmailBills();
        // With the address left empty, the send is refused with the same prompt as an address
        // lacking an @.
        click(email, R.id.button_sendEmail);
        assertEquals("请填写正确的电子邮箱地址", toast());
        type(email, R.id.editText_emailAddress, "liuxiaoyu.jianmian.cn");
        click(email, R.id.button_sendEmail);
        assertEquals("请填写正确的电子邮箱地址", toast());
        // Neither refused attempt produced a mail request.
        assertNull(server.last(MAIL));

        // Set before the valid send so that its request gets the code-0 reply, whose msg is then
        // expected as a toast.
        server.reply(MAIL, "{\"code\":0,\"msg\":\"邮件发送失败，请稍后重试\"}");
        type(email, R.id.editText_emailAddress, "liuxiaoyu@jianmian.cn");
        click(email, R.id.button_sendEmail);
        waitForRequest(MAIL);
        waitUntil(() -> "邮件发送失败，请稍后重试".equals(toast()));
        assertFalse(email.isFinishing());
    }

    /** 我的 (today) → 营业账单 → 发送账单到邮箱. */
    private StaffEmailBillsActivity openEmailBills() throws Exception {
        StaffCenterActivity center = openMine();
        click(page(center, StaffCenterFragment.class).findViewById(R.id.linearLayout_businessBills));
        StaffAllBusinessBillsActivity business = follow(StaffAllBusinessBillsActivity.class);
        // The bills screen's own request, on the path StaffBillsTest declares, is awaited before
        // tapping send-by-mail.
        waitForRequest(StaffBillsTest.BILLS);
        click(business, R.id.linearLayout_sendEmail);
        StaffEmailBillsActivity email = follow(StaffEmailBillsActivity.class);
        assertEquals("发送邮件", text(email, R.id.textView_title));
        return email;
    }
}
