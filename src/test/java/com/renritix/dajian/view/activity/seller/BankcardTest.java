/*
 * Drives the merchant's settlement bank card screen (opened with type 1) against a stub server.
 * The card loads locked, is unlocked, changed and saved, and is added when no card is bound.
 * Refusals and empty fields keep the screen open. Each test logs in, reaches BankcardActivity
 * either from the purse or by a direct Intent, and waits for the load reply to fill the fields. It
 * then acts and checks the CARD and SAVE requests and the resulting toast. openCard bundles the
 * login, the open and the wait that most tests need.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Intent;
import android.widget.EditText;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.server.BankcardActivity;
import com.renritix.dajian.view.activity.server.ServerPurseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.renritix.dajian.view.activity.seller.MerchantPurseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The merchant's settlement bank card (BankcardActivity type 1): shown locked, unlocked, changed and saved. */
public class BankcardTest extends MerchantTest {

    /**
     * Load path; its reply fills the three fields. Tests that set no reply here expect the bound
     * card the stub server answers with.
     */
    private static final String CARD = "app/merchantapi/card";
    /**
     * Save path; the tests check its form fields user, card, bank and utoken.
     */
    private static final String SAVE = "app/merchantapi/card_to";

    /** 我的 → 钱包 → 我的银行卡: the bound card shows locked; 修改 unlocks it, 保存 sends the new card and closes. */
    @Test
    public void changeTheBoundCard() throws Exception {
        ServerPurseActivity purse = MerchantPurseTest.openPurse(this);
        click(purse, R.id.relativLayout_myBankcard);
        BankcardActivity card = follow(BankcardActivity.class);
        // The load is asynchronous, so checks on the fields wait until the card number has
        // arrived.
        waitUntil(() -> "6222021202045678866".equals(text(card, R.id.editText_cardNumber)));
        assertEquals("utoken-13800000000", server.last(CARD).fields.get("utoken"));
        assertEquals("张小见", text(card, R.id.editText_cardOwner));
        assertEquals("中国工商银行杭州西湖支行", text(card, R.id.editText_bankbranch));
        assertEquals("修改银行卡信息", text(card, R.id.button_bankcardFunction));
        // A bound card opens locked: the fields stay disabled until the function button is
        // pressed.
        assertFalse(card.findViewById(R.id.editText_cardNumber).isEnabled());

        // The button that shows 修改银行卡信息 switches the screen to edit mode. It enables all three
        // fields and puts 保存 in the title bar.
        click(card, R.id.button_bankcardFunction);
        assertTrue(card.findViewById(R.id.editText_cardOwner).isEnabled());
        assertTrue(card.findViewById(R.id.editText_cardNumber).isEnabled());
        assertTrue(card.findViewById(R.id.editText_bankbranch).isEnabled());
        // Unlocking alone must not send a save.
        assertNull(server.last(SAVE));
        type(card, R.id.editText_cardNumber, "6217001540012345678");
        type(card, R.id.editText_bankbranch, "中国建设银行杭州文三路支行");
        assertEquals("保存", text(card, R.id.textView_rightFunction));
        click(card, R.id.textView_rightFunction);
        StubServer.Request saved = waitForRequest(SAVE);
        assertEquals("张小见", saved.fields.get("user"));
        assertEquals("6217001540012345678", saved.fields.get("card"));
        assertEquals("中国建设银行杭州文三路支行", saved.fields.get("bank"));
        assertEquals("utoken-13800000000", saved.fields.get("utoken"));
        // The screen closes only after the success reply, so the finish is checked after the
        // toast.
        waitUntil(() -> "银行卡信息修改成功".equals(toast()));
        assertTrue(card.isFinishing());
    }

    /** Saving with a field left empty is refused with a toast and sends nothing. */
    @Test
    public void emptyFieldIsNotSaved() throws Exception {
        BankcardActivity card = openCard();
        click(card, R.id.button_bankcardFunction);
        // Clearing any one field is enough for the local completeness check to refuse the save.
        type(card, R.id.editText_cardOwner, "");
        click(card, R.id.textView_rightFunction);
        assertEquals("请填写完整的银行卡信息", toast());
        assertNull(server.last(SAVE));
    }

    /** No card yet: the button adds one, once all three fields are filled. */
    @Test
    public void addACard() throws Exception {
        // An account with all three values empty counts as no card. The button then reads 添加银行卡
        // and the fields start enabled.
        server.reply(CARD, ok("{\"account\":{\"accountName\":\"\",\"accountCode\":\"\",\"bankName\":\"\"}}"));
        loginMerchant();
        BankcardActivity card = open(BankcardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BankcardActivity.class).putExtra("type", 1));
        waitUntil(() -> "添加银行卡".equals(text(card, R.id.button_bankcardFunction)));
        assertTrue(card.findViewById(R.id.editText_cardNumber).isEnabled());
        type(card, R.id.editText_cardOwner, "张小见");
        type(card, R.id.editText_cardNumber, "6217001540012345678");
        // In add mode the bottom button itself saves. Here the branch is still empty, so the save
        // is refused locally.
        click(card, R.id.button_bankcardFunction);
        assertEquals("请填写完整的银行卡信息", toast());
        assertNull(server.last(SAVE));

        type(card, R.id.editText_bankbranch, "中国建设银行杭州文三路支行");
        click(card, R.id.button_bankcardFunction);
        StubServer.Request saved = waitForRequest(SAVE);
        assertEquals("张小见", saved.fields.get("user"));
        assertEquals("6217001540012345678", saved.fields.get("card"));
        assertEquals("中国建设银行杭州文三路支行", saved.fields.get("bank"));
        // Closing follows the save reply, so the test waits for it rather than asserting at once.
        waitUntil(() -> card.isFinishing());
    }

    /** A refused save shows the server's message and keeps the screen open. */
    @Test
    public void refusedSaveShowsTheMessage() throws Exception {
        // A reply with code 0 is a refusal, and its msg is what the screen shows.
        server.reply(SAVE, "{\"code\":0,\"msg\":\"银行卡号格式不正确\"}");
        BankcardActivity card = openCard();
        click(card, R.id.button_bankcardFunction);
        // Only emptiness is checked on the screen. This short number still reaches the server,
        // which refuses it.
        type(card, R.id.editText_cardNumber, "62170015");
        click(card, R.id.textView_rightFunction);
        assertEquals("62170015", waitForRequest(SAVE).fields.get("card"));
        waitUntil(() -> "银行卡号格式不正确".equals(toast()));
        assertFalse(card.isFinishing());
    }

    /** A failed load shows the server's message. */
    @Test
    public void failedLoadShowsTheMessage() throws Exception {
        // The load itself is refused: the message is shown and the number field stays empty.
        server.reply(CARD, "{\"code\":0,\"msg\":\"获取银行卡信息失败\"}");
        loginMerchant();
        BankcardActivity card = open(BankcardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BankcardActivity.class).putExtra("type", 1));
        waitUntil(() -> "获取银行卡信息失败".equals(toast()));
        assertEquals("", ((EditText) card.findViewById(R.id.editText_cardNumber)).getText().toString());
    }

    /** The card screen of a signed-in merchant, with the bound card shown. */
    private BankcardActivity openCard() throws Exception {
        // Logs in, opens the screen directly with type 1, and returns only once the bound card's
        // number is shown, so callers act on loaded fields.
        loginMerchant();
        BankcardActivity card = open(BankcardActivity.class, new Intent(RuntimeEnvironment.getApplication(), BankcardActivity.class).putExtra("type", 1));
        waitUntil(() -> "6222021202045678866".equals(text(card, R.id.editText_cardNumber)));
        return card;
    }
}
