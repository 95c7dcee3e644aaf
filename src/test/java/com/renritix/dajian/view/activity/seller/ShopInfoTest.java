/*
 * Checks the settled shop's info screen, which is reached two ways: from 门店管理 and from the
 * settings page. The screen loads store_news, shows the fields read-only, and after 编辑 allows
 * changes that 保存 sends to store_news_to. The saved coordinates come from locateAt, so each test
 * sets the location before opening. Saving is held back on the app side when the name is empty or
 * no coordinates are known. A refused save keeps the screen open; an accepted one closes it.
 */
package com.renritix.dajian.view.activity.seller;

import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.renritix.dajian.view.activity.seller.ManageShopTest.locateAt;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.merchantIndex;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.pickOnMap;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.showMine;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settled shop's info, shown read-only, edited (name, tag, price, map address) and saved. */
public class ShopInfoTest extends MerchantTest {

    /** Merchant centre → 我的 → 门店管理 of a settled shop: its info, once loaded. */
    private ShopInfoActivity openFromShopManagement() throws Exception {
        // Queues the merchant index reply before the centre opens, so the centre shows the
        // shop-management entry for this merchant kind.
        server.reply("app/merchantapi/merchant_index", merchantIndex(4, ""));
        TraderCenterActivity center = showMine(openTraderCenter());
        click(center, R.id.linearLayout_shopManage);
        ShopInfoActivity info = follow(ShopInfoActivity.class);
        assertEquals("utoken-13800000000", waitForRequest("app/merchantapi/store_news").fields.get("utoken"));
        // The name field fills only after store_news answers; returning earlier would read empty
        // fields.
        waitUntil(() -> "见面咖啡".equals(text(info, R.id.cleanEditText_shopName)));
        return info;
    }

    /** Merchant centre → settings → 店铺数据: the same screen. */
    private ShopInfoActivity openFromSettings() throws Exception {
        // The same index reply as above. This path goes through settings instead, and does not
        // await the store_news request.
        server.reply("app/merchantapi/merchant_index", merchantIndex(4, ""));
        TraderCenterActivity center = showMine(openTraderCenter());
        click(center, R.id.imageView_setting);
        SellerSettingActivity settings = follow(SellerSettingActivity.class);
        click(settings, R.id.relativLayout_shopData);
        ShopInfoActivity info = follow(ShopInfoActivity.class);
        waitUntil(() -> "见面咖啡".equals(text(info, R.id.cleanEditText_shopName)));
        return info;
    }

    /** View the shop, 编辑, change tag, price and address (map, then the detail typed) → 保存. */
    @Test
    public void viewAndEditTheShop() throws Exception {
        // The location set here is what the map pick reports, and it later appears as the saved
        // lng and lat.
        locateAt(30.2599, 120.1687);
        ShopInfoActivity info = openFromShopManagement();
        assertEquals("门店信息", text(info, R.id.textView_title));
        assertEquals("咖啡 简餐", text(info, R.id.cleanEditText_shopTag));
        assertEquals("45", text(info, R.id.cleanEditText_shopUnitPrice));
        assertEquals("西湖文化广场", text(info, R.id.textView_deliveryAddress));
        assertEquals("浙江省杭州市下城区中山北路西湖文化广场1号", text(info, R.id.cleanEditText_detailAddress));
        // 只读，编辑后才能改和保存
        assertFalse(info.findViewById(R.id.cleanEditText_shopName).isEnabled());
        // The save button stays INVISIBLE until edit mode is entered.
        assertEquals(View.INVISIBLE, info.findViewById(R.id.button_save).getVisibility());
        click(info, R.id.imageView_edit);
        assertTrue(info.findViewById(R.id.cleanEditText_shopName).isEnabled());
        assertTrue(info.findViewById(R.id.cleanEditText_shopTag).isEnabled());
        assertEquals(View.VISIBLE, info.findViewById(R.id.button_save).getVisibility());

        type(info, R.id.cleanEditText_shopTag, "咖啡 甜品 简餐");
        type(info, R.id.cleanEditText_shopUnitPrice, "52");
        click(info, R.id.relativLayout_editAddress);
        // The map pick replaces the address line only; the detail address is typed separately.
        pickOnMap(info, "湖滨银泰in77");
        assertEquals("湖滨银泰in77", text(info, R.id.textView_deliveryAddress));
        type(info, R.id.cleanEditText_detailAddress, "浙江省杭州市上城区延安路258号");

        click(info, R.id.button_save);
        StubServer.Request saved = waitForRequest("app/merchantapi/store_news_to");
        assertEquals("utoken-13800000000", saved.fields.get("utoken"));
        // The name was not edited, so the loaded name is sent unchanged.
        assertEquals("见面咖啡", saved.fields.get("shop_name"));
        assertEquals("咖啡 甜品 简餐", saved.fields.get("tag"));
        assertEquals("52", saved.fields.get("per_consumption"));
        assertEquals("湖滨银泰in77", saved.fields.get("place"));
        assertEquals("浙江省杭州市上城区延安路258号", saved.fields.get("place_dtl"));
        // Coordinates are sent as strings of the located position.
        assertEquals("120.1687", saved.fields.get("lng"));
        assertEquals("30.2599", saved.fields.get("lat"));
        // A successful save finishes the activity, and the success toast is checked afterwards.
        waitUntil(info::isFinishing);
        assertEquals("店铺信息保存成功", toast());
    }

    /** From settings: the map opens only in edit mode; an empty name, a shop without coordinates and a refusal are not saved. */
    @Test
    public void incompleteOrRefusedShopInfoStaysOpen() throws Exception {
        locateAt(30.2741, 120.1551);
        // The loaded shop has an address text but empty lng and lat, which sets up the
        // missing-coordinates refusal below.
        server.reply("app/merchantapi/store_news", ok("{\"imginfo\":{\"doorImage\":\"\",\"placeImage1\":\"\",\"placeImage2\":\"\"},"
                + "\"shopinfo\":{\"shop_name\":\"见面咖啡\",\"tag\":\"咖啡\",\"per_consumption\":\"45\",\"place\":\"文三路90号\","
                + "\"place_dtl\":\"浙江省杭州市西湖区文三路90号\",\"lng\":\"\",\"lat\":\"\"}}"));
        ShopInfoActivity info = openFromSettings();
        click(info, R.id.relativLayout_editAddress);
        // Outside edit mode, tapping the address row starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(info, R.id.imageView_edit);
        type(info, R.id.cleanEditText_shopName, "");
        click(info, R.id.button_save);
        assertEquals("请填写店铺名称", toast());
        type(info, R.id.cleanEditText_shopName, "见面咖啡文三路店");
        // 地址有字但没有经纬度：要在地图上重选
        click(info, R.id.button_save);
        assertEquals("请选择店铺地址", toast());
        // Neither refused save sent a request.
        assertNull(server.last("app/merchantapi/store_news_to"));

        click(info, R.id.relativLayout_editAddress);
        pickOnMap(info, "文三数码城");
        // The refusal is queued only after the map pick has supplied coordinates, so this save
        // does reach the server.
        server.reply("app/merchantapi/store_news_to", "{\"code\":0,\"msg\":\"门店名称不能修改\"}");
        click(info, R.id.button_save);
        StubServer.Request saved = waitForRequest("app/merchantapi/store_news_to");
        assertEquals("见面咖啡文三路店", saved.fields.get("shop_name"));
        // The picked coordinates come from the location set at the start of this test.
        assertEquals("30.2741", saved.fields.get("lat"));
        waitUntil(() -> "门店名称不能修改".equals(toast()));
        // A refused save leaves the screen open, so the merchant can change and retry.
        assertFalse(info.isFinishing());
    }
}
