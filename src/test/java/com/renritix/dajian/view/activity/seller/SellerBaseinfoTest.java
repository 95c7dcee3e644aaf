/*
 * Checks the merchant's base-info screen, reached through the merchant centre's settings. The
 * screen loads from set_base and starts read-only. 编辑 unlocks the name, mobile and address fields,
 * and 保存 posts them to set_base_to. openBaseinfo queues the merchant_index reply before showing
 * the 我的 tab, then walks through 设置 to the base-info activity; the tests then check the load
 * request, the field states and the save request. Refusals and failed loads are answered with code
 * 0 replies, whose msg the screen toasts.
 */
package com.renritix.dajian.view.activity.seller;

import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import static com.renritix.dajian.view.activity.seller.ManageShopTest.merchantIndex;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.showMine;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The merchant's base info, from the merchant centre's settings: shown, then name, phone and address edited. */
public class SellerBaseinfoTest extends MerchantTest {

    /** Merchant centre → settings → 基本信息. */
    private SellerBaseinfoActivity openBaseinfo() throws Exception {
        // Queued before the centre opens, because showing the 我的 tab requests merchant_index.
        server.reply("app/merchantapi/merchant_index", merchantIndex(4, ""));
        TraderCenterActivity center = showMine(openTraderCenter());
        click(center, R.id.imageView_setting);
        SellerSettingActivity settings = follow(SellerSettingActivity.class);
        assertEquals("设置", text(settings, R.id.textView_title));
        click(settings, R.id.relativLayout_baseInfo);
        SellerBaseinfoActivity base = follow(SellerBaseinfoActivity.class);
        assertEquals("基本信息", text(base, R.id.textView_title));
        return base;
    }

    /** The info as loaded (read-only), 编辑 → new name, phone and address → 保存. */
    @Test
    public void editTheMerchantsBaseInfo() throws Exception {
        SellerBaseinfoActivity base = openBaseinfo();
        // The load request is sent as the screen opens, so it can be checked at once.
        assertEquals("utoken-13800000000", waitForRequest("app/merchantapi/set_base").fields.get("utoken"));
        // Waits on the name so the asynchronous load has filled the fields before the other fields
        // are read.
        waitUntil(() -> "见面咖啡".equals(text(base, R.id.cleanEditText_sellerName)));
        assertEquals("20001", text(base, R.id.textView_sellerId));
        assertEquals("杭州答见服务中心", text(base, R.id.cleanEditText_belongTo));
        assertEquals("中国建设银行杭州西湖支行", text(base, R.id.cleanEditText_bankName));
        assertEquals("6217000010001234567", text(base, R.id.cleanEditText_bankcardNumber));
        assertEquals("13800000000", text(base, R.id.cleanEditText_mobilePhone));
        assertEquals("浙江省杭州市西湖区文三路90号", text(base, R.id.cleanEditText_detailAddress));
        assertFalse(base.findViewById(R.id.cleanEditText_sellerName).isEnabled());
        // Before 编辑 the fields are disabled and 保存 is INVISIBLE; it keeps its layout space, unlike
        // GONE.
        assertEquals(View.INVISIBLE, base.findViewById(R.id.button_save).getVisibility());

        click(base, R.id.imageView_edit);
        assertTrue(base.findViewById(R.id.cleanEditText_sellerName).isEnabled());
        assertTrue(base.findViewById(R.id.cleanEditText_mobilePhone).isEnabled());
        assertTrue(base.findViewById(R.id.cleanEditText_detailAddress).isEnabled());
        // 所属服务商和结算卡不能在这里改
        assertFalse(base.findViewById(R.id.cleanEditText_belongTo).isEnabled());
        assertFalse(base.findViewById(R.id.cleanEditText_bankcardNumber).isEnabled());
        assertEquals(View.VISIBLE, base.findViewById(R.id.button_save).getVisibility());
        type(base, R.id.cleanEditText_sellerName, "见面咖啡（文三路店）");
        type(base, R.id.cleanEditText_mobilePhone, "13912345678");
        type(base, R.id.cleanEditText_detailAddress, "浙江省杭州市西湖区文三路98号");
        click(base, R.id.button_save);
        // The save sends the three edited values as merchantName, tel and address, together with
        // the token.
        StubServer.Request saved = waitForRequest("app/merchantapi/set_base_to");
        assertEquals("utoken-13800000000", saved.fields.get("utoken"));
        assertEquals("见面咖啡（文三路店）", saved.fields.get("merchantName"));
        assertEquals("13912345678", saved.fields.get("tel"));
        assertEquals("浙江省杭州市西湖区文三路98号", saved.fields.get("address"));
        // The screen finishes only after a successful reply, which arrives asynchronously, hence
        // the wait.
        waitUntil(base::isFinishing);
        // The success toast is read after the screen has finished.
        assertEquals("修改商家信息成功", toast());
    }

    /** Saving unchanged info sends nothing; a refused change keeps the screen open with the server's message. */
    @Test
    public void unchangedInfoIsNotSentAndRefusalShows() throws Exception {
        // The refusal is queued first but answers only the second save, because the first save
        // sends nothing.
        server.reply("app/merchantapi/set_base_to", "{\"code\":0,\"msg\":\"手机号已被其他商户使用\"}");
        SellerBaseinfoActivity base = openBaseinfo();
        waitUntil(() -> "见面咖啡".equals(text(base, R.id.cleanEditText_sellerName)));
        click(base, R.id.imageView_edit);
        click(base, R.id.button_save);
        // A null last request shows that saving unchanged info made no set_base_to call, and the
        // screen stays open.
        assertNull(server.last("app/merchantapi/set_base_to"));
        assertFalse(base.isFinishing());

        // Changing only the phone is enough for 保存 to send a request.
        type(base, R.id.cleanEditText_mobilePhone, "13700000000");
        click(base, R.id.button_save);
        assertEquals("13700000000", waitForRequest("app/merchantapi/set_base_to").fields.get("tel"));
        waitUntil(() -> "手机号已被其他商户使用".equals(toast()));
        // The refused change keeps the screen open so the entry can be corrected.
        assertFalse(base.isFinishing());
    }

    /** A failed load shows the server's message. */
    @Test
    public void failedLoadShowsTheMessage() throws Exception {
        // A code 0 load reply toasts its msg and leaves the name field empty.
        server.reply("app/merchantapi/set_base", "{\"code\":0,\"msg\":\"商户信息不存在\"}");
        SellerBaseinfoActivity base = openBaseinfo();
        waitUntil(() -> "商户信息不存在".equals(toast()));
        assertEquals("", text(base, R.id.cleanEditText_sellerName));
    }
}
