/*
 * Walks the bank card flow: from the Me tab to the wallet and the card list, then adding a card
 * whose number and holder come from a simulated card.io scan and whose bank name is typed. It then
 * opens the first listed card and unbinds it after a confirm. Two more tests check that the add
 * screen sends nothing on incomplete input and stays open on a refusal, and that the detail screen
 * stays open when an unbind is refused.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.entity.client.ClientBankcardsBean;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Bind a bank card, see it, unbind it. */
public class ClientBankcardsTest extends ScreenTest {

    @Test
    public void bindSeeAndUnbindACard() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        click(main, R.id.relativLayout_myWallet);
        ClientWalletActivity wallet = follow(ClientWalletActivity.class);
        click(wallet, R.id.textView_bankcards);
        ClientBankcardsActivity cards = follow(ClientBankcardsActivity.class);
        // 列表在一秒后加载
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForRequest("app/Apply/userBankInfo");
        RecyclerView list = cards.findViewById(R.id.recyclerView_bankcards);
        // Two cards are listed before anything is added.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        click(cards, R.id.textView_rightFunction);
        AddBankcardActivity add = follow(AddBankcardActivity.class);
        // 扫描银行卡填入卡号和持卡人
        click(add, R.id.linearLayout_scanBankcard);
        // The scan screen never runs: its start intent is captured and a result is handed straight
        // back to the add screen.
        Intent scan = nextStarted();
        assertEquals(CardIOActivity.class.getName(), scan.getComponent().getClassName());
        // The CreditCard carries the number, expiry month 12 and year 2030, no CVV or postal code,
        // and the holder's name; the bind request later shows that the number and name reached the
        // form.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT,
                new CreditCard("6217000010001234567", 12, 2030, null, null, "张小见")));
        type(add, R.id.editText_bankName, "中国建设银行");
        // Only the bank name is typed, so the other two fields must already hold the scanned
        // values for the request to carry them.
        click(add, R.id.button_addBankcard);
        StubServer.Request bind = waitForRequest("app/Apply/bindBank");
        assertEquals("张小见", bind.fields.get("name"));
        assertEquals("6217000010001234567", bind.fields.get("bank_no"));
        assertEquals("中国建设银行", bind.fields.get("bank_name"));
        assertEquals("utoken-13800000000", bind.fields.get("utoken"));
        waitUntil(add::isFinishing);
        // A successful bind must close the add screen and show the success toast.
        assertEquals("绑定银行卡成功", toast());

        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // The first row is a card that was already listed, not the one just added, and its number
        // is shown masked.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        ClientBankcardDetailActivity detail = follow(ClientBankcardDetailActivity.class);
        assertEquals("招商银行", ((TextView) detail.findViewById(R.id.textView_bankName)).getText().toString());
        assertEquals("6225********5678", ((TextView) detail.findViewById(R.id.textView_bankcardNumber)).getText().toString());
        click(detail, R.id.textView_rightFunction);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm));
        // Unbinding sends that card's id, 7, and only after the dialog's confirm button is
        // pressed.
        assertEquals("7", waitForRequest("app/Apply/unbindBank").fields.get("id"));
        waitUntil(detail::isFinishing);
        assertEquals("银行卡已解除绑定", toast());
    }

    @Test
    public void incompleteOrRefusedCardStaysOpen() throws Exception {
        login();
        server.reply("app/Apply/bindBank", "{\"code\":0,\"msg\":\"银行卡号有误\"}");
        AddBankcardActivity add = open(AddBankcardActivity.class);
        type(add, R.id.editText_bankcardOwner, "张小见");
        type(add, R.id.editText_bankcardNumber, "6217000010001234567");
        click(add, R.id.button_addBankcard);
        // With the bank name still empty, the click shows the completeInput string and no bind
        // request is made.
        assertEquals(add.getString(R.string.completeInput), toast());
        assertNull(server.last("app/Apply/bindBank"));

        type(add, R.id.editText_bankName, "中国建设银行");
        click(add, R.id.button_addBankcard);
        waitUntil(() -> "银行卡号有误".equals(toast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void refusedUnbindKeepsTheCard() throws Exception {
        login();
        server.reply("app/Apply/unbindBank", "{\"code\":0,\"msg\":\"该银行卡有提现在处理中\"}");
        // The card is built from JSON and passed to start, so this test needs neither the list nor
        // its request; id 8 is what the unbind must send.
        ClientBankcardsBean cards = new Gson().fromJson("{\"bank\":[{\"id\":8,\"bank_name\":\"中国工商银行\",\"bank_no\":\"6222********1234\"}]}", ClientBankcardsBean.class);
        MainActivity main = open(MainActivity.class);
        ClientBankcardDetailActivity.start(main, cards.getBank().get(0));
        ClientBankcardDetailActivity detail = follow(ClientBankcardDetailActivity.class);
        click(detail, R.id.textView_rightFunction);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm));
        assertEquals("8", waitForRequest("app/Apply/unbindBank").fields.get("id"));
        waitUntil(() -> "该银行卡有提现在处理中".equals(toast()));
        // A refused unbind leaves the detail screen open.
        assertFalse(detail.isFinishing());
    }
}
