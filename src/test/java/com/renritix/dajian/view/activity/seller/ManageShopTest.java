/*
 * Drives the merchant's shop setup through the real screens against a stubbed server and checks
 * both what each screen shows and the fields each request carries. Each test sets its stubbed
 * replies first, since the screens load on open. It then walks a route from the merchant centre's
 * 门店管理 entry, which branches on the shop step in the merchant_index reply. Step 0 opens the
 * shop-info form, step 1 the qualifications page, step 2 a review notice and step 3 a refusal
 * dialog. Child screens return their picks through handBack, which needs the intent the caller
 * started, so each test peeks that intent before following into the child.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.SearchBankActivity;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Setting up the shop from the merchant centre (shop info with category, city, map address and opening hours,
 * then the settlement qualifications), and the other shop states the shop-management entry routes by.
 */
public class ManageShopTest extends MerchantTest {

    /** A merchant_index reply of a VIP merchant whose shop is at the given step. */
    static String merchantIndex(int shopStep, String checkContent) {
        // shopStep goes in unquoted as a JSON number, but checkContent is pasted between quotes as
        // is, so it must not hold a quote or backslash. today_profit 1268.50 is the value showMine
        // waits for.
        return "{\"code\":1,\"msg\":\"成功\",\"data\":{\"userType\":10,\"shop_step\":" + shopStep + ",\"check_content\":\"" + checkContent
                + "\",\"channel_tel\":\"0571-88886666\",\"channel_name\":\"杭州答见服务中心\",\"rate_alert\":0,"
                + "\"merchant\":{\"merchantName\":\"见面咖啡\"},\"order_sum\":\"18\",\"today_profit\":\"1268.50\","
                + "\"headimgurl\":\"http://img.example/merchant/20001.png\"}}";
    }

    /** The merchant centre's 我的 tab, once the merchant info (loaded a second after the tab resumes) shows. */
    static TraderCenterActivity showMine(TraderCenterActivity center) throws Exception {
        ((TabLayout) center.findViewById(R.id.tablayout_traderCenter)).getTabAt(1).select();
        // The merchant info is posted a second after the tab resumes, so the looper is moved on
        // before waiting for it to show.
        later();
        // Once 1268.50 from merchantIndex shows, the merchant_index reply has been applied, and so
        // has the shop step that 门店管理 routes by.
        waitUntil(() -> "1268.50".equals(text(center, R.id.textView_todayTradeAmount)));
        return center;
    }

    /** Runs the main looper a second on: lists and the merchant centre load after a one-second delay. */
    static void later() {
        // idleFor moves the main looper's clock on by one second and runs every task that falls
        // due in that span; tasks posted further ahead stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String text(Activity activity, int id) {
        // Reads the view as a TextView, so it also fits EditText fields.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hands a child screen's result back to the screen that asked for it. */
    static void handBack(Activity caller, Intent request, Activity child) {
        // The child must have called finish(), so the result code and intent read next are the
        // ones it set.
        assertTrue(child.isFinishing());
        // Results are not passed between screens here on their own; receiveResult matches the
        // request intent to the caller's start and runs its onActivityResult with the child's code
        // and data.
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The device's last fix, where the map search places what it finds. */
    static void locateAt(double lat, double lng) {
        // Set as the GPS provider's last fix, stamped with the current time. In the first test,
        // 30.2741/120.1551 come back as the shop's lat and lng.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // The shadow of the application's LocationManager holds the fix that the map screen reads.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The map picker: search the place, then pick the one found (at the device's fix). */
    static void pickOnMap(Activity caller, String place) throws Exception {
        // Peeked before following into the map, so the started intent is still at hand for
        // handBack.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SellerMapActivity map = follow(SellerMapActivity.class);
        assertEquals("选择地址", text(map, R.id.textView_title));
        ((SearchView) map.findViewById(R.id.searchView_map)).setQuery(place, true);
        // 找到地点后地图移过去，一秒后重新列出周边
        waitUntil(() -> true);
        later();
        RecyclerView places = map.findViewById(R.id.recyclerView_map);
        // The wait holds until exactly one place is listed and its address equals the query, e.g.
        // 湖滨银泰. The null check covers rows that are not bound yet.
        waitUntil(() -> places.getChildCount() == 1 && places.getChildAt(0).findViewById(R.id.textView_address) != null
                && place.equals(((TextView) places.getChildAt(0).findViewById(R.id.textView_address)).getText().toString()));
        // Tapping the found row picks it and finishes the map screen, which handBack then asserts.
        click(places.getChildAt(0));
        handBack(caller, request, map);
    }

    /** Picks the province, city and district rows of the address wheel and confirms. */
    static void pickCity(int province, int city, int district) throws Exception {
        // Takes the most recently shown popup, so this must run right after the click that opens
        // the city wheel.
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(wheel.isShowing());
        ((MyWheelView) wheel.getContentView().findViewById(R.id.province_wheel)).setCurrentItem(province);
        ((MyWheelView) wheel.getContentView().findViewById(R.id.city_wheel)).setCurrentItem(city);
        ((MyWheelView) wheel.getContentView().findViewById(R.id.district_wheel)).setCurrentItem(district);
        // Values are rows, not names. In the first test (0, 0, 1) shows 浙江省-杭州市-上城区 on the shop
        // form, and the request carries the codes of those rows (330000, 330100, 330102), not the
        // text.
        click(wheel.getContentView().findViewById(R.id.confirm_button));
    }

    /** Turns one HH:mm picker of the time dialog to the given time. */
    private static void turnTo(ViewGroup picker, int hour, int minute) {
        ((MyWheelView) picker.getChildAt(0)).setCurrentItem(hour);
        ((MyWheelView) picker.getChildAt(2)).setCurrentItem(minute);
    }

    /** Merchant centre → 我的 → 门店管理 for a shop at the given step. */
    private TraderCenterActivity openShopManagement(int shopStep, String checkContent) throws Exception {
        // The reply must be set before the centre opens, because showMine's wait depends on this
        // merchant_index load.
        server.reply("app/merchantapi/merchant_index", merchantIndex(shopStep, checkContent));
        TraderCenterActivity center = showMine(openTraderCenter());
        // The centre routes this click by the loaded shop_step, so the screen that follows differs
        // per test.
        click(center, R.id.linearLayout_shopManage);
        return center;
    }

    /** The shop-info form opened from 门店入驻, with the city list cached. */
    private ShopenterInfoActivity openShopForm() throws Exception {
        // Step 0 with no check content is the route that opens the 门店入驻 page.
        openShopManagement(0, "");
        ManageShopActivity manage = follow(ManageShopActivity.class);
        assertEquals("门店入驻", text(manage, R.id.textView_title));
        click(manage, R.id.button_shopEnter);
        ShopenterInfoActivity form = follow(ShopenterInfoActivity.class);
        // The shop_info request carries the signed-in account's utoken, so loading saved shop info
        // starts as soon as the form opens.
        assertEquals("utoken-13800000000", waitForRequest("app/merchantshop/shop_info").fields.get("utoken"));
        // Callers that open the city wheel rely on the city list being stored in shared
        // preferences first, so the form is returned only once it is.
        waitUntil(() -> ToolSp.get(form, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null) != null);
        return form;
    }

    /** 门店入驻 → shop info (category, city, map address, hours) → 下一步 → qualifications → 提交 → back to the centre. */
    @Test
    public void setUpTheShopAndSubmitQualifications() throws Exception {
        // Set before the form opens so the map search later finds places at this fix.
        locateAt(30.2741, 120.1551);
        ShopenterInfoActivity form = openShopForm();
        assertEquals("门店信息", text(form, R.id.textView_title));

        // 分类：休闲娱乐 → 足疗按摩
        click(form, R.id.relativLayout_selectCatagery);
        // Peeked before follow so the category request intent can be handed back to the form.
        Intent categoryRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CatageryActivity category = follow(CatageryActivity.class);
        RecyclerView level1 = category.findViewById(R.id.recyclerView_level1);
        RecyclerView level2 = category.findViewById(R.id.recyclerView_level2);
        // Three rows in each list at first. Tapping the second first-level row reloads the second
        // list to two rows, with 足疗按摩 second.
        waitUntil(() -> level1.getChildCount() == 3 && level2.getChildCount() == 3);
        click(level1.getChildAt(1));
        waitUntil(() -> level2.getChildCount() == 2
                && "足疗按摩".equals(((TextView) level2.getChildAt(1).findViewById(R.id.textView_level2Name)).getText().toString()));
        click(level2.getChildAt(1));
        handBack(form, categoryRequest, category);
        // The form shows the chosen category's name but sends its id (22 below), taken from the
        // category list.
        assertEquals("足疗按摩", text(form, R.id.editText_selectCatagery));

        // 城市：浙江省-杭州市-上城区
        click(form, R.id.relativLayout_selectCity);
        pickCity(0, 0, 1);
        assertEquals("浙江省-杭州市-上城区", text(form, R.id.editText_selectCity));

        // Typed fields go into the request under other keys, e.g. shopSimpleName as
        // shop_short_name and contactPerson as contacts.
        type(form, R.id.editText_shopName, "见面足道");
        type(form, R.id.editText_shopSimpleName, "见面");
        type(form, R.id.editText_contactPerson, "李掌柜");
        type(form, R.id.editText_phoneNumber, "13912345678");
        type(form, R.id.editText_email, "jianmian@mail.example");

        // 地址：地图上搜索并选中
        click(form, R.id.relativLayout_selectAddress);
        pickOnMap(form, "湖滨银泰");
        assertEquals("湖滨银泰", text(form, R.id.editText_selectAddress));

        // 营业时间：周一到周五 09:00 - 21:30
        click(form, R.id.relativLayout_editBusinessHours);
        Intent hoursRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        BusinessHoursActivity hours = follow(BusinessHoursActivity.class);
        assertEquals("营业时间", text(hours, R.id.textView_title));
        // Ticking Monday to Friday is sent as week ["1","2","3","4","5"] in shophours.
        for (int id : new int[]{R.id.checkbox_monday, R.id.checkbox_tuesday, R.id.checkbox_wednesday, R.id.checkbox_thursday, R.id.checkbox_friday}) {
            click(hours, id);
        }
        click(hours, R.id.textView_businessTime);
        Dialog times = ShadowDialog.getLatestDialog();
        // Wheel rows equal hour and minute values, so (9, 0) and (21, 30) show as 09:00 - 21:30.
        turnTo(times.findViewById(R.id.timePicker_start), 9, 0);
        turnTo(times.findViewById(R.id.timePicker_end), 21, 30);
        click(times.findViewById(R.id.textView_confirm));
        // Confirm closes the dialog only for a valid span; the second test shows it staying open
        // for a bad one.
        assertFalse(times.isShowing());
        assertEquals("09:00 - 21:30", text(hours, R.id.textView_businessTime));
        // The title bar's right button saves the hours and finishes the screen, which handBack
        // checks.
        click(hours, R.id.textView_rightFunction);
        handBack(form, hoursRequest, hours);
        // After new hours are picked the form shows 已选择, not the times themselves.
        assertEquals("已选择", text(form, R.id.editText_shopHours));

        // 下一步 posts everything gathered to shop_info_to; the asserts below check each field
        // against what was picked or typed.
        click(form, R.id.button_nextStep);
        StubServer.Request shop = waitForRequest("app/merchantshop/shop_info_to");
        assertEquals("utoken-13800000000", shop.fields.get("utoken"));
        assertEquals("330000", shop.fields.get("province"));
        assertEquals("330100", shop.fields.get("city"));
        assertEquals("330102", shop.fields.get("area"));
        assertEquals("见面足道", shop.fields.get("shop_name"));
        assertEquals("见面", shop.fields.get("shop_short_name"));
        assertEquals("湖滨银泰", shop.fields.get("place"));
        assertEquals("120.1551", shop.fields.get("lng"));
        assertEquals("30.2741", shop.fields.get("lat"));
        assertEquals("22", shop.fields.get("category_id"));
        assertEquals("李掌柜", shop.fields.get("contacts"));
        assertEquals("13912345678", shop.fields.get("tel"));
        assertEquals("jianmian@mail.example", shop.fields.get("email"));
        // shophours arrives as one JSON string, so it is parsed before its startTime, endTime and
        // week are checked.
        JsonObject shophours = new JsonParser().parse(shop.fields.get("shophours")).getAsJsonObject();
        assertEquals("09:00", shophours.get("startTime").getAsString());
        assertEquals("21:30", shophours.get("endTime").getAsString());
        assertEquals("[\"1\",\"2\",\"3\",\"4\",\"5\"]", shophours.get("week").toString());

        // 资质：开户名、卡号、账户类型、开户城市、支行
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubmitCertificateActivity certificate = follow(SubmitCertificateActivity.class);
        assertEquals("提交资质", text(certificate, R.id.textView_title));
        // The shop name and address here come from the qualifications page's own load (见面咖啡), not
        // from the form just sent (见面足道).
        waitUntil(() -> "见面咖啡".equals(text(certificate, R.id.textView_shopName)));
        assertEquals("浙江省杭州市西湖区文三路90号", text(certificate, R.id.textView_shopAddress));
        type(certificate, R.id.editText_accountName, "杭州见面餐饮管理有限公司");
        type(certificate, R.id.editText_bankcardNum, "33050161622700000123");
        click(certificate, R.id.relativLayout_accountType);
        Dialog types = ShadowDialog.getLatestDialog();
        assertEquals("请选择账户类型", ((TextView) types.findViewById(R.id.textView_title)).getText().toString());
        RecyclerView typeList = types.findViewById(R.id.recyclerView_list);
        // Two account types are listed. The first shows as 企业 and is sent as accountType 1, while
        // the last test shows type 2 loading as 个人.
        waitUntil(() -> typeList.getChildCount() == 2);
        click(typeList.getChildAt(0));
        assertEquals("企业", text(certificate, R.id.cleanEditText_accountType));
        click(certificate, R.id.relativLayout_city);
        pickCity(0, 0, 0);
        // The same wheel is used here, but (0, 0, 0) shows as 浙江省杭州市西湖区 with no dashes, unlike the
        // shop form.
        assertEquals("浙江省杭州市西湖区", text(certificate, R.id.cleanEditText_city));

        // Stubbed before the branch search opens so its first load gets these two banks.
        server.reply("app/wsjinjian/getBranchBanks", ok("{\"maxPage\":1,\"banks\":["
                + "{\"bankName\":\"中国建设银行杭州西湖支行\",\"contactLine\":\"105331000123\",\"province\":\"330000\",\"city\":\"330100\"},"
                + "{\"bankName\":\"中国建设银行杭州湖滨支行\",\"contactLine\":\"105331000234\",\"province\":\"330000\",\"city\":\"330100\"}]}"));
        click(certificate, R.id.relativLayout_branchank);
        Intent branchRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The branch search is given the picked city's code, and the getBranchBanks request sends
        // it again as city.
        assertEquals("330100", branchRequest.getStringExtra("cityCode"));
        SearchBankActivity branches = follow(SearchBankActivity.class);
        // The bank list posts its request a second after opening, so the looper is moved on before
        // waiting for the request.
        later();
        assertEquals("330100", waitForRequest("app/wsjinjian/getBranchBanks").fields.get("city"));
        RecyclerView banks = branches.findViewById(R.id.recyclerView_banks);
        waitUntil(() -> banks.getChildCount() == 2);
        click(banks.getChildAt(1));
        handBack(certificate, branchRequest, branches);
        assertEquals("中国建设银行杭州湖滨支行", text(certificate, R.id.editText_depositBranchank));
        assertEquals("105331000234", text(certificate, R.id.editText_unionCode));

        click(certificate, R.id.button_submit);
        StubServer.Request account = waitForRequest("app/merchantshop/shop_bankcount_to");
        assertEquals("utoken-13800000000", account.fields.get("utoken"));
        assertEquals("33050161622700000123", account.fields.get("accountCode"));
        assertEquals("杭州见面餐饮管理有限公司", account.fields.get("accountName"));
        assertEquals("1", account.fields.get("accountType"));
        assertEquals("105331000234", account.fields.get("contactLine"));
        assertEquals("中国建设银行杭州湖滨支行", account.fields.get("bankName"));
        assertEquals("330000", account.fields.get("province"));
        assertEquals("330100", account.fields.get("city"));
        waitUntil(certificate::isFinishing);
        assertEquals("商户资质信息提交成功，请等待审核", toast());
        // After the success toast the centre is started with FLAG_ACTIVITY_CLEAR_TOP, so the
        // existing centre comes to the front with the setup screens above it cleared, not stacked
        // again.
        Intent back = nextStarted();
        assertEquals(TraderCenterActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** An empty form names the first thing missing; the opening hours need a day and a time span whose end is later. */
    @Test
    public void incompleteShopInfoAndHoursAreRefused() throws Exception {
        // A code 0 reply still leaves the form open and shows the server's msg as a toast, so the
        // form starts empty.
        server.reply("app/merchantshop/shop_info", "{\"code\":0,\"msg\":\"门店信息读取失败\"}");
        ShopenterInfoActivity form = openShopForm();
        waitUntil(() -> "门店信息读取失败".equals(toast()));
        // With every field empty, only the first missing one is named (the category), and nothing
        // is posted.
        click(form, R.id.button_nextStep);
        assertEquals("请选择分类", toast());
        assertNull(server.last("app/merchantshop/shop_info_to"));

        click(form, R.id.relativLayout_editBusinessHours);
        BusinessHoursActivity hours = follow(BusinessHoursActivity.class);
        // With no day and no span, saving names the day first; with a day ticked it names the
        // missing time, and the screen stays open.
        click(hours, R.id.textView_rightFunction);
        assertEquals("请选择营业日", toast());
        click(hours, R.id.checkbox_saturday);
        click(hours, R.id.textView_rightFunction);
        assertEquals("请选择营业时间", toast());
        assertFalse(hours.isFinishing());
        // 结束不晚于开始的时段不收
        click(hours, R.id.textView_businessTime);
        Dialog times = ShadowDialog.getLatestDialog();
        // Start 22:00 and end 02:00 is refused even though it could read as an overnight span, so
        // the dialog stays up and the field stays empty.
        turnTo(times.findViewById(R.id.timePicker_start), 22, 0);
        turnTo(times.findViewById(R.id.timePicker_end), 2, 0);
        click(times.findViewById(R.id.textView_confirm));
        assertEquals("请选择有效时间", toast());
        assertTrue(times.isShowing());
        assertEquals("", text(hours, R.id.textView_businessTime));
    }

    /** Step 3: the refusal and its reason; 重新认证 opens the saved shop info, whose resubmission the server may refuse. */
    @Test
    public void refusedShopIsEditedAndResubmitted() throws Exception {
        // The saved shop info is what the form reloads after 重新认证; category_id 11 and area 330106
        // must come back unchanged in the resubmission.
        server.reply("app/merchantshop/shop_info", ok("{\"shopInfo\":{\"id\":501,\"category_id\":11,\"category_name\":\"咖啡厅\","
                + "\"province\":\"330000\",\"city\":\"330100\",\"area\":\"330106\",\"city_name\":\"杭州市\",\"area_name\":\"西湖区\","
                + "\"shop_name\":\"见面咖啡\",\"shop_short_name\":\"见面\",\"contacts\":\"李掌柜\",\"tel\":\"13912345678\","
                + "\"email\":\"jianmian@mail.example\",\"lat\":\"30.2741\",\"lng\":\"120.1551\",\"place\":\"文三路90号\","
                + "\"shophours\":{\"startTime\":\"08:00\",\"endTime\":\"22:00\",\"week\":[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\"]}}}"));
        // For step 3, the refusal dialog shows check_content after 失败原因:.
        openShopManagement(3, "门头照片不清晰");
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("认证失败，请修改资料后重新提交认证！\n失败原因:门头照片不清晰",
                ((TextView) refused.findViewById(R.id.textView_checkStatue)).getText().toString());
        // 确定 closes the dialog and opens the shop form to edit.
        click(refused.findViewById(R.id.textView_yes));
        assertFalse(refused.isShowing());
        ShopenterInfoActivity form = follow(ShopenterInfoActivity.class);
        waitUntil(() -> "见面咖啡".equals(text(form, R.id.editText_shopName)));
        assertEquals("见面", text(form, R.id.editText_shopSimpleName));
        // The city field is built from city_name and area_name only, so no province appears here,
        // unlike a wheel pick.
        assertEquals("杭州市-西湖区", text(form, R.id.editText_selectCity));
        assertEquals("咖啡厅", text(form, R.id.editText_selectCatagery));
        assertEquals("文三路90号", text(form, R.id.editText_selectAddress));
        // Loaded hours show as 已设置营业时间, whereas hours picked anew show as 已选择.
        assertEquals("已设置营业时间", text(form, R.id.editText_shopHours));

        // Stubbed to refuse so the test can check that a failed save stays on the form.
        server.reply("app/merchantshop/shop_info_to", "{\"code\":0,\"msg\":\"该门店名称已被使用\"}");
        type(form, R.id.editText_contactPerson, "王店长");
        click(form, R.id.button_nextStep);
        StubServer.Request shop = waitForRequest("app/merchantshop/shop_info_to");
        // Only the contact person was changed; the other saved values, down to the 08:00 start
        // time, are resent as loaded.
        assertEquals("王店长", shop.fields.get("contacts"));
        assertEquals("11", shop.fields.get("category_id"));
        assertEquals("330106", shop.fields.get("area"));
        assertEquals("文三路90号", shop.fields.get("place"));
        assertEquals("08:00", new JsonParser().parse(shop.fields.get("shophours")).getAsJsonObject().get("startTime").getAsString());
        waitUntil(() -> "该门店名称已被使用".equals(toast()));
        // On a refused save the error is shown as a toast and no next screen starts.
        assertNull(nextStarted());
    }

    /** Step 2: the review notice only; nothing opens. */
    @Test
    public void shopUnderReviewOnlyShowsTheNotice() throws Exception {
        // Step 2 shows the review notice and opens nothing.
        openShopManagement(2, "");
        Dialog pending = ShadowDialog.getLatestDialog();
        assertEquals("系统正在审核您提交的认证资料，请耐心等待3-5个工作日！",
                ((TextView) pending.findViewById(R.id.textView_checkStatue)).getText().toString());
        // 取消 only closes the notice.
        click(pending.findViewById(R.id.textView_no));
        assertFalse(pending.isShowing());
        assertNull(nextStarted());
    }

    /** Step 1: the qualifications page with what was saved; an empty account name is refused, and so may the server refuse. */
    @Test
    public void savedQualificationsAreCheckedBeforeSending() throws Exception {
        // The saved account has type 2, which shows as 个人, and its city shows as province_name
        // followed by city_name.
        server.reply("app/merchantshop/shop_bankcount", ok("{\"app_account\":{\"accountType\":2,\"accountName\":\"李见面\","
                + "\"accountCode\":\"6217000010009876543\",\"province\":\"330000\",\"city\":\"330100\",\"province_name\":\"浙江省\","
                + "\"city_name\":\"杭州市\",\"bankName\":\"中国建设银行杭州西湖支行\",\"contactLine\":\"105331000123\"},"
                + "\"imginfo\":null,\"shopinfo\":{\"shop_name\":\"见面咖啡\",\"place_dtl\":\"浙江省杭州市西湖区文三路90号\"}}"));
        openShopManagement(1, "");
        SubmitCertificateActivity certificate = follow(SubmitCertificateActivity.class);
        waitUntil(() -> "李见面".equals(text(certificate, R.id.editText_accountName)));
        assertEquals("个人", text(certificate, R.id.cleanEditText_accountType));
        assertEquals("浙江省杭州市", text(certificate, R.id.cleanEditText_city));
        assertEquals("105331000123", text(certificate, R.id.editText_unionCode));

        // Clearing the account name is caught on the device: a toast names it and no request is
        // sent.
        type(certificate, R.id.editText_accountName, "");
        click(certificate, R.id.button_submit);
        assertEquals("请填写开户名", toast());
        assertNull(server.last("app/merchantshop/shop_bankcount_to"));

        // With the name restored, the saved type, card number and city are sent, and the server's
        // refusal keeps the page open with its msg as a toast.
        server.reply("app/merchantshop/shop_bankcount_to", "{\"code\":0,\"msg\":\"银行卡号与开户名不符\"}");
        type(certificate, R.id.editText_accountName, "李见面");
        click(certificate, R.id.button_submit);
        StubServer.Request account = waitForRequest("app/merchantshop/shop_bankcount_to");
        assertEquals("2", account.fields.get("accountType"));
        assertEquals("6217000010009876543", account.fields.get("accountCode"));
        assertEquals("330100", account.fields.get("city"));
        waitUntil(() -> "银行卡号与开户名不符".equals(toast()));
        assertFalse(certificate.isFinishing());
    }
}
