/*
 * Exercises the member card detail screen reached from the card settings list, against a stub
 * server. Tests open a card from the list, wait for its detail reply, and check how each card
 * type's packages render. They then drive the three editors the detail launches (packages, card
 * text, shop background and head) and the delete confirmation. Each request's fields are checked;
 * success closes the editor, while a refusal leaves it open. Replies are set with server.reply
 * before the screen that requests them is opened; without one, the stub's stock data is expected.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 会员卡设置 → a card → 会员卡详情: its packages, text, background and shop head edited, and the card deleted. */
public class EditLeaguercardTest extends LeaguerCentreTest {

    /**
     * Endpoints: the card list, one card's detail, and the writes for packages (RULES), card text
     * (INFO), shop images (SHOP) and deletion. Each write carries the card's id.
     */
    private static final String CARDS = "app/merchantmember/get_member_card";
    private static final String DETAIL = "app/merchantcard/get_member_single";
    private static final String RULES = "app/merchantcard/set_member_card_four";
    private static final String INFO = "app/merchantmember/set_member_card_two";
    private static final String SHOP = "app/merchantmember/set_member_card_one";
    private static final String DELETE = "app/merchantmember/del_member_card";

    /** 会员卡设置 → the card at the row → 会员卡详情 with its detail shown. */
    private EditLeaguercardActivity openCard(int row) throws Exception {
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        click(row(setting, R.id.recyclerView_leaguerCards, row));
        EditLeaguercardActivity card = follow(EditLeaguercardActivity.class);
        // The use-info text is filled only by the detail reply, so its being non-empty marks the
        // load as done.
        waitUntil(() -> !text(card, R.id.textView_useInfo).isEmpty());
        return card;
    }

    /**
     * Reads a view inside one package row of the detail's package list. For example, rule(card, 0,
     * R.id.textView_recharge) gives the first package's amount text.
     */
    private static String rule(EditLeaguercardActivity card, int row, int id) {
        return text(row(card, R.id.recyclerView_chargeInfo, row), id);
    }

    /**
     * The stored-value card's detail; 编辑 adds a 2000 元 package to its two; 会员卡信息 changes the privilege text;
     * 店铺信息 takes another background and a new shop head; 删除 (confirmed) removes the card and closes the detail.
     */
    @Test
    public void merchantEditsAndDeletesACard() throws Exception {
        // Row 0 of the stock list is the stored-value card with id 301, and that id is what the
        // detail request sends.
        EditLeaguercardActivity card = openCard(0);
        assertEquals("301", server.last(DETAIL).fields.get("id"));
        assertEquals("储值享受会员价", text(card, R.id.textView_privilegeInfo));
        assertEquals("本店通用，不与其他优惠同享", text(card, R.id.textView_useInfo));
        assertEquals("见面咖啡", text(card, R.id.textView_shopName));
        // The creation time arrives in epoch seconds and is shown in the device's own zone. The
        // expected text is formatted the same way, so the check holds in any time zone.
        assertEquals(Instant.ofEpochSecond(1733961600).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                text(card, R.id.textView_craeteDate));
        // A stored-value package shows 充值X元 and 赠送Y元, and its first-top-up gift as 首充赠送Z元.
        assertEquals("充值500元", rule(card, 0, R.id.textView_recharge));
        assertEquals("赠送100元", rule(card, 0, R.id.textView_handsel));
        assertEquals("首充赠送50元", rule(card, 1, R.id.textView_firstHandsel));

        // 编辑套餐
        click(card, R.id.textView_edit);
        // The package editor is started for a result, so its Intent is taken and opened by hand.
        // The same Intent is later used to hand the result back.
        Intent edit = nextStarted();
        AddNewLeaguercardStep2Activity packages = open(AddNewLeaguercardStep2Activity.class, edit);
        RecyclerView list = packages.findViewById(R.id.recyclerView_chargeItems);
        assertEquals("充值1000元", text(row(list, 1), R.id.textView_chargeAmount));
        // With two packages, row 2 is the add footer; its first child takes the click that opens
        // the package editor.
        click(((ViewGroup) row(list, 2)).getChildAt(0));
        Intent editor = nextStarted();
        AddNewChargeLeaguercardActivity charge = open(AddNewChargeLeaguercardActivity.class, editor);
        type(charge, R.id.editText_chargeAmount, "2000");
        type(charge, R.id.editText_giftAmount, "600");
        click(charge, R.id.button_ok);
        handBack(packages, editor, charge);
        click(packages, R.id.button_ok);
        StubServer.Request rules = waitForRequest(RULES);
        assertEquals("301", rules.fields.get("id"));
        // All packages are sent again as one JSON array, with the new one last. Its first-top-up
        // gift was left blank and goes out as "0". Sent keys use lower-case firsthandsel.
        assertEquals("[{\"recharge\":\"500\",\"handsel\":\"100\",\"firsthandsel\":\"20\"},{\"recharge\":\"1000\",\"handsel\":\"250\",\"firsthandsel\":\"50\"},"
                + "{\"recharge\":\"2000\",\"handsel\":\"600\",\"firsthandsel\":\"0\"}]", rules.fields.get("rule"));
        waitUntil(() -> "会员卡套餐编辑成功".equals(toast()));
        // Saving the packages closes the package list and returns to the detail.
        assertTrue(packages.isFinishing());

        // 会员卡信息
        click(card, R.id.textView_editLeaguerCardInfo);
        EditLeaguerCardInfoActivity info = follow(EditLeaguerCardInfoActivity.class);
        assertEquals("储值享受会员价", text(info, R.id.editText_privilegeInfo));
        assertEquals("0571-86001234", text(info, R.id.editText_contactNumber));
        type(info, R.id.editText_privilegeInfo, "储值满500享9折");
        // The title bar's right action submits the card text.
        titleRight(info);
        StubServer.Request sent = waitForRequest(INFO);
        assertEquals("301", sent.fields.get("id"));
        assertEquals("储值满500享9折", sent.fields.get("privilegeInfo"));
        // Fields left untouched are still sent with their loaded values.
        assertEquals("本店通用，不与其他优惠同享", sent.fields.get("direction"));
        assertEquals("0571-86001234", sent.fields.get("tel"));
        waitUntil(info::isFinishing);
        assertEquals("修改成功", toast());

        // 店铺信息：背景和头像
        click(card, R.id.textView_editSellerShop);
        EditLeaguercardShopinfoActivity shop = follow(EditLeaguercardShopinfoActivity.class);
        RecyclerView backgrounds = shop.findViewById(R.id.recyclerView_backgrounds);
        // Backgrounds load separately, so the check waits until all three rows exist.
        waitUntil(() -> backgrounds.getAdapter().getItemCount() == 3);
        // The card's current background, row 1, starts checked; tapping row 2 moves the check mark
        // there.
        assertEquals(View.VISIBLE, row(backgrounds, 1).findViewById(R.id.imageView_bgChecked).getVisibility());
        click(row(backgrounds, 2));
        assertEquals(View.VISIBLE, row(backgrounds, 2).findViewById(R.id.imageView_bgChecked).getVisibility());
        click(shop, R.id.circleImageView_avator);
        pick(shop, "new-head.png");
        titleRight(shop);
        StubServer.Request images = waitForRequest(SHOP);
        assertEquals("301", images.fields.get("id"));
        // The chosen third background goes out as its address, not as an index.
        assertEquals("http://img.example/member/bg-3.jpg", images.fields.get("background"));
        // The new head is sent as the picked file rather than an uploaded address.
        assertEquals("file:new-head.png", images.fields.get("merchantHead"));
        waitUntil(shop::isFinishing);

        // 删除
        click(card, R.id.button_deleteLeaguercard);
        // Delete asks first, and only the confirm button sends the request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除会员卡吗？", text(confirm, R.id.textView_dialogContent));
        click(confirm.findViewById(R.id.textView_confirm));
        assertEquals("301", waitForRequest(DELETE).fields.get("id"));
        waitUntil(card::isFinishing);
        assertEquals("会员卡删除成功", toast());
    }

    /** Discount, count and time-limited cards load their own detail and show their packages. */
    @Test
    public void eachCardTypeShowsItsPackages() throws Exception {
        // A list of one discount card (type 1), one count card (type 3) and one time-limited card
        // (type 4) replaces the stock list. Rows 1 and 2 show 次卡 and 时效卡.
        server.reply(CARDS, ok("{\"maxPage\":1,\"memberUrl\":\"\",\"memberImg\":[],\"cards\":["
                + "{\"id\":311,\"cardType\":1,\"isuse\":1,\"merchantName\":\"见面咖啡\"},"
                + "{\"id\":312,\"cardType\":3,\"isuse\":1,\"merchantName\":\"见面咖啡\"},"
                + "{\"id\":313,\"cardType\":4,\"isuse\":1,\"merchantName\":\"见面咖啡\"}]}"));
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        assertEquals("次卡", text(row(setting, R.id.recyclerView_leaguerCards, 1), R.id.textView_cardType));
        assertEquals("时效卡", text(row(setting, R.id.recyclerView_leaguerCards, 2), R.id.textView_cardType));

        // Each detail reply is set just before its card is opened, since each open sends a fresh
        // detail request.
        server.reply(DETAIL, ok(detail(1, "[{\"discount\":\"8.8\",\"buyPrice\":\"0\",\"consume\":\"200\"},{\"discount\":\"8\",\"buyPrice\":\"99\",\"consume\":\"0\"}]")));
        EditLeaguercardActivity discount = openFrom(setting, 0);
        assertEquals("311", server.last(DETAIL).fields.get("id"));
        // A discount package shows its discount as N折. A consumption threshold shows as 消费满N and a
        // buy price as N可购买.
        assertEquals("8.8折", rule(discount, 0, R.id.textView_recharge));
        assertEquals("消费满200", rule(discount, 0, R.id.textView_firstHandsel));
        assertEquals("99可购买", rule(discount, 1, R.id.textView_firstHandsel));

        // A count card's package reads as a price, a number of uses, and free uses on first
        // top-up.
        server.reply(DETAIL, ok(detail(3, "[{\"recharge\":\"180\",\"handsel\":\"6\",\"firstHandsel\":\"1\"}]")));
        EditLeaguercardActivity time = openFrom(setting, 1);
        assertEquals("312", server.last(DETAIL).fields.get("id"));
        assertEquals("充值180元", rule(time, 0, R.id.textView_recharge));
        assertEquals("6次", rule(time, 0, R.id.textView_handsel));
        assertEquals("首充赠送1次", rule(time, 0, R.id.textView_firstHandsel));

        // A time-limited package shows its category name in the amount slot and its price as 充值N.
        server.reply(DETAIL, ok(detail(4, "[{\"recharge\":\"1800\",\"cardTypeName\":\"年卡\",\"cardType\":1}]")));
        EditLeaguercardActivity shixiao = openFrom(setting, 2);
        assertEquals("313", server.last(DETAIL).fields.get("id"));
        assertEquals("年卡", rule(shixiao, 0, R.id.textView_recharge));
        assertEquals("充值1800", rule(shixiao, 0, R.id.textView_firstHandsel));
    }

    /** 会员卡设置's card at the row → 会员卡详情, once its packages show. */
    private EditLeaguercardActivity openFrom(SellerLeaguerCardSettingActivity setting, int row) throws Exception {
        click(row(setting, R.id.recyclerView_leaguerCards, row));
        EditLeaguercardActivity card = follow(EditLeaguercardActivity.class);
        // chargeEntities is filled from the detail reply's rule array, so a non-empty list means
        // the packages have loaded.
        waitUntil(() -> !card.chargeEntities.isEmpty());
        return card;
    }

    /** Empty text, an emptied package list and refusals from the server keep each screen open with a message. */
    @Test
    public void missingInputAndRefusalsKeepTheEditorsOpen() throws Exception {
        EditLeaguercardActivity card = openCard(0);

        click(card, R.id.textView_editLeaguerCardInfo);
        EditLeaguerCardInfoActivity info = follow(EditLeaguerCardInfoActivity.class);
        // An emptied use-info field is refused before any request goes out.
        type(info, R.id.editText_useInfo, "");
        titleRight(info);
        assertEquals("请完善信息再提交", toast());
        assertNull(server.last(INFO));
        // Once the form is complete, a refusal from the server shows its message and leaves the
        // editor open.
        server.reply(INFO, "{\"code\":0,\"msg\":\"会员卡不存在\"}");
        type(info, R.id.editText_useInfo, "周末可用");
        titleRight(info);
        waitForRequest(INFO);
        waitUntil(() -> "会员卡不存在".equals(toast()));
        assertFalse(info.isFinishing());

        click(card, R.id.textView_edit);
        AddNewLeaguercardStep2Activity packages = open(AddNewLeaguercardStep2Activity.class, nextStarted());
        RecyclerView list = packages.findViewById(R.id.recyclerView_chargeItems);
        // The title bar's right action turns on delete mode, which shows each row's delete icon.
        titleRight(packages);
        // Row 1 is removed before row 0 so that row 0 still names a package. The other order would
        // leave the footer at row 1.
        click(row(list, 1).findViewById(R.id.imageView_delete));
        click(row(list, 0).findViewById(R.id.imageView_delete));
        // With no package left, the save is refused locally.
        click(packages, R.id.button_ok);
        assertEquals("请添加套餐", toast());
        assertNull(server.last(RULES));

        server.reply(DELETE, "{\"code\":0,\"msg\":\"会员卡已有会员，不能删除\"}");
        click(card, R.id.button_deleteLeaguercard);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without sending anything.
        click(confirm.findViewById(R.id.textView_cancle));
        assertFalse(confirm.isShowing());
        assertNull(server.last(DELETE));
        // A second delete, now confirmed, reaches the server, and its refusal leaves the detail
        // open.
        click(card, R.id.button_deleteLeaguercard);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm));
        waitForRequest(DELETE);
        waitUntil(() -> "会员卡已有会员，不能删除".equals(toast()));
        assertFalse(card.isFinishing());
    }

    /** A card whose detail the server refuses shows the message. */
    @Test
    public void refusedDetailShowsTheMessage() throws Exception {
        // Refusing the detail leaves the privilege text empty while the message shows.
        server.reply(DETAIL, "{\"code\":0,\"msg\":\"会员卡不存在\"}");
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        click(row(setting, R.id.recyclerView_leaguerCards, 0));
        EditLeaguercardActivity card = follow(EditLeaguercardActivity.class);
        waitForRequest(DETAIL);
        waitUntil(() -> "会员卡不存在".equals(toast()));
        assertEquals("", text(card, R.id.textView_privilegeInfo));
    }

    /** A get_member_single reply for a card of the type with the given packages. */
    private static String detail(int type, String rules) {
        // Fixed fields for every detail reply. The type and rules are spliced in as raw JSON, the
        // rules unquoted so they arrive as an array.
        return "{\"title\":\"见面会员卡\",\"tel\":\"0571-86001234\",\"privilegeInfo\":\"会员专享\",\"direction\":\"本店通用\","
                + "\"merchantName\":\"见面咖啡\",\"merchantHead\":\"\",\"background\":\"\",\"cardType\":" + type
                + ",\"endTime\":0,\"createTime\":1733961600,\"weekLimit\":[\"0\"],\"rule\":" + rules + "}";
    }
}
