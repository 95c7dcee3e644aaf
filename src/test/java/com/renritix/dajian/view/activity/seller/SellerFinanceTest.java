/*
 * Exercises the finance screens opened from the merchant centre. The overview loads its totals
 * (incomes, direct income, the bills total and the daily list) for one period, and each report it
 * opens sends that same period. Periods are sent as Unix seconds. The start is the first second of
 * the first day, and the end is one second before the day after the last day; for example, today
 * gives start_time=seconds(today) and end_time=start+86399. The preset buttons send k as today or
 * month, while a picked range sends k empty. The report activities are followed from the finance
 * screen, which stays under them, so one test opens each report in turn.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static com.renritix.dajian.view.activity.seller.MerchantPurseTest.later;
import static com.renritix.dajian.view.activity.seller.MerchantPurseTest.seconds;
import static com.renritix.dajian.view.activity.seller.MerchantPurseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * The merchant's finance reports: the overview for a period (today, a preset or a picked range), the daily
 * report's card and wallet records, the income and expense bills, and the cross-border and point-trade income lists.
 */
public class SellerFinanceTest extends MerchantTest {

    /**
     * These paths must be spelled exactly as the app sends them, with the capital M where it
     * appears, for waitForRequest, server.last and server.reply to match.
     */
    private static final String INCOMES = "app/merchantapi/datas_income";
    private static final String DIRECT = "app/merchantapi/direct_income";
    private static final String BILLS_TOTAL = "app/Merchantapi/finance_new";
    /**
     * The overview's daily list; DAY_CARD and DAY_WALLET are one day's bank-card and wallet
     * records.
     */
    private static final String DAYS = "app/Merchantapi/finance_d_record";
    private static final String DAY_CARD = "app/Merchantapi/finance_d_record_card";
    private static final String DAY_WALLET = "app/Merchantapi/finance_d_record_wallet";
    /**
     * Serves both the income and the outcome bills; the type field tells them apart, 1 for income
     * and 2 for outcome.
     */
    private static final String BILLS = "app/Merchantapi/finance_m_detail";
    private static final String ABROAD = "app/merchantapi/purchase_income_detail";
    private static final String POINT = "app/merchantapi/direct_trade_detail";

    /** 我的 → 财务: today's totals; a picked range reloads them; then each report the screen opens, for that range. */
    @Test
    public void financeReportsForAPickedRange() throws Exception {
        SellerFinanceActivity finance = openFinance();
        // seconds gives the date's first second, so today's window runs from today to today +
        // 86399, the day's last second.
        long today = seconds(LocalDate.now());
        // The period reads start至end; on opening, both ends are today's date.
        assertEquals(LocalDate.now() + "至" + LocalDate.now(), text(finance, R.id.textView_datePeriod));
        StubServer.Request incomes = server.last(INCOMES);
        assertEquals(today + "", incomes.fields.get("start_time"));
        assertEquals(today + 86399 + "", incomes.fields.get("end_time"));
        // k names the preset, today on opening.
        assertEquals("today", incomes.fields.get("k"));
        assertEquals("utoken-13800000000", incomes.fields.get("utoken"));
        assertEquals("126.80", text(finance, R.id.textView_flowCost));
        assertEquals("3560.00", text(finance, R.id.textView_pointTradeIncome));
        assertEquals("820.00", text(finance, R.id.textView_transboundaryIncome));
        assertEquals("13500.00", text(finance, R.id.textView_incomeBills));
        assertEquals("356.40", text(finance, R.id.textView_outcomeBills));
        RecyclerView days = finance.findViewById(R.id.recyclerView_dayFinance);
        // The first daily row is 2025-12-13, the day whose detail is opened below.
        View firstDay = days.getChildAt(0);
        assertEquals("2025-12-13", text(firstDay, R.id.textView_date));
        assertEquals("1268.50", text(firstDay, R.id.textView_bankcardIncome));
        assertEquals("86.00", text(firstDay, R.id.textView_walletIncome));

        // 自定义时间：12 月 1 日到 15 日
        click(finance, R.id.textView_calendar);
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 15));
        // Picked dates are shown without zero padding (2025-12-1), unlike LocalDate's ISO form on
        // opening.
        assertEquals("2025-12-1至2025-12-15", text(finance, R.id.textView_datePeriod));
        String start = seconds(LocalDate.of(2025, 12, 1)) + "";
        // The end is the second before Dec 16 begins, that is, the last second of Dec 15: 15 ×
        // 86400 seconds minus one after the start.
        String end = seconds(LocalDate.of(2025, 12, 16)) - 1 + "";
        // Waits until each of the four overview requests has been re-sent. INCOMES and DIRECT now
        // carry an empty k, while BILLS_TOTAL and DAYS use day_s and day_e where the incomes use
        // start_time and end_time.
        waitUntil(() -> "".equals(server.last(INCOMES).fields.get("k")) && "".equals(server.last(DIRECT).fields.get("k"))
                && start.equals(server.last(BILLS_TOTAL).fields.get("day_s")) && start.equals(server.last(DAYS).fields.get("day_s")));
        assertEquals(start, server.last(INCOMES).fields.get("start_time"));
        assertEquals(end, server.last(DIRECT).fields.get("end_time"));
        assertEquals(end, server.last(BILLS_TOTAL).fields.get("day_e"));
        assertEquals(end, server.last(DAYS).fields.get("day_e"));
        waitUntil(() -> days.getChildCount() == 2);

        // 每日对账 → 查看明细：银行卡明细，再切到钱包明细
        click(days.getChildAt(0).findViewById(R.id.textView_checkDetail));
        // The detail loads the bank-card records first, for the tapped row's day.
        DayFinanceDetailActivity day = follow(DayFinanceDetailActivity.class);
        StubServer.Request card = waitForRequest(DAY_CARD);
        // The row's day value is sent as day, and paging starts at 1.
        assertEquals("1765605600", card.fields.get("day"));
        assertEquals("1", card.fields.get("currentPage"));
        RecyclerView records = day.findViewById(R.id.recyclerView_dayFinance);
        waitUntil(() -> records.getChildCount() == 2);
        assertEquals("MO202512130002", text(records.getChildAt(1), R.id.textView_orderId));
        assertEquals("168.00", text(records.getChildAt(1), R.id.textView_dealAmount));
        assertEquals("20.00", text(records.getChildAt(1), R.id.textView_refundAmount));
        assertEquals("2025-12-13 15:46", text(records.getChildAt(1), R.id.textView_billTime));
        // Switching to 钱包明细 reloads the same list with the wallet records for the same day.
        click(day, R.id.radioButton_walletDetails);
        later();
        assertEquals("1765605600", waitForRequest(DAY_WALLET).fields.get("day"));
        // Waits on the adapter's data size rather than the child count, because not all three rows
        // need be attached; row() scrolls each row into view before it is read.
        waitUntil(() -> ((BaseQuickAdapter) records.getAdapter()).getData().size() == 3);
        View subsidy = row(records, 0);
        // Wallet rows show the wallet block and hide the bank-card block.
        assertEquals(View.VISIBLE, subsidy.findViewById(R.id.linearLayout_walletDeal).getVisibility());
        assertEquals(View.GONE, subsidy.findViewById(R.id.linearLayout_bankcardDeal).getVisibility());
        assertEquals("直接交易", text(subsidy, R.id.textView_orderType));
        assertEquals("补贴金额:", text(subsidy, R.id.textView_dealTag));
        assertEquals("5.00", text(subsidy, R.id.textView_dealTagAmount));
        // Row 2 is a withdrawal; it also shows the wallet balance after it.
        View withdrawal = row(records, 2);
        assertEquals("提现", text(withdrawal, R.id.textView_orderType));
        assertEquals("500.00", text(withdrawal, R.id.textView_dealTagAmount));
        assertEquals("3250.70", text(withdrawal, R.id.textView_walletBalance));

        // 收入账单（type 1）
        click(finance, R.id.linearLayout_incomeBills);
        MerchantIncomeBillsActivity income = follow(MerchantIncomeBillsActivity.class);
        // Income bills request BILLS with type 1 and the picked range.
        StubServer.Request incomeBills = waitForRequest(BILLS);
        assertEquals("1", incomeBills.fields.get("type"));
        assertEquals(start, incomeBills.fields.get("day_s"));
        assertEquals(end, incomeBills.fields.get("day_e"));
        RecyclerView incomeList = income.findViewById(R.id.recyclerView_bills);
        waitUntil(() -> incomeList.getChildCount() == 3);
        assertEquals("营业额", text(incomeList.getChildAt(0), R.id.textView_billType));
        assertEquals("+88.50", text(incomeList.getChildAt(0), R.id.textView_billAmount));
        assertEquals("跨界收益", text(incomeList.getChildAt(2), R.id.textView_billType));
        assertEquals("2025-12-12 19:40", text(incomeList.getChildAt(2), R.id.textView_billTime));

        // 支出账单（type 2）
        server.reply(BILLS, ok("{\"maxPage\":1,\"orders\":[{\"type\":3,\"price\":\"0.53\",\"time\":\"2025-12-13 10:23\"},"
                + "{\"type\":2,\"price\":\"20.00\",\"time\":\"2025-12-13 16:02\"}]}"));
        // The outcome reply was queued before the tap. Its type 3 entry shows as 交易手续费, and its
        // amounts get a minus sign.
        click(finance, R.id.linearLayout_outcomeBills);
        MerchantOutcomeBillsActivity outcome = follow(MerchantOutcomeBillsActivity.class);
        // Waiting for type 2 tells the outcome load apart from the earlier income load on the same
        // path.
        waitUntil(() -> "2".equals(server.last(BILLS).fields.get("type")));
        assertEquals(start, server.last(BILLS).fields.get("day_s"));
        RecyclerView outcomeList = outcome.findViewById(R.id.recyclerView_bills);
        waitUntil(() -> outcomeList.getChildCount() == 2);
        assertEquals("交易手续费", text(outcomeList.getChildAt(0), R.id.textView_billType));
        assertEquals("-0.53", text(outcomeList.getChildAt(0), R.id.textView_billAmount));
        assertEquals("-20.00", text(outcomeList.getChildAt(1), R.id.textView_billAmount));

        // 跨界收入
        click(finance, R.id.linearLayout_transboundaryIncome);
        MerchantAbroadIncomeListActivity abroad = follow(MerchantAbroadIncomeListActivity.class);
        later();
        // The cross-border list sends the picked range as start_time and end_time, starting at
        // page 1.
        StubServer.Request abroadLoad = waitForRequest(ABROAD);
        assertEquals(start, abroadLoad.fields.get("start_time"));
        assertEquals(end, abroadLoad.fields.get("end_time"));
        assertEquals("1", abroadLoad.fields.get("currentPage"));
        RecyclerView abroadList = abroad.findViewById(R.id.recyclerView_directIncomeDetails);
        waitUntil(() -> abroadList.getChildCount() == 2);
        assertEquals("老街火锅（人民路店）", text(abroadList.getChildAt(0), R.id.textView_name));
        assertEquals("团购跨界收益", text(abroadList.getChildAt(0), R.id.textView_type));
        assertEquals("12.80", text(abroadList.getChildAt(0), R.id.textView_amount));
        // The second cross-border row has its own type text, taken from the reply.
        assertEquals("来自团购订单", text(abroadList.getChildAt(1), R.id.textView_type));

        // 预约交易收入
        click(finance, R.id.linearLayout_pointTradeIncome);
        MerchantDirectPointIncomeListActivity point = follow(MerchantDirectPointIncomeListActivity.class);
        // The point-trade list sends the same range and page as the cross-border list.
        StubServer.Request pointLoad = waitForRequest(POINT);
        assertEquals(start, pointLoad.fields.get("start_time"));
        assertEquals(end, pointLoad.fields.get("end_time"));
        assertEquals("1", pointLoad.fields.get("currentPage"));
        RecyclerView pointList = point.findViewById(R.id.recyclerView_directIncomeDetails);
        waitUntil(() -> pointList.getChildCount() == 2);
        assertEquals("李小雨", text(pointList.getChildAt(0), R.id.textView_name));
        assertEquals("68.00", text(pointList.getChildAt(0), R.id.textView_amount));
        // Point-trade rows hide the type label, although they share row ids with the cross-border
        // list.
        assertNotEquals(View.VISIBLE, pointList.getChildAt(0).findViewById(R.id.textView_type).getVisibility());
    }

    /** 本月 reloads the four overviews from the first to the last second of this month. */
    @Test
    public void monthButtonReloadsTheMonth() throws Exception {
        SellerFinanceActivity finance = openFinance();
        click(finance, R.id.radioButton_month);
        // The 本月 button sends k=month on both income overviews.
        waitUntil(() -> "month".equals(server.last(INCOMES).fields.get("k")) && "month".equals(server.last(DIRECT).fields.get("k")));
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        assertEquals(seconds(first) + "", server.last(INCOMES).fields.get("start_time"));
        // The end is the month's last second: the first second of next month minus one, e.g. for
        // December, seconds(next Jan 1) − 1.
        assertEquals(seconds(first.plusMonths(1)) - 1 + "", server.last(INCOMES).fields.get("end_time"));
        assertEquals(seconds(first) + "", server.last(DAYS).fields.get("day_s"));
        // The period shows the first to the last day of the month, computed as
        // first.plusMonths(1).minusDays(1).
        assertEquals(first + "至" + first.plusMonths(1).minusDays(1), text(finance, R.id.textView_datePeriod));
    }

    /** Failed loads show the server's message: on the overview, the daily report, the bills and the income lists. */
    @Test
    public void failedLoadsShowTheMessage() throws Exception {
        // Every failing reply is queued up front, so each screen meets its code 0 reply as it
        // opens.
        server.reply(DAYS, "{\"code\":0,\"msg\":\"对账数据生成中\"}");
        server.reply(DAY_CARD, "{\"code\":0,\"msg\":\"银行卡明细查询失败\"}");
        server.reply(BILLS, "{\"code\":0,\"msg\":\"账单查询失败\"}");
        server.reply(ABROAD, "{\"code\":0,\"msg\":\"跨界收入查询失败\"}");
        server.reply(POINT, "{\"code\":0,\"msg\":\"预约交易查询失败\"}");
        // Opens finance straight after login, skipping the merchant centre, since only the toasts
        // are checked.
        loginMerchant();
        SellerFinanceActivity finance = open(SellerFinanceActivity.class);
        waitUntil(() -> "对账数据生成中".equals(toast()));
        // The day detail is opened directly with a dayTime extra, the same value the card request
        // sends as day.
        open(DayFinanceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DayFinanceDetailActivity.class).putExtra("dayTime", 1765605600L));
        waitUntil(() -> "银行卡明细查询失败".equals(toast()));
        click(finance, R.id.linearLayout_outcomeBills);
        follow(MerchantOutcomeBillsActivity.class);
        waitUntil(() -> "账单查询失败".equals(toast()));
        click(finance, R.id.linearLayout_transboundaryIncome);
        follow(MerchantAbroadIncomeListActivity.class);
        later();
        waitUntil(() -> "跨界收入查询失败".equals(toast()));
        click(finance, R.id.linearLayout_pointTradeIncome);
        follow(MerchantDirectPointIncomeListActivity.class);
        waitUntil(() -> "预约交易查询失败".equals(toast()));
    }

    /** The list's row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws Exception {
        // An off-screen position has no view holder until it is bound, so the method scrolls to it
        // and waits for one before returning its itemView.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Merchant centre → 我的 tab → 财务, with today's figures shown. */
    private SellerFinanceActivity openFinance() throws Exception {
        TraderCenterActivity center = openTraderCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        // The tab strip is the TabLayout's first child, and its second child is the 我的 tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        later();
        // The seller name appears once the 我的 tab's data has loaded, so the finance entry can be
        // tapped.
        waitUntil(() -> "见面咖啡".equals(text(center, R.id.textView_sellerName)));
        click(center, R.id.linearLayout_finance);
        SellerFinanceActivity finance = follow(SellerFinanceActivity.class);
        RecyclerView days = finance.findViewById(R.id.recyclerView_dayFinance);
        // Waits for the overview figures and two daily rows, so every caller starts from the
        // loaded state.
        waitUntil(() -> "12680.00".equals(text(finance, R.id.textView_totalIncome)) && "3560.00".equals(text(finance, R.id.textView_pointTradeIncome))
                && "13500.00".equals(text(finance, R.id.textView_incomeBills)) && days.getChildCount() == 2);
        return finance;
    }
}
