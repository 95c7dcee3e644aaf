/*
 * Robolectric screen tests for the withdraw screen, driven through the ScreenTest helpers and the
 * stub server the base class provides. Each test signs in first. It then either walks the app's
 * own path from the main tab bar through the wallet, or opens the withdraw screen directly. It
 * checks both the text the screen shows and the form fields posted to app/Apply/takeOperation. The
 * available-balance label is the point the tests wait on before they type, since it stays empty
 * until the balance has loaded.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Withdraw my balance to the bound bank card. */
public class ClientWithdrawTest extends ScreenTest {

    /**
     * Reads a view's current text as a String; the cast means the id must name a TextView, or a
     * ClassCastException is thrown.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private ClientWithdrawActivity openWithdraw() throws Exception {
        ClientWithdrawActivity withdraw = open(ClientWithdrawActivity.class);
        // Returns only once the balance label is non-empty, so typed amounts are compared against
        // a loaded balance rather than an empty one.
        waitUntil(() -> text(withdraw, R.id.textView_withdrawAvaluable).length() > 0);
        return withdraw;
    }

    /** Me → 我的钱包 → 提现: the whole balance (in whole yuan) goes to the card and the new balance shows. */
    @Test
    public void withdrawTheWholeBalance() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        // The wallet row belongs to the tab at index 2, which has to be selected before this click
        // can reach it.
        click(main, R.id.relativLayout_myWallet);
        ClientWalletActivity wallet = follow(ClientWalletActivity.class);
        click(wallet, R.id.textView_withdraw);
        ClientWithdrawActivity withdraw = follow(ClientWithdrawActivity.class);
        // The stub balance is 128.75; waiting for it here ensures the withdraw-all button works
        // from the loaded value.
        waitUntil(() -> "可用余额128.75元".equals(text(withdraw, R.id.textView_withdrawAvaluable)));
        assertEquals("招商银行(6225********5678)", text(withdraw, R.id.textView_bankcardInfo));

        click(withdraw, R.id.textView_withdrawAll);
        // Withdraw-all drops the fractional part, so 128.75 fills the field as 128, in line with
        // the whole-yuan rule.
        assertEquals("128", text(withdraw, R.id.editText_withdrawAmount));
        click(withdraw, R.id.button_withdraw);
        StubServer.Request request = waitForRequest("app/Apply/takeOperation");
        assertEquals("7", request.fields.get("bank_id"));
        assertEquals("128", request.fields.get("takeMoney"));
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        waitUntil(() -> "提现申请已提交，预计1-3个工作日到账".equals(toast()));
        // 128.75 minus the 128 sent leaves 28.75, so after success the label must show the reduced
        // balance without reopening the screen.
        assertEquals("可用余额28.75元", text(withdraw, R.id.textView_withdrawAvaluable));
    }

    /** More than the balance is refused on the screen; an empty or non-whole amount sends nothing. */
    @Test
    public void amountsOutsideTheBalanceSendNothing() throws Exception {
        login();
        ClientWithdrawActivity withdraw = openWithdraw();
        // 129 is more than the 128.75 available, so the screen refuses it locally with a toast
        // before any request.
        type(withdraw, R.id.editText_withdrawAmount, "129");
        click(withdraw, R.id.button_withdraw);
        assertEquals("提现金额不能大于可提现金额", toast());
        // The empty and non-whole cases get no toast check; the final null check on takeOperation
        // covers all three attempts at once.
        type(withdraw, R.id.editText_withdrawAmount, "");
        click(withdraw, R.id.button_withdraw);
        type(withdraw, R.id.editText_withdrawAmount, "12.5");
        click(withdraw, R.id.button_withdraw);
        assertNull(server.last("app/Apply/takeOperation"));
    }

    /** A refused withdrawal shows the server's message and keeps the balance. */
    @Test
    public void refusedWithdrawalShowsTheMessage() throws Exception {
        login();
        // The refusal reply is installed before the screen opens, so the very first withdrawal
        // request receives code 0.
        server.reply("app/Apply/takeOperation", "{\"code\":0,\"msg\":\"今日提现次数已用完\"}");
        ClientWithdrawActivity withdraw = openWithdraw();
        type(withdraw, R.id.editText_withdrawAmount, "100");
        click(withdraw, R.id.button_withdraw);
        waitUntil(() -> "今日提现次数已用完".equals(toast()));
        assertEquals("100", server.last("app/Apply/takeOperation").fields.get("takeMoney"));
        // The request went out carrying 100, yet because the server refused it the label still
        // shows the full 128.75.
        assertEquals("可用余额128.75元", text(withdraw, R.id.textView_withdrawAvaluable));
    }
}
