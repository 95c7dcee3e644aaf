/*
 * Robolectric tests run merchant onboarding: from the Me page's 商户中心 into ActiveSellerActivity,
 * activation by channel ID (free plan) or code (VIP plan), then the JinjianStep1, Step2 and Step3
 * screens, and finally back to MainActivity with a reloaded account. Each step screen first
 * requests its saved data from StubServer, and the tests wait for that request, and often its
 * reply, before typing or uploading. The main test replaces the default activation refusal with
 * server.reply and checks every field each step sends. The other tests each check one step's
 * validation, its prefill from saved data, or a refused reply. Shared helpers drive the code
 * dialog, the picture picker, the wheel popup and the select dialogs, and count requests by path.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.SearchBankActivity;
import com.renritix.dajian.view.activity.client.MyArticlesTest;
import com.renritix.dajian.view.fragment.MeFragmentTest;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A user who is not yet a merchant opens 商户中心, chooses free or VIP, activates with a channel ID or a code, and
 * applies in three steps (certificates, merchant info, settlement account). The server stand-in refuses activation, so
 * only a test's own reply lets one through.
 */
public class ActiveSellerTest extends MerchantTest {

    /**
     * Request paths on the stub server. FREE and VIP are the two activation calls, UPLOAD is one
     * certificate picture, STEP2 and STEP3 are the form submissions.
     */
    private static final String FREE = "app/Normalmerchant/do_normal_active_code";
    private static final String VIP = "app/Normalmerchant/upgrade_normal_merchant";
    private static final String UPLOAD = "app/wsjinjian/upload_img";
    private static final String STEP2 = "app/wsjinjian/add_merchantinfo";
    private static final String STEP3 = "app/wsjinjian/add_bankinfo";

    /** The eight certificate slots of step 1 and the type each is uploaded as. */
    private static final int[] SLOTS = {R.id.imageView_licence, R.id.imageView_frontFace, R.id.imageView_frontNationalEmblem,
            R.id.imageView_khxk, R.id.imageView_zzjgdmz, R.id.imageView_mtz, R.id.imageView_yycs1, R.id.imageView_yycs2};
    /**
     * TYPES[i] is the upload type expected for SLOTS[i]. The main test indexes both arrays with
     * one loop, so they must keep the same length and order.
     */
    private static final String[] TYPES = {"LicensePhotoUrl", "CertPhotoAUrl", "CertPhotoBUrl", "IndustryLicensePhotoUrl",
            "PrgPhotoUrl", "ShopPhotoUrl", "placeImage1", "placeImage2"};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts every recorded request with exactly this path; callers compare counts before and
     * after an action to spot a new request.
     */
    private long requests(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** 我的 → 商户中心 of an account without a merchant token: the activation page. */
    private ActiveSellerActivity openActiveSeller() throws Exception {
        // Logs in first; the utoken of that login, utoken-13800000000, is what the main test
        // asserts on the activation and upload requests.
        login();
        MainActivity main = MeFragmentTest.openMe();
        click(main, R.id.textView_merchantCenter);
        return follow(ActiveSellerActivity.class);
    }

    /** The activation page's button, a code typed into its dialog, 确定. */
    private static Dialog activate(ActiveSellerActivity active, String code) throws Exception {
        // The same button opens the dialog for both plans; the title and label inside depend on
        // the selected radio button.
        click(active, R.id.button_inputId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editText_code)).setText(code);
        // Returns the dialog so callers can check whether confirm closed it.
        click(dialog.findViewById(R.id.button_confirm));
        return dialog;
    }

    /** Picks a picture in the picker the screen opened, as Android's picker hands it back. */
    private static void pick(Activity screen, String name) throws Exception {
        // nextStarted consumes the started intent; the assertion fails if the tapped slot started
        // anything other than ACTION_GET_CONTENT.
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The file is written into the app's cache dir so the Uri points to a real file. The stub
        // server records the upload as "file:" plus its name.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> true);
    }

    /** Taps the slot, picks a picture and waits until the upload's reply reached the screen (it shows the picture). */
    private void upload(JinjianStep1Activity step1, int slot, String name) throws Exception {
        // Snapshot before the tap. The wait needs exactly one more UPLOAD, so a second send would
        // never match.
        long sent = requests(UPLOAD);
        View view = step1.findViewById(slot);
        click(view);
        pick(step1, name);
        waitUntil(() -> requests(UPLOAD) == sent + 1);
        // Waiting for the tag as well as the request keeps one slot's upload from overlapping the
        // next.
        waitUntil(() -> view.getTag() != null);
    }

    /** The wheel popup last shown: each wheel at the given row, then 确定. */
    private static void chooseOnWheel(int... rows) throws Exception {
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(wheel.isShowing());
        // Rows are set left to right. A single row sets only the province wheel, as the industry
        // popup uses; three rows set province, city and district.
        int[] wheels = {R.id.province_wheel, R.id.city_wheel, R.id.district_wheel};
        for (int i = 0; i < rows.length; i++) {
            ((MyWheelView) wheel.getContentView().findViewById(wheels[i])).setCurrentItem(rows[i]);
        }
        click(wheel.getContentView().findViewById(R.id.confirm_button));
    }

    /** The select dialog last shown, with its title: taps the row. */
    private static void chooseInDialog(String title, int row) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.textView_title)).getText().toString());
        // MyArticlesTest.item gives the list row at this position; choosing a row must close the
        // dialog.
        click(MyArticlesTest.item(dialog.findViewById(R.id.recyclerView_list), row));
        assertFalse(dialog.isShowing());
    }

    private static void later() {
        // Advances the paused main looper by a second so that delayed posts within that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * 我的 → 商户中心 → 答见商户中心: both plans' feature pages, the free plan with a channel ID (let through by the
     * test) → 上传证件 (eight pictures) → 商户信息 (typed, city, industry, types) → 结算信息 (typed, account type, city,
     * branch picked in 选择支行) → 提交: the account is reloaded and the app goes back to the home screen.
     */
    @Test
    public void nonMerchantAppliesToBecomeAMerchant() throws Exception {
        ActiveSellerActivity active = openActiveSeller();
        assertEquals("答见商户中心", text(active, R.id.textView_title));
        assertEquals("输入服务商ID", text(active, R.id.button_inputId));
        click(active.textView_checkFreeAllFunctions);
        assertEquals("免费商户", text(follow(FreeSellerFunctionsActivity.class), R.id.textView_title));
        // The plan radio buttons switch the button label between the free and VIP wording; the
        // test ends on free, so activation uses the channel-ID call.
        click(active, R.id.radioButton_vip);
        assertEquals("我已购买，立即激活", text(active, R.id.button_inputId));
        click(active.textView_checkVipAllFunctions);
        assertEquals("会员商户", text(follow(VipSellerFunctionsActivity.class), R.id.textView_title));
        click(active, R.id.radioButton_free);
        assertEquals("输入服务商ID", text(active, R.id.button_inputId));

        // A success reply with null data, replacing the default refusal for this test only.
        server.reply(FREE, ok("null"));
        // This tap only checks the title. activate() taps again and types into the newer dialog,
        // which getLatestDialog returns.
        click(active, R.id.button_inputId);
        assertEquals("请输入服务商ID", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_title)).getText().toString());
        assertFalse(activate(active, "880012").isShowing());
        StubServer.Request activation = waitForRequest(FREE);
        assertEquals("880012", activation.fields.get("channelId"));
        assertEquals("utoken-13800000000", activation.fields.get("utoken"));
        // Activation success starts step 1 asynchronously. Peeking waits for it without consuming
        // it, so follow can take it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // 上传证件
        JinjianStep1Activity step1 = follow(JinjianStep1Activity.class);
        assertEquals("上传证件", text(step1, R.id.textView_title));
        waitForRequest("app/wsjinjian/jinjian_one");
        // Its reply (nothing uploaded yet) shows nothing but marks every slot missing: let it land before the uploads.
        waitForReplies();
        // Slots are uploaded one by one in SLOTS order. Each upload() waits for its reply, then
        // the last recorded UPLOAD is checked against TYPES[i] and the file name.
        for (int i = 0; i < SLOTS.length; i++) {
            upload(step1, SLOTS[i], "certificate" + i + ".jpg");
            StubServer.Request upload = server.last(UPLOAD);
            assertEquals(TYPES[i], upload.fields.get("type"));
            assertEquals("file:certificate" + i + ".jpg", upload.fields.get("file"));
            assertEquals("utoken-13800000000", upload.fields.get("utoken"));
        }
        // With all eight slots filled, 下一步 starts step 2.
        click(step1, R.id.textView_rightFunction);

        // 商户信息
        JinjianStep2Activity step2 = follow(JinjianStep2Activity.class);
        waitForRequest("app/wsjinjian/jinjian_two");
        // Its reply (no saved application) shows nothing but empties the form: let it land before typing.
        waitForReplies();
        // The city wheel needs the cached city JSON, as on the profile screen.
        waitUntil(() -> ToolSp.get(step2, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null) != null);
        type(step2, R.id.editText_sellerName, "杭州见面咖啡有限公司");
        type(step2, R.id.cleanEditText_sellerShortName, "见面咖啡");
        type(step2, R.id.cleanEditText_addressDetail, "文三路90号");
        type(step2, R.id.editText_corporationName, "李见");
        type(step2, R.id.cleanEditText_certificateNumber, "330106198801011234");
        type(step2, R.id.cleanEditText_mobilePhone, "13900001111");
        type(step2, R.id.cleanEditText_email, "jianmian@example.com");
        type(step2, R.id.cleanEditText_registrationNumber, "91330106MA2B1234XY");
        type(step2, R.id.editText_customServiceContact, "0571-86661234");
        click(step2, R.id.relativLayout_city);
        // Rows 0, 0, 1 show 浙江省杭州市上城区 joined without separators. The request carries those rows'
        // codes as Province, City and District: 330000, 330100, 330102.
        chooseOnWheel(0, 0, 1);
        assertEquals("浙江省杭州市上城区", text(step2, R.id.cleanEditText_city));
        click(step2, R.id.relativLayout_industryType);
        // The industry list is fetched by allManagement only after the tap, so the test waits
        // until the popup shows before picking.
        waitForRequest("app/wsjinjian/allManagement");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Only the first wheel is set. Row 1 shows 快餐店 and is sent as Mcc "5814".
        chooseOnWheel(1);
        assertEquals("快餐店", text(step2, R.id.cleanEditText_industryType));
        click(step2, R.id.relativLayout_sellerType);
        // Row 1 of 商户类型 shows 个体工商户 and is sent as MerchantType "02"; row 0 of 经营类型 shows 实体 and
        // is sent as DealType "01".
        chooseInDialog("商户类型", 1);
        assertEquals("个体工商户", text(step2, R.id.cleanEditText_sellerType));
        click(step2, R.id.relativLayout_shopType);
        chooseInDialog("经营类型", 0);
        assertEquals("实体", text(step2, R.id.cleanEditText_shopType));
        click(step2, R.id.textView_rightFunction);
        StubServer.Request info = waitForRequest(STEP2);
        assertEquals("杭州见面咖啡有限公司", info.fields.get("MerchantName"));
        assertEquals("见面咖啡", info.fields.get("Alias"));
        assertEquals("02", info.fields.get("MerchantType"));
        assertEquals("01", info.fields.get("DealType"));
        assertEquals("5814", info.fields.get("Mcc"));
        assertEquals("330000", info.fields.get("Province"));
        assertEquals("330100", info.fields.get("City"));
        assertEquals("330102", info.fields.get("District"));
        assertEquals("91330106MA2B1234XY", info.fields.get("BussAuthNum"));
        assertEquals("文三路90号", info.fields.get("Address"));
        assertEquals("李见", info.fields.get("LegalPerson"));
        assertEquals("330106198801011234", info.fields.get("PrincipalCertNo"));
        assertEquals("13900001111", info.fields.get("PrincipalMobile"));
        assertEquals("jianmian@example.com", info.fields.get("Email"));
        assertEquals("0571-86661234", info.fields.get("ServicePhoneNo"));
        // A successful STEP2 starts step 3; peeking waits for it so follow can take it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // 结算信息
        JinjianStep3Activity step3 = follow(JinjianStep3Activity.class);
        assertEquals("结算信息", text(step3, R.id.textView_title));
        waitForRequest("app/wsjinjian/jinjian_three");
        type(step3, R.id.cleanEditText_depositOwner, "李见");
        type(step3, R.id.cleanEditText_depositNumber, "6217001540012345678");
        type(step3, R.id.cleanEditText_certificateNumber, "330106198801011234");
        type(step3, R.id.cleanEditText_cardOwnerAddress, "杭州市西湖区文三路90号");
        click(step3, R.id.relativLayout_accountType);
        chooseInDialog("请选择账户类型", 0);
        assertEquals("对私账户", text(step3, R.id.cleanEditText_accountType));
        click(step3, R.id.relativLayout_city);
        // Rows 0, 0, 0 give 浙江省杭州市西湖区; the province and city codes are then passed on to the
        // branch search.
        chooseOnWheel(0, 0, 0);
        assertEquals("浙江省杭州市西湖区", text(step3, R.id.cleanEditText_city));
        click(step3, R.id.relativLayout_branchank);
        // Peeked, not consumed: follow takes it next, and the kept intent later routes the chosen
        // branch back to step3.
        Intent branchRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SearchBankActivity branches = follow(SearchBankActivity.class);
        assertEquals("330000", branchRequest.getStringExtra("provinceCode"));
        assertEquals("330100", branchRequest.getStringExtra("cityCode"));
        later();
        RecyclerView banks = branches.findViewById(R.id.recyclerView_banks);
        // Both the adapter count and the laid-out children are awaited, because getChildAt only
        // reaches rows that are laid out.
        waitUntil(() -> banks.getAdapter().getItemCount() == 3 && banks.getChildCount() == 3);
        click(banks.getChildAt(1));
        // Choosing a row finishes the search screen at once. Its result carries the branch name
        // and the union-pay number that step 3 then shows.
        assertTrue(branches.isFinishing());
        shadowOf(step3).receiveResult(branchRequest, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        assertEquals("中国建设银行杭州文三路支行", text(step3, R.id.editText_depositBranchank));
        assertEquals("105331000456", text(step3, R.id.cleanEditText_unionpayNumber));

        // 提交后重新取账户：已是商户
        long accountLoads = requests("app/api/getUserInfo");
        // Reads the default getUserInfo stub from disk, relative to the working directory, and
        // fills in its empty mtoken so the reload after submission returns a merchant account.
        server.reply("app/api/getUserInfo", new String(Files.readAllBytes(new File("stubs/server/replies/app/api/getUserInfo.json").toPath()), "UTF-8")
                .replace("\"mtoken\":\"\"", "\"mtoken\":\"mtoken-20001\""));
        click(step3, R.id.textView_rightFunction);
        StubServer.Request account = waitForRequest(STEP3);
        assertEquals("李见", account.fields.get("BankCertName"));
        assertEquals("6217001540012345678", account.fields.get("BankCardNo"));
        // Row 0 of the account type, 对私账户, is sent as "01"; step3ChecksAndPrefills shows "02" for
        // 对公账户.
        assertEquals("01", account.fields.get("AccountType"));
        assertEquals("330106198801011234", account.fields.get("CertNo"));
        assertEquals("杭州市西湖区文三路90号", account.fields.get("CardHolderAddress"));
        assertEquals("330000", account.fields.get("BranchProvince"));
        assertEquals("330100", account.fields.get("BranchCity"));
        assertEquals("中国建设银行杭州文三路支行", account.fields.get("BranchName"));
        assertEquals("105331000456", account.fields.get("ContactLine"));
        waitUntil(step3::isFinishing);
        // Exactly one account reload follows the submission, and its mtoken is stored in the
        // application data.
        assertEquals(accountLoads + 1, requests("app/api/getUserInfo"));
        assertEquals("mtoken-20001", MyApplication.getInstance().getData().getMtoken());
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity instead of
        // stacking a new one on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** The stand-in refuses a channel ID; an empty one only closes the dialog. */
    @Test
    public void freeActivationIsRefused() throws Exception {
        ActiveSellerActivity active = openActiveSeller();
        // An empty channel ID closes the dialog without any FREE request.
        assertFalse(activate(active, "").isShowing());
        assertNull(server.last(FREE));

        activate(active, "880012");
        assertEquals("880012", waitForRequest(FREE).fields.get("channelId"));
        // The default FREE reply is a refusal; its message is shown, and nothing is started.
        waitUntil(() -> "激活码无效".equals(toast()));
        assertNull(nextStarted());
    }

    /** The VIP plan asks for the bought activation code: refused by the stand-in; accepted (by the test) it leads to 上传证件. */
    @Test
    public void vipActivationCode() throws Exception {
        ActiveSellerActivity active = openActiveSeller();
        click(active, R.id.radioButton_vip);
        click(active, R.id.button_inputId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请输入激活码", ((TextView) dialog.findViewById(R.id.textView_title)).getText().toString());
        assertEquals("激活码", ((TextView) dialog.findViewById(R.id.textView_tag)).getText().toString());
        // The first dialog is only inspected, then dismissed, so activate() types into a fresh
        // one.
        dialog.dismiss();

        // The first try meets the default refusal. The second, after server.reply, succeeds and
        // starts step 1.
        activate(active, "DJVIP2024A1B2");
        assertEquals("DJVIP2024A1B2", waitForRequest(VIP).fields.get("activeCode"));
        waitUntil(() -> "激活码无效".equals(toast()));
        assertNull(nextStarted());

        server.reply(VIP, ok("null"));
        activate(active, "DJVIP2024A1B2");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        follow(JinjianStep1Activity.class);
    }

    /** 下一步 names the first certificate still missing; a refused upload shows why and leaves the slot missing. */
    @Test
    public void step1NeedsEveryCertificate() throws Exception {
        login();
        // Opens step 1 directly, skipping activation.
        JinjianStep1Activity step1 = open(JinjianStep1Activity.class);
        waitForRequest("app/wsjinjian/jinjian_one");
        // Lets the jinjian_one reply land before tapping 下一步.
        waitForReplies();
        click(step1, R.id.textView_rightFunction);
        // With nothing uploaded, the message names the licence, the first slot.
        assertEquals("请上传有效的营业执照", toast());

        upload(step1, R.id.imageView_licence, "licence.jpg");
        // Only uploads after this point are refused; the licence above already succeeded.
        server.reply(UPLOAD, "{\"code\":0,\"msg\":\"图片不清晰，请重新上传\"}");
        click(step1, R.id.imageView_frontFace);
        // pick() rather than upload(): upload() waits for the slot's tag, which a refused upload
        // does not give, so only the toast is awaited.
        pick(step1, "face.jpg");
        waitUntil(() -> "图片不清晰，请重新上传".equals(toast()));
        click(step1, R.id.textView_rightFunction);
        // The message moves on to the face photo, proving that the refused slot still counts as
        // missing.
        assertEquals("请上传有效的法人身份证人脸正面照", toast());
        assertNull(nextStarted());
    }

    /** Certificates uploaded before count: with all eight on the server, 下一步 goes on at once. */
    @Test
    public void step1KeepsEarlierUploads() throws Exception {
        login();
        // Builds the body of a JSON object with eight comma-separated URL fields, in another order
        // than TYPES, each URL ending in its field name plus ".jpg".
        StringBuilder urls = new StringBuilder();
        for (String field : new String[]{"licensePhotoUrl", "certPhotoAUrl", "certPhotoBUrl", "prgPhotoUrl", "shopPhotoUrl",
                "placeImage1", "placeImage2", "industryLicensePhotoUrl"}) {
            urls.append(urls.length() == 0 ? "" : ",").append("\"").append(field).append("\":\"http://img.example/jinjian/20001/").append(field).append(".jpg\"");
        }
        server.reply("app/wsjinjian/jinjian_one", ok("{" + urls + "}"));
        JinjianStep1Activity step1 = open(JinjianStep1Activity.class);
        waitForRequest("app/wsjinjian/jinjian_one");
        // imageView_yycs2 is the last slot; once its tag is set, the prefilled pictures have
        // reached the screen.
        waitUntil(() -> step1.findViewById(R.id.imageView_yycs2).getTag() != null);
        click(step1, R.id.textView_rightFunction);
        follow(JinjianStep2Activity.class);
        // No UPLOAD request was recorded, so 下一步 went on with the URLs from the server alone.
        assertNull(server.last(UPLOAD));
    }

    /** 商户信息: an empty form names the first field; the saved application fills the form and is sent as it is; a refusal shows. */
    @Test
    public void step2ChecksAndPrefills() throws Exception {
        login();
        // A success reply whose saved application has only an empty merchantName, so the form
        // stays empty.
        server.reply("app/wsjinjian/jinjian_two", "{\"code\":1,\"msg\":\"成功\",\"data\":{\"merchantName\":\"\"}}");
        JinjianStep2Activity empty = open(JinjianStep2Activity.class);
        waitForRequest("app/wsjinjian/jinjian_two");
        waitForReplies();
        click(empty, R.id.textView_rightFunction);
        assertEquals("请填写正确的商户名", toast());
        type(empty, R.id.editText_sellerName, "杭州见面咖啡有限公司");
        type(empty, R.id.cleanEditText_sellerShortName, "见面咖啡");
        type(empty, R.id.cleanEditText_addressDetail, "文三路90号");
        type(empty, R.id.editText_corporationName, "李见");
        type(empty, R.id.cleanEditText_certificateNumber, "330106198801011234");
        type(empty, R.id.cleanEditText_mobilePhone, "13900001111");
        type(empty, R.id.cleanEditText_email, "jianmian@example.com");
        click(empty, R.id.textView_rightFunction);
        // Every typed field is filled but no city was chosen, so the check stops at 省市区 and no
        // STEP2 is sent.
        assertEquals("请选择省市区", toast());
        assertNull(server.last(STEP2));

        // The saved application holds both codes and display names: the screen shows the names and
        // sends back the codes.
        server.reply("app/wsjinjian/jinjian_two", ok("{\"merchantName\":\"杭州见面咖啡有限公司\",\"merchantType\":\"03\",\"merchantTypeName\":\"企业商户\","
                + "\"dealType\":\"03\",\"dealTypeName\":\"实体兼虚拟\",\"mcc\":\"5812\",\"mccName\":\"餐馆\",\"merchantDetail\":{\"alias\":\"见面咖啡\","
                + "\"province\":\"330000\",\"provinceName\":\"浙江省\",\"city\":\"330100\",\"cityName\":\"杭州市\",\"district\":\"330106\",\"districtName\":\"西湖区\","
                + "\"bussAuthNum\":\"91330106MA2B1234XY\",\"address\":\"文三路90号\",\"principalPerson\":\"李见\",\"principalCertNo\":\"330106198801011234\","
                + "\"principalMobile\":\"13900001111\",\"email\":\"jianmian@example.com\",\"servicePhoneNo\":\"\"}}"));
        server.reply(STEP2, "{\"code\":0,\"msg\":\"工商注册号与营业执照不符\"}");
        JinjianStep2Activity step2 = open(JinjianStep2Activity.class);
        // The city text appearing is the signal that the prefill reply has landed.
        waitUntil(() -> "浙江省杭州市西湖区".equals(text(step2, R.id.cleanEditText_city)));
        assertEquals("企业商户", text(step2, R.id.cleanEditText_sellerType));
        assertEquals("实体兼虚拟", text(step2, R.id.cleanEditText_shopType));
        assertEquals("餐馆", text(step2, R.id.cleanEditText_industryType));
        click(step2, R.id.textView_rightFunction);
        StubServer.Request info = waitForRequest(STEP2);
        assertEquals("03", info.fields.get("MerchantType"));
        assertEquals("03", info.fields.get("DealType"));
        assertEquals("5812", info.fields.get("Mcc"));
        assertEquals("330106", info.fields.get("District"));
        // An empty servicePhoneNo in the saved data is sent as an empty string, not left out.
        assertEquals("", info.fields.get("ServicePhoneNo"));
        waitUntil(() -> "工商注册号与营业执照不符".equals(toast()));
        // A refused STEP2 keeps the user on this step; no next screen is started.
        assertNull(nextStarted());
    }

    /** 结算信息: an empty form asks for everything; the saved account fills the form and is sent; a refusal shows, and so does a failed account reload. */
    @Test
    public void step3ChecksAndPrefills() throws Exception {
        login();
        JinjianStep3Activity empty = open(JinjianStep3Activity.class);
        waitForRequest("app/wsjinjian/jinjian_three");
        type(empty, R.id.cleanEditText_depositOwner, "李见");
        click(empty, R.id.textView_rightFunction);
        // With only the owner's name typed, the screen asks to complete the input and sends
        // nothing.
        assertEquals(empty.getString(R.string.completeInput), toast());
        assertNull(server.last(STEP3));

        server.reply("app/wsjinjian/jinjian_three", ok("{\"bankCardParam\":{\"bankCertName\":\"杭州见面咖啡有限公司\",\"bankCardNo\":\"33050161234500001234\","
                + "\"accountType\":\"02\",\"certNo\":\"91330106MA2B1234XY\",\"cardHolderAddress\":\"杭州市西湖区文三路90号\",\"branchProvince\":\"330000\","
                + "\"branchCity\":\"330100\",\"branchCityName\":\"浙江省杭州市\",\"branchName\":\"中国建设银行杭州西湖支行\",\"contactLine\":\"105331000123\"}}"));
        server.reply(STEP3, "{\"code\":0,\"msg\":\"银行卡号与开户名不符\"}");
        JinjianStep3Activity step3 = open(JinjianStep3Activity.class);
        // The saved accountType "02" is shown as 对公账户.
        waitUntil(() -> "对公账户".equals(text(step3, R.id.cleanEditText_accountType)));
        assertEquals("中国建设银行杭州西湖支行", text(step3, R.id.editText_depositBranchank));
        click(step3, R.id.textView_rightFunction);
        StubServer.Request account = waitForRequest(STEP3);
        assertEquals("02", account.fields.get("AccountType"));
        assertEquals("33050161234500001234", account.fields.get("BankCardNo"));
        // The saved branchCity is sent back unchanged as BranchCity.
        assertEquals("330100", account.fields.get("BranchCity"));
        waitUntil(() -> "银行卡号与开户名不符".equals(toast()));

        server.reply(STEP3, "{\"code\":1,\"msg\":\"结算信息提交成功\"}");
        // STEP3 now succeeds but the account reload is refused. Its message is shown, and step 3
        // stays open with nothing started.
        server.reply("app/api/getUserInfo", "{\"code\":0,\"msg\":\"账户信息获取失败\"}");
        click(step3, R.id.textView_rightFunction);
        waitUntil(() -> "账户信息获取失败".equals(toast()));
        assertFalse(step3.isFinishing());
        assertNull(nextStarted());
    }
}
