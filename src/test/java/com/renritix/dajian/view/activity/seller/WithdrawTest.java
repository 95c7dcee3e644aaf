package com.renritix.dajian.view.activity.seller;

import android.content.Intent;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.server.ServerPurseActivity;
import com.renritix.dajian.view.activity.server.WithdrawActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.renritix.dajian.view.activity.seller.MerchantPurseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The merchant withdraws from the wallet to the settlement card (WithdrawActivity type 1). */
public class WithdrawTest extends MerchantTest {

    private static final String INFO = "app/merchantapi/take";
    private static final String WITHDRAW = "app/merchantapi/take_to";

    /** 我的 → 钱包 → 提现: the card, available money and fee show; 500 yuan is sent and the screen closes. */
    @Test
    public void withdrawToTheCard() throws Exception {
        ServerPurseActivity purse = MerchantPurseTest.openPurse(this);
        click(purse, R.id.relativLayout_withdraw);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        waitUntil(() -> "可提现金额2890.00元".equals(text(withdraw, R.id.textView_withdrawAvaluable)));
        assertEquals("utoken-13800000000", server.last(INFO).fields.get("utoken"));
        assertEquals("中国工商银行杭州西湖支行(6222****8866)", text(withdraw, R.id.textView_bankcardInfo));
        assertEquals("手续费2.00元", text(withdraw, R.id.textView_withdrawFee));

        type(withdraw, R.id.editText_withdrawAmount, "500");
        click(withdraw, R.id.button_withdraw);
        StubServer.Request sent = waitForRequest(WITHDRAW);
        assertEquals("500", sent.fields.get("money"));
        assertEquals("utoken-13800000000", sent.fields.get("utoken"));
        waitUntil(() -> "提现申请已提交".equals(toast()));
        assertTrue(withdraw.isFinishing());
    }

    /** More than the available money is refused with a toast; an empty or non-numeric amount sends nothing. */
    @Test
    public void amountsOutsideTheBalanceSendNothing() throws Exception {
        WithdrawActivity withdraw = openWithdraw();
        type(withdraw, R.id.editText_withdrawAmount, "2890.01");
        click(withdraw, R.id.button_withdraw);
        assertEquals("提现金额不能大于可提现金额", toast());
        type(withdraw, R.id.editText_withdrawAmount, "");
        click(withdraw, R.id.button_withdraw);
        type(withdraw, R.id.editText_withdrawAmount, ".");
        click(withdraw, R.id.button_withdraw);
        assertNull(server.last(WITHDRAW));
        assertFalse(withdraw.isFinishing());
    }

    /** A refused withdrawal shows the server's message and keeps the screen open. */
    @Test
    public void refusedWithdrawalShowsTheMessage() throws Exception {
        server.reply(WITHDRAW, "{\"code\":0,\"msg\":\"提现金额不能低于100元\"}");
        WithdrawActivity withdraw = openWithdraw();
        type(withdraw, R.id.editText_withdrawAmount, "50");
        click(withdraw, R.id.button_withdraw);
        assertEquals("50", waitForRequest(WITHDRAW).fields.get("money"));
        waitUntil(() -> "提现金额不能低于100元".equals(toast()));
        assertFalse(withdraw.isFinishing());
    }

    /** Without a bound card the screen says so. */
    @Test
    public void noBoundCard() throws Exception {
        server.reply(INFO, ok("{\"available_money\":\"0\",\"fee\":\"0\",\"account\":null}"));
        WithdrawActivity withdraw = openWithdraw();
        assertEquals("未绑定银行卡", text(withdraw, R.id.textView_bankcardInfo));
        assertEquals("可提现金额0元", text(withdraw, R.id.textView_withdrawAvaluable));
    }

    /** A failed info load shows the message, and the button sends nothing until the info has arrived. */
    @Test
    public void failedInfoSendsNothing() throws Exception {
        server.reply(INFO, "{\"code\":0,\"msg\":\"商户未开通钱包\"}");
        loginMerchant();
        WithdrawActivity withdraw = open(WithdrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("type", 1));
        waitUntil(() -> "商户未开通钱包".equals(toast()));
        type(withdraw, R.id.editText_withdrawAmount, "10");
        click(withdraw, R.id.button_withdraw);
        assertNull(server.last(WITHDRAW));
    }

    /** The withdrawal screen of a signed-in merchant, with its info arrived. */
    private WithdrawActivity openWithdraw() throws Exception {
        loginMerchant();
        WithdrawActivity withdraw = open(WithdrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("type", 1));
        waitUntil(() -> text(withdraw, R.id.textView_withdrawAvaluable).startsWith("可提现金额"));
        return withdraw;
    }
}
