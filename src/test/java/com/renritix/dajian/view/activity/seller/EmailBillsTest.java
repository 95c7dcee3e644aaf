package com.renritix.dajian.view.activity.seller;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 财务 → 发送邮件: a bill statement for a chosen period and bill type goes to the typed e-mail address. */
public class EmailBillsTest extends LeaguerCentreTest {

    private static final String MAIL = "app/Merchantapi/finance_m_detail_mail";

    /** 我的 tab → 财务 (today) → 发送邮件. */
    private EmailBillsActivity openEmailBills() throws Exception {
        TraderCenterActivity center = openMeTab();
        click(me(center).findViewById(R.id.linearLayout_finance));
        SellerFinanceActivity finance = follow(SellerFinanceActivity.class);
        click(finance, R.id.linearLayout_sendEmail);
        EmailBillsActivity email = follow(EmailBillsActivity.class);
        assertEquals("发送邮件", text(email, R.id.textView_title));
        return email;
    }

    /**
     * The statement period comes from 财务 (today); the merchant picks 1–10 December 2025 and 收入明细, types
     * the address and sends: the server gets the address and the picked period in seconds, and the screen closes.
     */
    @Test
    public void merchantMailsABillStatement() throws Exception {
        EmailBillsActivity email = openEmailBills();
        LocalDate today = LocalDate.now();
        assertEquals(today + "~" + today, text(email, R.id.textView_date));

        // 日历只翻到 2026 年 1 月（首版写死的上限），取 2025 年 12 月
        LocalDate start = LocalDate.of(2025, 12, 1);
        LocalDate end = LocalDate.of(2025, 12, 10);
        click(email, R.id.textView_date);
        pickDates(start, end);
        assertEquals("2025-12-1~2025-12-10", text(email, R.id.textView_date));

        click(email, R.id.textView_billType);
        Dialog types = ShadowDialog.getLatestDialog();
        assertEquals("请选择账单类型", ((TextView) types.findViewById(R.id.textView_title)).getText().toString());
        click(row((RecyclerView) types.findViewById(R.id.recyclerView_list), 1));
        assertFalse(types.isShowing());
        assertEquals("收入明细", text(email, R.id.textView_billType));

        type(email, R.id.editText_emailAddress, "finance@jianmian.cn");
        click(email, R.id.button_sendEmail);
        StubServer.Request sent = waitForRequest(MAIL);
        assertEquals("utoken-13800000000", sent.fields.get("utoken"));
        assertEquals("finance@jianmian.cn", sent.fields.get("email"));
        assertEquals(seconds(start) + "", sent.fields.get("day_s"));
        assertEquals(seconds(end.plusDays(1)) - 1 + "", sent.fields.get("day_e"));
        waitUntil(() -> "邮件已发送至邮箱，请注意查收".equals(toast()));
        assertTrue(email.isFinishing());
    }

    /** An address without @ is refused on the screen; a refused mail shows the server's message and stays. */
    @Test
    public void badAddressAndRefusedMail() throws Exception {
        EmailBillsActivity email = openEmailBills();
        click(email, R.id.button_sendEmail);
        assertEquals("请填写正确的电子邮箱地址", toast());
        type(email, R.id.editText_emailAddress, "finance.jianmian.cn");
        click(email, R.id.button_sendEmail);
        assertEquals("请填写正确的电子邮箱地址", toast());
        assertNull(server.last(MAIL));

        server.reply(MAIL, "{\"code\":0,\"msg\":\"邮件发送失败，请稍后重试\"}");
        type(email, R.id.editText_emailAddress, "finance@jianmian.cn");
        click(email, R.id.button_sendEmail);
        waitForRequest(MAIL);
        waitUntil(() -> "邮件发送失败，请稍后重试".equals(toast()));
        assertFalse(email.isFinishing());
    }
}
