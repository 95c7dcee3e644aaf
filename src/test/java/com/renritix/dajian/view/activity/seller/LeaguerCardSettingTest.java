/*
 * Tests the member card settings list and the two-step creation of a new card against a stub
 * server. The list loads through CARDS and shows each card's type and shop name. The title bar's
 * right action leads to a type chooser, then to step 1: a background from BACKGROUNDS, a shop head
 * uploaded through UPLOAD, names, an optional discount, and an advanced-settings screen that
 * returns a result. Step 2 adds packages through an editor specific to the card type, and
 * submitting it sends everything in one ADD request. The helpers openStep1, toStep2, uploadHead
 * and openPackageEditor walk these screens in order. The tests check which local message blocks
 * each incomplete form.
 */
package com.renritix.dajian.view.activity.seller;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 会员管理 → 会员卡设置: the cards and banners, the purchase QR code, and a new card in two steps (type, face and
 * advanced settings; then the type's packages).
 */
public class LeaguerCardSettingTest extends LeaguerCentreTest {

    /**
     * Endpoints: the paged card list, the background choices, the image upload and the creation
     * request.
     */
    private static final String CARDS = "app/merchantmember/get_member_card";
    private static final String BACKGROUNDS = "app/merchantmember/member_background";
    private static final String UPLOAD = "app/api/uploadImg";
    private static final String ADD = "app/merchantcard/add_member_card";

    /**
     * The card list → + → 储值卡 → 卡面设置 (background, uploaded shop head, names, a 9.5 discount, 高级设置 with
     * weekend days and an end date) → 添加会员卡套餐 (one 储值卡 package) → 提交: the new card reaches the server and the app returns to
     * 会员卡设置.
     */
    @Test
    public void merchantCreatesAStoredValueCard() throws Exception {
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        // The list is requested with the merchant's token, starting from page 1.
        assertEquals("utoken-13800000000", server.last(CARDS).fields.get("utoken"));
        assertEquals("1", server.last(CARDS).fields.get("currentPage"));
        View first = row(setting, R.id.recyclerView_leaguerCards, 0);
        assertEquals("储值卡", text(first, R.id.textView_cardType));
        assertEquals("见面咖啡", text(first, R.id.textView_shopName));
        // Row 1 of the stock list is a discount card; unusableCardAndRefusedList expects the same
        // row to be marked unusable.
        assertEquals("折扣卡", text(row(setting, R.id.recyclerView_leaguerCards, 1), R.id.textView_cardType));

        // The title bar's right action starts card creation with the type chooser.
        titleRight(setting);
        ChooseLeaguercardTypeActivity choose = follow(ChooseLeaguercardTypeActivity.class);
        // Row 0 of the chooser is 储值卡, which step 1 then shows as the chosen type.
        click(row(choose, R.id.recyclerView_leaguerCardTypes, 0));
        click(choose, R.id.button_chooseOk);
        AddNewLeaguercardStep1Activity step1 = follow(AddNewLeaguercardStep1Activity.class);
        assertEquals("储值卡", text(step1, R.id.textView_cardType));
        RecyclerView backgrounds = step1.findViewById(R.id.recyclerView_bg);
        // Backgrounds arrive from BACKGROUNDS after the screen opens, so clicks wait until three
        // rows exist.
        waitUntil(() -> backgrounds.getAdapter().getItemCount() == 3);
        click(row(backgrounds, 2));

        // The upload reply's file1 address is what ADD later sends as merchantHead.
        server.reply(UPLOAD, ok("{\"file1\":\"http://img.example/upload/shop-head-20001.png\"}"));
        uploadHead(step1);
        // The picked image goes up under the form field file1.
        assertEquals("file:head.png", server.last(UPLOAD).fields.get("file1"));
        // The shop name starts filled with the merchant's name. toStep2 relies on this prefill and
        // never types a shop name.
        assertEquals("见面咖啡", text(step1, R.id.textView_shopName));
        type(step1, R.id.editText_shopName, "见面咖啡西湖店");
        type(step1, R.id.editText_leaguercardName, "见面储值卡");
        // The card preview mirrors the typed card name.
        assertEquals("见面储值卡", text(step1, R.id.textView_leaguercardName));
        // Ticking the discount box makes the discount value required, and that value is later sent
        // as openDiscount.
        click(step1, R.id.checkbox_ifDiscount);
        type(step1, R.id.editText_leaguercardDiscount, "9.5");

        click(step1, R.id.linearLayout_moreSetting);
        // The advanced settings are started for a result. The Intent is captured so handBack can
        // return that screen's result to step 1.
        Intent more = nextStarted();
        AddLeaguercardInfoActivity info = open(AddLeaguercardInfoActivity.class, more);
        type(info, R.id.editText_privilegeInfo, "储值享9.5折");
        type(info, R.id.editText_useInfo, "仅限堂食使用");
        type(info, R.id.editText_contactNumber, "0571-86001234");
        // Choosing limited days with Saturday and Sunday ticked yields weekLimit ["6","7"].
        click(info, R.id.radioButton_avaluableSometime);
        click(info, R.id.checkbox_saturday);
        click(info, R.id.checkbox_sunday);
        click(info, R.id.radioButton_validitySometime);
        click(info, R.id.textView_endTime);
        // The end date must be after today, so tomorrow is the nearest date the picker accepts.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        Dialog endDay = ShadowDialog.getLatestDialog();
        tapDay(endDay, tomorrow);
        assertFalse(endDay.isShowing());
        // The chosen date is shown without zero padding, for example 2025-3-5 rather than
        // 2025-03-05. That is why the expectation joins getMonthValue and getDayOfMonth with
        // dashes.
        assertEquals(tomorrow.getYear() + "-" + tomorrow.getMonthValue() + "-" + tomorrow.getDayOfMonth(), text(info, R.id.textView_endTime));
        titleRight(info);
        handBack(step1, more, info);
        // After the result comes back, step 1 marks the advanced settings as given.
        assertEquals("已设置", text(step1, R.id.editText_moreSetting));

        click(step1, R.id.button_chooseOk);
        AddNewLeaguercardStep2Activity step2 = follow(AddNewLeaguercardStep2Activity.class);
        RecyclerView packages = step2.findViewById(R.id.recyclerView_chargeItems);
        // For a stored-value card, the footer opens the stored-value package editor.
        Intent editor = openPackageEditor(step2);
        assertEquals(AddNewChargeLeaguercardActivity.class.getName(), editor.getComponent().getClassName());
        AddNewChargeLeaguercardActivity charge = open(AddNewChargeLeaguercardActivity.class, editor);
        type(charge, R.id.editText_chargeAmount, "500");
        type(charge, R.id.editText_giftAmount, "100");
        type(charge, R.id.editText_firstGift, "20");
        click(charge, R.id.button_ok);
        handBack(step2, editor, charge);
        // The returned package appears as row 0, ahead of the footer.
        assertEquals("充值500元", text(row(packages, 0), R.id.textView_chargeAmount));
        assertEquals("赠送100元", text(row(packages, 0), R.id.textView_giftAmount));

        click(step2, R.id.button_ok);
        StubServer.Request add = waitForRequest(ADD);
        assertEquals("见面储值卡", add.fields.get("title"));
        // A stored-value card sends cardType 2; other tests expect 1 for discount cards and 4 for
        // time-limited cards.
        assertEquals("2", add.fields.get("cardType"));
        // The third background chosen earlier goes out as its address.
        assertEquals("http://img.example/member/bg-3.jpg", add.fields.get("background"));
        assertEquals("http://img.example/upload/shop-head-20001.png", add.fields.get("merchantHead"));
        assertEquals("见面咖啡西湖店", add.fields.get("merchantName"));
        assertEquals("9.5", add.fields.get("openDiscount"));
        // The package list goes out as a JSON array string, with the amounts as strings.
        assertEquals("[{\"recharge\":\"500\",\"handsel\":\"100\",\"firsthandsel\":\"20\"}]", add.fields.get("rule"));
        assertEquals("[\"6\",\"7\"]", add.fields.get("weekLimit"));
        // endTime is tomorrow in seconds, computed by the same seconds helper the expectation
        // uses.
        assertEquals(seconds(tomorrow) + "", add.fields.get("endTime"));
        assertEquals("储值享9.5折", add.fields.get("privilegeInfo"));
        assertEquals("仅限堂食使用", add.fields.get("direction"));
        assertEquals("0571-86001234", add.fields.get("tel"));
        waitUntil(() -> "新增会员卡成功".equals(toast()));
        // Success returns to the settings list with FLAG_ACTIVITY_CLEAR_TOP set, dropping the
        // creation screens above it.
        Intent back = nextStarted();
        assertEquals(SellerLeaguerCardSettingActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** The QR code's buy-card picture: 保存图片 downloads it to the device once storage may be written. */
    @Test
    public void purchaseQrCodeIsSavedToTheDevice() throws Exception {
        // Saving the picture needs write access to external storage, so it is granted before
        // anything is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        click(setting, R.id.imageView_qrcode);
        Dialog qrcode = ShadowDialog.getLatestDialog();
        assertTrue(qrcode.isShowing());
        // Tapping 保存图片 closes the dialog, and the picture is then fetched from its buy-card path.
        click(qrcode.findViewById(R.id.textView_downloadPic));
        assertFalse(qrcode.isShowing());
        waitForRequest("member/buycard-20001.png");
        waitUntil(() -> "图片已经保存到相册".equals(toast()));
    }

    /** A card the server marks unusable is not opened; a refused list shows the server's message. */
    @Test
    public void unusableCardAndRefusedList() throws Exception {
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        // Row 1 of the stock list is marked unusable, so a tap only shows a toast and starts
        // nothing.
        click(row(setting, R.id.recyclerView_leaguerCards, 1));
        assertEquals("会员卡不可用", toast());
        assertEquals(null, nextStarted());

        server.reply(CARDS, "{\"code\":0,\"msg\":\"商户未开通会员卡\"}");
        // Refresh is called directly, and a refused list clears the cards already shown.
        setting.onRefresh();
        later();
        waitUntil(() -> "商户未开通会员卡".equals(toast()));
        assertEquals(0, setting.leaguerCards.size());
    }

    /** 卡面设置 and 高级设置 name the first field still missing, and send nothing until all are given. */
    @Test
    public void cardFaceAndSettingsNameWhatIsMissing() throws Exception {
        // Each tap of the step-1 button names only the first missing item. Fields are therefore
        // filled one at a time in the order the screen checks them: head, shop name, card name,
        // discount when ticked, then advanced settings.
        AddNewLeaguercardStep1Activity step1 = openStep1(0);
        waitUntil(() -> ((RecyclerView) step1.findViewById(R.id.recyclerView_bg)).getAdapter().getItemCount() == 3);
        click(step1, R.id.button_chooseOk);
        assertEquals("请上传店铺头像", toast());
        uploadHead(step1);
        // The prefilled shop name is cleared so that its check can be reached.
        type(step1, R.id.editText_shopName, "");
        click(step1, R.id.button_chooseOk);
        assertEquals("请填写店铺名", toast());
        type(step1, R.id.editText_shopName, "见面咖啡");
        click(step1, R.id.button_chooseOk);
        assertEquals("请填写会员卡名", toast());
        type(step1, R.id.editText_leaguercardName, "见面储值卡");
        click(step1, R.id.checkbox_ifDiscount);
        click(step1, R.id.button_chooseOk);
        assertEquals("请填写折扣", toast());
        // Unticking the discount drops the discount requirement and exposes the next check.
        click(step1, R.id.checkbox_ifDiscount);
        click(step1, R.id.button_chooseOk);
        assertEquals("请填写高级设置", toast());

        click(step1, R.id.linearLayout_moreSetting);
        AddLeaguercardInfoActivity info = open(AddLeaguercardInfoActivity.class, nextStarted());
        // The advanced settings are checked in order: privilege text, use notes, phone, available
        // days, then validity.
        titleRight(info);
        assertEquals("请填写特权说明", toast());
        type(info, R.id.editText_privilegeInfo, "会员价");
        titleRight(info);
        assertEquals("请填写使用须知", toast());
        type(info, R.id.editText_useInfo, "本店通用");
        titleRight(info);
        assertEquals("请填写服务电话", toast());
        type(info, R.id.editText_contactNumber, "0571-86001234");
        // Limited days with no day ticked is refused; switching back to always-available passes
        // this check.
        click(info, R.id.radioButton_avaluableSometime);
        titleRight(info);
        assertEquals("请选择可用时段", toast());
        click(info, R.id.radioButton_avaluableAlways);
        click(info, R.id.radioButton_validitySometime);
        titleRight(info);
        assertEquals("请选择会员卡有效期", toast());
        click(info, R.id.textView_endTime);
        // Picking today is refused with a message and leaves the end date blank.
        tapDay(ShadowDialog.getLatestDialog(), LocalDate.now());
        assertEquals("日期必须大于今天", toast());
        assertEquals("", text(info, R.id.textView_endTime));
        assertFalse(info.isFinishing());
        // No create request has gone out after all these refusals.
        assertEquals(null, server.last(ADD));
    }

    /** 添加会员卡套餐 needs a package, the package editor its amounts; a refused card keeps the screen open. */
    @Test
    public void packagesAreRequiredAndARefusalIsShown() throws Exception {
        // Step 2 starts with no packages, so submitting is refused.
        AddNewLeaguercardStep2Activity step2 = toStep2(0);
        click(step2, R.id.button_ok);
        assertEquals("请添加套餐", toast());

        Intent editor = openPackageEditor(step2);
        AddNewChargeLeaguercardActivity charge = open(AddNewChargeLeaguercardActivity.class, editor);
        // The editor requires the top-up amount first, then the gift amount; the first-top-up gift
        // is optional.
        click(charge, R.id.button_ok);
        assertEquals("请填写充值金额", toast());
        type(charge, R.id.editText_chargeAmount, "300");
        click(charge, R.id.button_ok);
        assertEquals("请填写赠送金额", toast());
        type(charge, R.id.editText_giftAmount, "30");
        click(charge, R.id.button_ok);
        handBack(step2, editor, charge);
        RecyclerView packages = step2.findViewById(R.id.recyclerView_chargeItems);
        assertEquals("赠送30元", text(row(packages, 0), R.id.textView_giftAmount));

        // 编辑：删除模式下删掉再加回
        titleRight(step2);
        // Delete mode shows the icon on each package row.
        assertEquals(View.VISIBLE, row(packages, 0).findViewById(R.id.imageView_delete).getVisibility());
        click(row(packages, 0).findViewById(R.id.imageView_delete));
        // After deleting the only package, one row remains: the footer.
        assertEquals(1, packages.getAdapter().getItemCount());
        editor = openPackageEditor(step2);
        charge = open(AddNewChargeLeaguercardActivity.class, editor);
        type(charge, R.id.editText_chargeAmount, "300");
        type(charge, R.id.editText_giftAmount, "30");
        click(charge, R.id.button_ok);
        handBack(step2, editor, charge);

        server.reply(ADD, "{\"code\":0,\"msg\":\"会员卡名称已存在\"}");
        click(step2, R.id.button_ok);
        // The untouched first-top-up gift is sent as "0".
        assertEquals("[{\"recharge\":\"300\",\"handsel\":\"30\",\"firsthandsel\":\"0\"}]", waitForRequest(ADD).fields.get("rule"));
        waitUntil(() -> "会员卡名称已存在".equals(toast()));
        // A refusal starts no return to the settings list.
        assertEquals(null, nextStarted());
    }

    /** 折扣卡, 次卡 and 时效卡 each open their own package editor, whose package comes back to the list. */
    @Test
    public void otherCardTypesHaveTheirOwnPackageEditors() throws Exception {
        // 折扣卡：消费满 200 领取 8.8 折
        AddNewLeaguercardStep2Activity discountCard = toStep2(1);
        // A discount card's footer opens the discount editor.
        Intent editor = openPackageEditor(discountCard);
        AddNewDiscountLeaguercardActivity discount = open(AddNewDiscountLeaguercardActivity.class, editor);
        type(discount, R.id.editText_discount, "8.8");
        click(discount, R.id.radioButton_consume);
        // Choosing the consumption option changes the price field's hint to ask for a spending
        // threshold, and that amount then becomes required.
        assertEquals("请输入消费满多少元可领取", ((android.widget.EditText) discount.findViewById(R.id.editText_price)).getHint().toString());
        click(discount, R.id.button_ok);
        assertEquals("请填写消费金额", toast());
        type(discount, R.id.editText_price, "200");
        click(discount, R.id.button_ok);
        handBack(discountCard, editor, discount);
        View rule = row((RecyclerView) discountCard.findViewById(R.id.recyclerView_chargeItems), 0);
        assertEquals("8.8折", text(rule, R.id.textView_chargeAmount));
        assertEquals("消费满200", text(rule, R.id.textView_giftAmount));
        click(discountCard, R.id.button_ok);
        StubServer.Request add = waitForRequest(ADD);
        assertEquals("1", add.fields.get("cardType"));
        // toStep2 never ticks the discount box, so openDiscount goes out as "0".
        assertEquals("0", add.fields.get("openDiscount"));
        // The unused buy price is sent as "0" alongside the threshold.
        assertEquals("[{\"discount\":\"8.8\",\"buyPrice\":\"0\",\"consume\":\"200\"}]", add.fields.get("rule"));

        // 次卡：180 元 6 次，送 1 次
        AddNewLeaguercardStep2Activity timeCard = toStep2(2);
        editor = openPackageEditor(timeCard);
        AddNewTimeLeaguercardActivity time = open(AddNewTimeLeaguercardActivity.class, editor);
        // A count card needs its price and number of uses; the free-use count is given here as
        // well.
        type(time, R.id.editText_chargePrice, "180");
        click(time, R.id.button_ok);
        assertEquals("请填写可用次数", toast());
        type(time, R.id.editText_useableTime, "6");
        type(time, R.id.editText_giftTime, "1");
        click(time, R.id.button_ok);
        handBack(timeCard, editor, time);
        rule = row((RecyclerView) timeCard.findViewById(R.id.recyclerView_chargeItems), 0);
        // The count card's row shows the uses first and the price second.
        assertEquals("6次", text(rule, R.id.textView_chargeAmount));
        assertEquals("180元", text(rule, R.id.textView_giftAmount));

        // 时效卡：年卡 1800 元，类别在弹框里选
        AddNewLeaguercardStep2Activity shixiaoCard = toStep2(3);
        editor = openPackageEditor(shixiaoCard);
        AddNewShixiaoLeaguercardActivity shixiao = open(AddNewShixiaoLeaguercardActivity.class, editor);
        // A time-limited card also needs a category, which is picked from a dialog.
        type(shixiao, R.id.editText_chargeMoney, "1800");
        click(shixiao, R.id.button_ok);
        assertEquals("请选择时效卡类别", toast());
        click(shixiao, R.id.editText_validityDate);
        Dialog types = ShadowDialog.getLatestDialog();
        // Tapping a category closes the dialog and fills the field with its name.
        click(types.findViewById(R.id.radioButton_yearcard));
        assertFalse(types.isShowing());
        assertEquals("年卡", text(shixiao, R.id.editText_validityDate));
        click(shixiao, R.id.button_ok);
        handBack(shixiaoCard, editor, shixiao);
        rule = row((RecyclerView) shixiaoCard.findViewById(R.id.recyclerView_chargeItems), 0);
        assertEquals("年卡", text(rule, R.id.textView_chargeAmount));
        assertEquals("1800元", text(rule, R.id.textView_giftAmount));
        click(shixiaoCard, R.id.button_ok);
        // server.last(ADD) already holds the discount card's request, so waiting for cardType 4
        // skips that older request. The count card is never submitted.
        waitUntil(() -> server.last(ADD).fields.get("cardType").equals("4"));
        // 年卡 is sent as cardType 1 inside the rule, separate from the card's own type.
        assertEquals("[{\"recharge\":\"1800\",\"cardTypeName\":\"年卡\",\"cardType\":1}]", server.last(ADD).fields.get("rule"));
    }

    /** 会员卡设置 → + → the type at the row → 卡面设置. */
    private AddNewLeaguercardStep1Activity openStep1(int typeRow) throws Exception {
        // Reaches step 1 for the chooser row typeRow. As the tests use it, 0 is stored-value, 1
        // discount, 2 count and 3 time-limited.
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        titleRight(setting);
        ChooseLeaguercardTypeActivity choose = follow(ChooseLeaguercardTypeActivity.class);
        click(row(choose, R.id.recyclerView_leaguerCardTypes, typeRow));
        click(choose, R.id.button_chooseOk);
        return follow(AddNewLeaguercardStep1Activity.class);
    }

    /** A card of the type at the row, its face and settings filled in: 添加会员卡套餐. */
    private AddNewLeaguercardStep2Activity toStep2(int typeRow) throws Exception {
        // Fills only what step 1 requires: the head, the card name, and advanced settings with
        // always-available days and no end date. The shop name keeps its prefill and the discount
        // stays unticked.
        AddNewLeaguercardStep1Activity step1 = openStep1(typeRow);
        waitUntil(() -> ((RecyclerView) step1.findViewById(R.id.recyclerView_bg)).getAdapter().getItemCount() == 3);
        uploadHead(step1);
        type(step1, R.id.editText_leaguercardName, "见面会员卡");
        click(step1, R.id.linearLayout_moreSetting);
        Intent more = nextStarted();
        AddLeaguercardInfoActivity info = open(AddLeaguercardInfoActivity.class, more);
        type(info, R.id.editText_privilegeInfo, "会员价");
        type(info, R.id.editText_useInfo, "本店通用");
        type(info, R.id.editText_contactNumber, "0571-86001234");
        click(info, R.id.radioButton_avaluableAlways);
        click(info, R.id.radioButton_validityAlways);
        titleRight(info);
        handBack(step1, more, info);
        click(step1, R.id.button_chooseOk);
        return follow(AddNewLeaguercardStep2Activity.class);
    }

    /** The shop head: picked, uploaded, and the upload's loading dialog closed by its reply. */
    private void uploadHead(AddNewLeaguercardStep1Activity step1) throws Exception {
        // The loading dialog is captured right after the pick. The helper then waits for the
        // upload request and for the dialog to close, so callers continue only once the upload has
        // finished.
        click(step1, R.id.frameLayout_uploadImage);
        pick(step1, "head.png");
        Dialog loading = ShadowDialog.getLatestDialog();
        waitForRequest(UPLOAD);
        waitUntil(() -> !loading.isShowing());
    }

    /** The list's footer (+): the editor of the card's type, asked for a result. */
    private static Intent openPackageEditor(AddNewLeaguercardStep2Activity step2) throws Exception {
        RecyclerView packages = step2.findViewById(R.id.recyclerView_chargeItems);
        // The footer is the list's last row, at item count minus 1, which is row 0 for an empty
        // list. Its first child takes the click.
        click(((ViewGroup) row(packages, packages.getAdapter().getItemCount() - 1)).getChildAt(0));
        return nextStarted();
    }
}
