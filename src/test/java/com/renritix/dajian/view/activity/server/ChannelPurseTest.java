/*
 * Tests the channel wallet. The purse screen is opened from the 我的 tab. From there it reaches the
 * bills screen, whose first load is unfiltered and whose next load covers a picked date range. It
 * also reaches the withdrawal screen, which fills from the take info and then sends an amount, and
 * the bank-card screen, which is locked until 修改. The purse screen stays open under each screen it
 * starts, so the tests go back to it directly. Refusals are set with server.reply before the
 * request they replace and must come back as toasts.
 */
package com.renritix.dajian.view.activity.server;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The channel wallet (ServerPurseActivity type 2), its bills by date range, and withdrawing to the bound card. */
public class ChannelPurseTest extends ChannelPagesTest {

    /**
     * The wallet and bills paths feed the purse and details screens, the two take paths feed
     * WithdrawActivity, and the two card paths feed BankcardActivity.
     */
    static final String WALLET = "/app/channelapi/channelWallet";
    static final String BILLS = "app/channelapi/channelDetailed";
    static final String WITHDRAW_INFO = "app/channelapi/channelTake";
    static final String WITHDRAW = "app/channelapi/channelTakeTo";
    static final String CARD = "app/channelapi/channelCard";
    static final String SAVE_CARD = "app/channelapi/channelCarded";

    /** 我的 → 我的钱包, with the balance shown. */
    private ServerPurseActivity openPurse() throws Exception {
        click(openMeTab().findViewById(R.id.linearLayout_purse));
        ServerPurseActivity purse = follow(ServerPurseActivity.class);
        // The balance text is the sign that the wallet reply has been applied.
        waitUntil(() -> "5280.60".equals(text(purse, R.id.textView_purseAmount)));
        return purse;
    }

    /** 我的钱包: balance; 明细: the bills, then a picked range; 提现: 500 of the 4800 available goes to the bound card. */
    @Test
    public void walletBillsAndWithdrawal() throws Exception {
        ServerPurseActivity purse = openPurse();
        assertEquals("utoken-13800000000", server.last(WALLET).fields.get("utoken"));
        assertEquals("4800.00", text(purse, R.id.textView_availuableMoney));

        click(purse, R.id.imageView_showDetails);
        ServerPurseDetailsActivity details = follow(ServerPurseDetailsActivity.class);
        // The bills list waits a second before its first request, so the clock is moved on before
        // waiting for it.
        later();
        StubServer.Request first = waitForRequest(BILLS);
        // The first load has no range (start and end of 0), starts at page 1 and carries no
        // is_flow field.
        assertEquals("0", first.fields.get("start_time"));
        assertEquals("0", first.fields.get("end_time"));
        assertEquals("1", first.fields.get("current_page"));
        assertFalse(first.fields.containsKey("is_flow"));
        RecyclerView bills = details.findViewById(R.id.recyclerView_details);
        // The stub's default bills reply has three rows: an income, a withdrawal and a subsidy.
        waitUntil(() -> bills.getChildCount() == 3);
        View income = bills.getChildAt(0);
        assertEquals("跨界收益", text(income, R.id.textView_type));
        assertEquals("+¥58.30", text(income, R.id.textView_amount));
        assertEquals("5280.60", text(income, R.id.textView_balance));
        // The time-of-day part depends on the system time zone, so only the day prefix is
        // compared.
        assertTrue(text(income, R.id.textView_date).startsWith("2025-12-12 "));
        // The income row carries the group-buy tag.
        assertEquals(View.VISIBLE, income.findViewById(R.id.imageView_groupbuyTag).getVisibility());
        assertEquals("提现", text(bills.getChildAt(1), R.id.textView_type));
        assertEquals("-¥1000.00", text(bills.getChildAt(1), R.id.textView_amount));
        assertEquals("线下补贴", text(bills.getChildAt(2), R.id.textView_type));

        // 筛选：12 月 1 日到 10 日
        click(details, R.id.textView_rightFunction);
        click(details, R.id.editText_startTime);
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 10));
        // The period text does not pad the month or day with zeros.
        assertEquals("2025-12-1至2025-12-10", text(details, R.id.textView_period));
        // The reply is replaced before confirming, so the filtered request gets a single
        // withdrawal row.
        server.reply(BILLS, ok("{\"maxPage\":1,\"list\":[{\"time\":1765347300,\"ableMoney\":\"5222.30\",\"type\":5,\"text\":\"1000.00\"}]}"));
        click(details, R.id.button_confirm);
        later();
        // last() returns the newest bills request; a non-zero start shows it is the filtered one.
        waitUntil(() -> !"0".equals(server.last(BILLS).fields.get("start_time")));
        StubServer.Request picked = server.last(BILLS);
        // The range runs from the first picked day's midnight in the system zone to one second
        // before the midnight after the last picked day. With days of 86400 seconds, ten days give
        // end minus start = 863999.
        assertEquals(seconds(LocalDate.of(2025, 12, 1)) + "", picked.fields.get("start_time"));
        assertEquals(seconds(LocalDate.of(2025, 12, 11)) - 1 + "", picked.fields.get("end_time"));
        assertEquals("1", picked.fields.get("current_page"));
        // Both the adapter's items and the laid-out children must drop to one, so the three old
        // rows are known to be gone and not just hidden.
        waitUntil(() -> items(bills) == 1 && bills.getChildCount() == 1);
        assertEquals("提现", text(bills.getChildAt(0), R.id.textView_type));

        // The purse screen is still open under the details screen, so its withdraw entry is
        // clicked directly.
        click(purse, R.id.relativLayout_withdraw);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        assertEquals("utoken-13800000000", waitForRequest(WITHDRAW_INFO).fields.get("utoken"));
        waitUntil(() -> "可提现金额4800.00元".equals(text(withdraw, R.id.textView_withdrawAvaluable)));
        assertEquals("中国工商银行(6222****8888)", text(withdraw, R.id.textView_bankcardInfo));
        assertEquals("手续费2.00元", text(withdraw, R.id.textView_withdrawFee));
        type(withdraw, R.id.editText_withdrawAmount, "500");
        click(withdraw, R.id.button_withdraw);
        StubServer.Request sent = waitForRequest(WITHDRAW);
        assertEquals("500", sent.fields.get("money"));
        assertEquals("utoken-13800000000", sent.fields.get("utoken"));
        // The screen closes only after the withdrawal reply arrives; the toast is read after that.
        waitUntil(withdraw::isFinishing);
        assertEquals("提现申请已提交", toast());
    }

    /** 我的银行卡: the channel's bound card shows locked; 修改 unlocks it and 保存 sends the changed card. */
    @Test
    public void bankcardShownAndSaved() throws Exception {
        click(openPurse(), R.id.relativLayout_myBankcard);
        BankcardActivity card = follow(BankcardActivity.class);
        // The card number comes from the CARD reply and marks the load as done. The fields stay
        // locked until the function button is pressed.
        waitUntil(() -> "6222021202048888".equals(text(card, R.id.editText_cardNumber)));
        assertEquals("utoken-13800000000", server.last(CARD).fields.get("utoken"));
        assertEquals("王西湖", text(card, R.id.editText_cardOwner));
        click(card, R.id.button_bankcardFunction);
        type(card, R.id.editText_bankbranch, "中国工商银行杭州西湖支行");
        click(card, R.id.textView_rightFunction);
        StubServer.Request saved = waitForRequest(SAVE_CARD);
        // Owner and number are sent unchanged, together with the newly typed branch.
        assertEquals("王西湖", saved.fields.get("user"));
        assertEquals("6222021202048888", saved.fields.get("card"));
        assertEquals("中国工商银行杭州西湖支行", saved.fields.get("bank"));
        waitUntil(card::isFinishing);
    }

    /** More than the available money, or no amount, sends nothing; a refused withdrawal shows the message and stays. */
    @Test
    public void withdrawalChecksAndRefusal() throws Exception {
        ServerPurseActivity purse = openPurse();
        click(purse, R.id.relativLayout_withdraw);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        waitUntil(() -> "可提现金额4800.00元".equals(text(withdraw, R.id.textView_withdrawAvaluable)));

        type(withdraw, R.id.editText_withdrawAmount, "4800.01");
        // 4800.01 is above the 4800.00 available, so the screen refuses it with a toast before any
        // request is sent.
        click(withdraw, R.id.button_withdraw);
        assertEquals("提现金额不能大于可提现金额", toast());
        type(withdraw, R.id.editText_withdrawAmount, "");
        click(withdraw, R.id.button_withdraw);
        // Neither the too-large amount nor the empty amount reached the server.
        assertNull(server.last(WITHDRAW));

        server.reply(WITHDRAW, "{\"code\":0,\"msg\":\"今日提现次数已用完\"}");
        type(withdraw, R.id.editText_withdrawAmount, "4800");
        click(withdraw, R.id.button_withdraw);
        // Exactly the available 4800 passes the local check and is sent; only the server refuses
        // it.
        assertEquals("4800", waitForRequest(WITHDRAW).fields.get("money"));
        waitUntil(() -> "今日提现次数已用完".equals(toast()));
        assertFalse(withdraw.isFinishing());
    }

    /** With no card bound the withdrawal says so; a refused withdrawal info leaves 提现 doing nothing. */
    @Test
    public void noCardAndRefusedInfo() throws Exception {
        // A take reply without an account field leaves the card line showing that no card is
        // bound.
        server.reply(WITHDRAW_INFO, ok("{\"available_money\":\"4800.00\",\"fee\":\"2.00\"}"));
        ServerPurseActivity purse = openPurse();
        click(purse, R.id.relativLayout_withdraw);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        waitUntil(() -> "未绑定银行卡".equals(text(withdraw, R.id.textView_bankcardInfo)));

        server.reply(WITHDRAW_INFO, "{\"code\":0,\"msg\":\"提现信息获取失败\"}");
        click(purse, R.id.relativLayout_withdraw);
        // A second withdrawal screen opens over the purse, this time with the take info refused.
        WithdrawActivity refused = follow(WithdrawActivity.class);
        waitUntil(() -> "提现信息获取失败".equals(toast()));
        type(refused, R.id.editText_withdrawAmount, "100");
        click(refused, R.id.button_withdraw);
        // Nothing was sent from either withdrawal screen, because last() finds no WITHDRAW request
        // at all.
        assertNull(server.last(WITHDRAW));
    }

    /** A refused wallet or bills load shows the server's message. */
    @Test
    public void refusedWalletAndBills() throws Exception {
        // Both refusals are set before the purse opens, so each screen meets its refusal on its
        // first load.
        server.reply(WALLET, "{\"code\":0,\"msg\":\"钱包信息获取失败\"}");
        server.reply(BILLS, "{\"code\":0,\"msg\":\"账单查询失败\"}");
        click(openMeTab().findViewById(R.id.linearLayout_purse));
        ServerPurseActivity purse = follow(ServerPurseActivity.class);
        waitUntil(() -> "钱包信息获取失败".equals(toast()));
        // After the wallet refusal the balance stays empty.
        assertEquals("", text(purse, R.id.textView_purseAmount));
        click(purse, R.id.imageView_showDetails);
        follow(ServerPurseDetailsActivity.class);
        later();
        waitUntil(() -> "账单查询失败".equals(toast()));
    }
}
