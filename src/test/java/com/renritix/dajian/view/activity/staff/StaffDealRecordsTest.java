/*
 * Drives the staff centre's 我的 page through its deal records against a stub server. Each test
 * opens the page, waits for the records request, then checks the fields it carried and what the
 * day list and the day-detail screen show. Replies are set on the server before the action that
 * fetches them. A later request is told apart from an earlier one by comparing, by reference, the
 * last recorded request for a path with one captured before. The detail screen's bank-card and
 * wallet tabs fill the same list.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/**
 * 我的 → 交易记录: the days of the chosen period (本月) with their card and wallet takings, and one day's
 * detail (日报表明细) by card and by wallet.
 */
public class StaffDealRecordsTest extends StaffSteps {

    /**
     * Request paths: the day list and the two kinds of day detail each arrive on their own path.
     */
    private static final String RECORDS = "app/Shopapi/finance_d_record";
    private static final String CARD = "app/Shopapi/finance_d_record_card";
    private static final String WALLET = "app/Shopapi/finance_d_record_wallet";

    /** 本月: the month's days; the first day's detail shows its card takings, then its wallet records. */
    @Test
    public void monthRecordsAndADaysDetail() throws Exception {
        StaffCenterActivity center = openMine();
        View me = page(center, StaffCenterFragment.class);
        // The request sent when the page opens is kept so that the one sent after choosing 本月 can
        // be recognised as a different object.
        StubServer.Request today = waitForRequest(RECORDS);
        // Set before the month tap so that the month request gets back this one day with its two
        // takings.
        server.reply(RECORDS, ok("{\"days_data\":[{\"day\":1765382400,\"bank_cash\":\"1288.00\",\"wallet_cash\":\"96.50\"}]}"));
        click(me.findViewById(R.id.radioButton_month));
        // In a 30-day month, first plus one month minus one day lands on the 30th. Going through
        // the next month's first day keeps this right for months of 28 to 31 days.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        assertEquals(first + "至" + last, text(me, R.id.textView_datePeriod));
        // This is a reference comparison: it waits until any request object other than the opening
        // one is recorded for the path.
        waitUntil(() -> server.last(RECORDS) != today);
        StubServer.Request month = server.last(RECORDS);
        assertEquals("month", month.fields.get("k"));
        // day_s is the first second of the month's first day, from the seconds helper, sent as a
        // decimal string.
        assertEquals(seconds(first) + "", month.fields.get("day_s"));
        RecyclerView days = me.findViewById(R.id.recyclerView_dealRecords);
        // Waiting on the card income as well as the row count ties the check to the month reply
        // rather than to whatever the list showed before.
        waitUntil(() -> rows(days) == 1 && "1288.00".equals(text(row(days, 0), R.id.textView_bankcardIncome)));
        // day() formats the same seconds value the reply carried, so the expected text follows the
        // app's date format rather than a fixed string.
        assertEquals(day(1765382400), text(row(days, 0), R.id.textView_date));
        assertEquals("96.50", text(row(days, 0), R.id.textView_walletIncome));

        // 查看明细：当天的银行卡明细，再看钱包明细
        click(row(days, 0).findViewById(R.id.textView_checkDetail));
        StaffDayFinanceDetailActivity detail = follow(StaffDayFinanceDetailActivity.class);
        assertEquals("日报表明细", text(detail, R.id.textView_title));
        StubServer.Request card = waitForRequest(CARD);
        // The detail request carries the tapped day's seconds unchanged as a string and asks for
        // the first page.
        assertEquals("1765382400", card.fields.get("day"));
        assertEquals("1", card.fields.get("currentPage"));
        RecyclerView bills = detail.findViewById(R.id.recyclerView_dayFinance);
        // No reply is set for CARD in this test, so these two rows are the stub server's reply for
        // that path.
        waitUntil(() -> rows(bills) == 2);
        assertEquals("SO202512130001", text(row(bills, 0), R.id.textView_orderId));
        assertEquals("36.00", text(row(bills, 0), R.id.textView_dealAmount));
        assertEquals("2025-12-13 09:42", text(row(bills, 0), R.id.textView_billTime));
        assertEquals("12.00", text(row(bills, 1), R.id.textView_refundAmount));

        click(detail, R.id.radioButton_walletDetails);
        later();
        StubServer.Request wallet = waitForRequest(WALLET);
        assertEquals("1765382400", wallet.fields.get("day"));
        assertEquals("1", wallet.fields.get("currentPage"));
        // A row count of 2 would also match the card rows already shown, so the wait also needs
        // the first row's wallet layout to be visible.
        waitUntil(() -> rows(bills) == 2 && row(bills, 0).findViewById(R.id.linearLayout_walletDeal).getVisibility() == View.VISIBLE);
        assertEquals("SO202512130001", text(row(bills, 0), R.id.textView_walletOrderId));
        assertEquals("直接交易", text(row(bills, 0), R.id.textView_orderType));
        assertEquals("2.40", text(row(bills, 0), R.id.textView_dealTagAmount));
        assertEquals("1520.40", text(row(bills, 0), R.id.textView_walletBalance));
        assertEquals("退款", text(row(bills, 1), R.id.textView_orderType));
        assertEquals("1.20", text(row(bills, 1), R.id.textView_dealTagAmount));

        // 切回银行卡：用已取到的明细，不再请求
        click(detail, R.id.radioButton_bankcardDetails);
        later();
        assertEquals("SO202512130001", text(row(bills, 0), R.id.textView_orderId));
        // The same request object means switching back to the card tab recorded no second card
        // request.
        assertEquals(card, server.last(CARD));
    }

    /**
     * A code-0 reply to the records request shows its msg as a toast and leaves the day list with
     * no rows.
     */
    @Test
    public void refusedRecordsShowTheMessage() throws Exception {
        server.reply(RECORDS, "{\"code\":0,\"msg\":\"交易记录查询失败\"}");
        StaffCenterActivity center = openMine();
        waitForRequest(RECORDS);
        waitUntil(() -> "交易记录查询失败".equals(toast()));
        assertEquals(0, rows(page(center, StaffCenterFragment.class).findViewById(R.id.recyclerView_dealRecords)));
    }

    @Test
    public void refusedDayDetailShowsTheMessage() throws Exception {
        server.reply(CARD, "{\"code\":0,\"msg\":\"明细查询失败\"}");
        StaffCenterActivity center = openMine();
        RecyclerView days = page(center, StaffCenterFragment.class).findViewById(R.id.recyclerView_dealRecords);
        // No records reply is set here, so two days are listed. The second day's seconds are what
        // the detail request must carry.
        waitUntil(() -> rows(days) == 2);
        click(row(days, 1).findViewById(R.id.textView_checkDetail));
        StaffDayFinanceDetailActivity detail = follow(StaffDayFinanceDetailActivity.class);
        assertEquals("1765468800", waitForRequest(CARD).fields.get("day"));
        waitUntil(() -> "明细查询失败".equals(toast()));
        assertEquals(0, rows(detail.findViewById(R.id.recyclerView_dayFinance)));
    }
}
