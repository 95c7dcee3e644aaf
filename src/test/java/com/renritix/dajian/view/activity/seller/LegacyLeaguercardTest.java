/*
 * Covers the older card-creation wizard and the older rule and activation-item editors.
 * openCardTypes walks the background screen's checks, head before background, to reach the
 * card-type tabs. Each test fills a type page found through page(), and the title bar's action
 * there starts the info screen; bean() and json() read the card from that intent through Gson.
 * fillInfo opens the info screen from the intent and hands its result back, after which the
 * activation-items screen submits everything to ADD. The editors are started straight from the
 * settings screen through their static start methods, and they send rules to RULES and ticks to
 * ACTIVE_ITEMS.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.ChargeRule;
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.entity.merchant.TPRule;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.seller.AddPrescriptionLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.AddStorevalueLeaguerCardFragment;
import com.renritix.dajian.view.fragment.seller.AddTimeLeaguerCardFragment;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 会员管理 → 新增会员卡, the older wizard (background and head → card type and its activities → other details →
 * activation items), and the older per-type rule editors, which nothing in the app opens (they are opened here with
 * their own start()).
 */
public class LegacyLeaguercardTest extends LeaguerCentreTest {

    /**
     * Endpoint paths: card creation, a card's rules, and a card's activation items.
     */
    private static final String ADD = "app/merchantcard/add_member_card";
    private static final String RULES = "app/merchantcard/set_member_card_four";
    private static final String ACTIVE_ITEMS = "app/merchantmember/set_member_card_three";

    /** 会员管理 → 新增会员卡: a picked head and the first background → 下一步: the card-type pages. */
    private AddNewLeaguerCardActivity openCardTypes() throws Exception {
        SellerLeaguerActivity manage = openLeaguerManage();
        click(manage, R.id.linearLayout_addLeaguercard);
        AddLeaguercardBackgroundActivity background = follow(AddLeaguercardBackgroundActivity.class);
        RecyclerView grid = background.findViewById(R.id.recyclerView_bg);
        // The grid's three background cells must load before the next step is tried.
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        // First attempt with nothing chosen: the head is checked before the background, as the
        // order of the two toasts shows.
        titleRight(background);
        assertEquals("请选择会员卡头像", toast());
        click(background, R.id.circleImageView_avator);
        pick(background, "card-head.png");
        // Picking the head hides imageView_uploadBg.
        assertEquals(View.GONE, background.findViewById(R.id.imageView_uploadBg).getVisibility());
        titleRight(background);
        assertEquals("请选择会员卡背景图片", toast());
        // Row 0 is the background whose URL, bg-1, is expected later in the ADD request.
        click(row(grid, 0));
        titleRight(background);
        AddNewLeaguerCardActivity types = follow(AddNewLeaguerCardActivity.class);
        TabLayout tabs = types.findViewById(R.id.tabLayout_cardType);
        // Tab 0 is the stored-value page and tab 2 the time-limited page; tab 1 holds the count
        // page, selected in countAndTimeLimitedCardPages.
        assertEquals("储值卡", tabs.getTabAt(0).getText().toString());
        assertEquals("时效卡", tabs.getTabAt(2).getText().toString());
        return types;
    }

    /**
     * Looks the page up among the activity's fragments by class, because the type pages share view
     * ids such as editText_cardName.
     */
    private static View page(AddNewLeaguerCardActivity types, Class<? extends Fragment> form) {
        for (Fragment fragment : types.getSupportFragmentManager().getFragments()) {
            if (form.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + form.getSimpleName());
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** 其他资料: long-term, every day, the three texts → 提交, handed back to the card-type pages. */
    private static void fillInfo(AddNewLeaguerCardActivity types, Intent request) throws Exception {
        // Opened from the intent the card-type page started, so it receives the card built so far.
        AddLeaguercardInfoActivity info = open(AddLeaguercardInfoActivity.class, request);
        type(info, R.id.editText_privilegeInfo, "充值即享会员价");
        type(info, R.id.editText_useInfo, "限本店使用");
        type(info, R.id.editText_contactNumber, "0571-86001234");
        // These two "always" choices are expected to become weekLimit ["0"] and endTime 0 in the
        // ADD request.
        click(info, R.id.radioButton_avaluableAlways);
        click(info, R.id.radioButton_validityAlways);
        titleRight(info);
        // Handing the result back lets the card-type screen start the activation-items screen,
        // which each caller then follows.
        handBack(types, request, info);
    }

    /**
     * 储值卡 named 见面老会员卡, 1–31 December 2025, one activity (500 送 100, 首充送 20) → 下一步 → 其他资料 → 提交 →
     * 激活项目 (name and birthday) → 完成: the whole card goes up with the head picture, and the app returns to 会员卡设置.
     */
    @Test
    public void merchantCreatesACardWithTheOlderWizard() throws Exception {
        AddNewLeaguerCardActivity types = openCardTypes();
        View form = page(types, AddStorevalueLeaguerCardFragment.class);
        type(form, R.id.editText_cardName, "见面老会员卡");
        click(form.findViewById(R.id.editText_startDate));
        // Answers the date picking started by the start field; the field then shows 2025-12-1,
        // with the day not zero-padded.
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 31));
        assertEquals("2025-12-1", ((EditText) form.findViewById(R.id.editText_startDate)).getText().toString());
        // The stored-value page already has one empty activity row, so no add tap is needed.
        View activity = row((RecyclerView) form.findViewById(R.id.recyclerView_discountInfo), 0);
        type(activity, R.id.editText_chargeAmount, "500");
        type(activity, R.id.editText_giftAmount, "100");
        type(activity, R.id.editText_firstGift, "20");

        titleRight(types);
        // The next step starts the info screen rather than opening it, so its intent is taken from
        // the started list.
        Intent request = nextStarted();
        assertEquals(AddLeaguercardInfoActivity.class.getName(), request.getComponent().getClassName());
        fillInfo(types, request);
        AddLeaguercardActiveItemsActivity items = follow(AddLeaguercardActiveItemsActivity.class);
        click(items, R.id.checkbox_name);
        click(items, R.id.checkbox_birthday);
        click(items, R.id.button_completeAddLeaguercard);

        StubServer.Request add = waitForRequest(ADD);
        assertEquals("utoken-13800000000", add.fields.get("utoken"));
        assertEquals("见面老会员卡", add.fields.get("title"));
        // Stored-value cards are sent as type 2.
        assertEquals("2", add.fields.get("cardType"));
        // rule packs the card price as append, 0 for stored value, and each filled activity, with
        // recharge, handsel and firsthandsel taken from the charge, gift and first-gift fields.
        assertEquals("{\"append\":\"0\",\"activity\":[{\"recharge\":\"500\",\"handsel\":\"100\",\"firsthandsel\":\"20\"}]}", add.fields.get("rule"));
        // Both dates are sent as epoch seconds at the start of the day in the default zone, as
        // seconds() computes them.
        assertEquals(seconds(LocalDate.of(2025, 12, 1)) + "", add.fields.get("actStartTime"));
        assertEquals(seconds(LocalDate.of(2025, 12, 31)) + "", add.fields.get("actEndTime"));
        assertEquals("http://img.example/member/bg-1.jpg", add.fields.get("background"));
        // The head is sent as the picked file, while the background is sent as the default's URL.
        assertEquals("file:card-head.png", add.fields.get("merchantHead"));
        assertEquals("充值即享会员价", add.fields.get("privilegeInfo"));
        assertEquals("限本店使用", add.fields.get("direction"));
        assertEquals("0571-86001234", add.fields.get("tel"));
        assertEquals("[\"0\"]", add.fields.get("weekLimit"));
        assertEquals("0", add.fields.get("endTime"));
        // Each activation item is 1 when ticked and 0 otherwise; only name and birthday were
        // ticked.
        assertEquals("1", add.fields.get("activeName"));
        assertEquals("1", add.fields.get("activeBirth"));
        assertEquals("0", add.fields.get("activeSex"));
        assertEquals("0", add.fields.get("activeHobby"));
        waitUntil(() -> "新增会员卡成功".equals(toast()));
        Intent back = nextStarted();
        assertEquals(SellerLeaguerCardSettingActivity.class.getName(), back.getComponent().getClassName());
        // The return to settings uses FLAG_ACTIVITY_CLEAR_TOP, which closes the screens above an
        // existing settings screen in the task.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** 次卡 and 时效卡 pages need a name and a price; each passes its type, price and filled activities on. */
    @Test
    public void countAndTimeLimitedCardPages() throws Exception {
        AddNewLeaguerCardActivity types = openCardTypes();
        TabLayout tabs = types.findViewById(R.id.tabLayout_cardType);

        tabs.getTabAt(1).select();
        // Gives the tab switch a pass so the count page exists before page() looks it up.
        waitUntil(() -> true);
        View count = page(types, AddTimeLeaguerCardFragment.class);
        type(count, R.id.editText_cardName, "洗车次卡");
        titleRight(types);
        // A name alone is refused, because the price is needed too, and no screen starts.
        assertEquals("请完善所有信息再提交", toast());
        assertNull(nextStarted());
        type(count, R.id.editText_unitPrice, "30");
        RecyclerView countRules = count.findViewById(R.id.recyclerView_discountInfo);
        // The count page's activity row comes from the add button here, unlike the stored-value
        // page.
        click(count.findViewById(R.id.linearLayout_addBenefitActivity));
        type(row(countRules, 0), R.id.editText_chargeAmount, "180");
        type(row(countRules, 0), R.id.editText_giftAmount, "1");
        titleRight(types);
        // bean() checks that the intent targets the info screen and reads the serialized card from
        // it.
        LeaguercardBean card = bean(nextStarted());
        // Count cards are type 3, and their price of 30 is sent as append.
        assertEquals("3", json(card, "cardType"));
        assertEquals("洗车次卡", json(card, "title"));
        // 只填了一行的活动，第二行空行不提交
        assertEquals("{\"append\":\"30\",\"activity\":[{\"recharge\":\"180\",\"handsel\":\"1\"}]}", json(card, "rule"));

        tabs.getTabAt(2).select();
        waitUntil(() -> true);
        View timeLimited = page(types, AddPrescriptionLeaguerCardFragment.class);
        type(timeLimited, R.id.editText_cardName, "健身年卡");
        type(timeLimited, R.id.editText_unitPrice, "1800");
        RecyclerView timeRules = timeLimited.findViewById(R.id.recyclerView_discountInfo);
        type(row(timeRules, 0), R.id.editText_chargeAmount, "3600");
        type(row(timeRules, 0), R.id.editText_giftAmount, "30");
        titleRight(types);
        card = bean(nextStarted());
        // Time-limited cards are type 4, with 1800 sent as append.
        assertEquals("4", json(card, "cardType"));
        assertEquals("{\"append\":\"1800\",\"activity\":[{\"recharge\":\"3600\",\"handsel\":\"30\"}]}", json(card, "rule"));
    }

    /** A refused card keeps 激活项目 open with the server's message. */
    @Test
    public void refusedCardKeepsTheActivationItems() throws Exception {
        // The refusal is queued before the wizard starts, and only the card name is filled.
        server.reply(ADD, "{\"code\":0,\"msg\":\"会员卡数量已达上限\"}");
        AddNewLeaguerCardActivity types = openCardTypes();
        type(page(types, AddStorevalueLeaguerCardFragment.class), R.id.editText_cardName, "见面老会员卡");
        titleRight(types);
        fillInfo(types, nextStarted());
        AddLeaguercardActiveItemsActivity items = follow(AddLeaguercardActiveItemsActivity.class);
        click(items, R.id.button_completeAddLeaguercard);
        // 活动行未填，不提交
        assertEquals("{\"append\":\"0\",\"activity\":[]}", waitForRequest(ADD).fields.get("rule"));
        waitUntil(() -> "会员卡数量已达上限".equals(toast()));
        // The items screen stays open and no return to settings is started.
        assertFalse(items.isFinishing());
        assertNull(nextStarted());
    }

    /** The older 充值卡 rule editor: another activity and a new period are saved with the card's price. */
    @Test
    public void olderStoredValueRuleEditor() throws Exception {
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        // Wrapped in an ArrayList so the list is resizable, which a bare Arrays.asList list is
        // not.
        List<ChargeRule> rules = new ArrayList<>(Arrays.asList(new ChargeRule("500", "100", "20")));
        // Card 301, price 0, one existing activity and a 1 to 31 December period in seconds.
        EditChargeLeaguercardRuleActivity.start(setting, "301", "0", rules, seconds(LocalDate.of(2025, 12, 1)), seconds(LocalDate.of(2025, 12, 31)));
        EditChargeLeaguercardRuleActivity editor = follow(EditChargeLeaguercardRuleActivity.class);
        // This editor zero-pads the date as 2025-12-01, unlike the wizard's 2025-12-1.
        assertEquals("2025-12-01", text(editor, R.id.editText_startDate));
        RecyclerView list = editor.findViewById(R.id.recyclerView_leaguercardRules);
        click(editor, R.id.linearLayout_addBenefitActivity);
        // Row 1 is the added row; row 0 keeps the existing activity.
        type(row(list, 1), R.id.editText_chargeAmount, "1000");
        type(row(list, 1), R.id.editText_giftAmount, "250");
        type(row(list, 1), R.id.editText_firstGift, "50");
        // Tapping the end field also leads to picking both dates, which become 5 and 25 December.
        click(editor, R.id.editText_endDate);
        pickDates(LocalDate.of(2025, 12, 5), LocalDate.of(2025, 12, 25));
        titleRight(editor);
        StubServer.Request sent = waitForRequest(RULES);
        assertEquals("301", sent.fields.get("id"));
        // The editors' rule adds actStartTime and actEndTime as unquoted numbers after the
        // activities, as period() builds them.
        assertEquals("{\"append\":\"0\",\"activity\":[{\"recharge\":\"500\",\"handsel\":\"100\",\"firsthandsel\":\"20\"},"
                + "{\"recharge\":\"1000\",\"handsel\":\"250\",\"firsthandsel\":\"50\"}],"
                + period(LocalDate.of(2025, 12, 5), LocalDate.of(2025, 12, 25)), sent.fields.get("rule"));
        waitUntil(editor::isFinishing);
        assertEquals("修改成功", toast());
    }

    /** The older 次卡 and 时效卡 rule editors: a removed activity, and no save without a period or an activity. */
    @Test
    public void olderCountAndTimeLimitedRuleEditors() throws Exception {
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        // Count editor for card 312 with price 30 and two activities.
        EditTimeLeaguercardRuleActivity.start(setting, "312", "30", new ArrayList<>(Arrays.asList(new TPRule("180", "1"), new TPRule("300", "2"))),
                seconds(LocalDate.of(2025, 12, 1)), seconds(LocalDate.of(2025, 12, 31)));
        EditTimeLeaguercardRuleActivity count = follow(EditTimeLeaguercardRuleActivity.class);
        // Clearing row 0 leaves only the 300 and 2 activity.
        click(row(count, R.id.recyclerView_leaguercardRules, 0).findViewById(R.id.linearLayout_clear));
        titleRight(count);
        assertEquals("{\"append\":\"30\",\"activity\":[{\"recharge\":\"300\",\"handsel\":\"2\"}],"
                + period(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 31)), waitForRequest(RULES).fields.get("rule"));
        assertEquals("312", server.last(RULES).fields.get("id"));
        waitUntil(count::isFinishing);

        // A start of 0 makes startTimeLimited pass 0 for the end too, so this editor has no
        // period.
        EditPrescriptionLeaguercardRuleActivity timeLimited = startTimeLimited(setting, 0, new ArrayList<>(Arrays.asList(new TPRule("3600", "30"))));
        titleRight(timeLimited);
        assertEquals("请选择时间", toast());
        // A period with an empty rule list is refused with its own toast.
        EditPrescriptionLeaguercardRuleActivity empty = startTimeLimited(setting, seconds(LocalDate.of(2025, 12, 1)), new ArrayList<>());
        titleRight(empty);
        assertEquals("请添加优惠规则", toast());
        // Queued only now so that it answers the save made below.
        server.reply(RULES, "{\"code\":0,\"msg\":\"会员卡不存在\"}");
        // The first time-limited editor is still held by the test; it gets its period and then
        // saves.
        click(timeLimited, R.id.editText_startDate);
        pickDates(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 31));
        titleRight(timeLimited);
        // Card id 313 tells this request apart from the count editor's 312.
        waitUntil(() -> "313".equals(server.last(RULES).fields.get("id")));
        assertEquals("{\"append\":\"1800\",\"activity\":[{\"recharge\":\"3600\",\"handsel\":\"30\"}],"
                + period(LocalDate.of(2025, 12, 1), LocalDate.of(2025, 12, 31)), server.last(RULES).fields.get("rule"));
        waitUntil(() -> "会员卡不存在".equals(toast()));
        assertFalse(timeLimited.isFinishing());
    }

    /** The older activation-items editor: the card's ticks are shown, changed and saved. */
    @Test
    public void olderActivationItemsEditor() throws Exception {
        SellerLeaguerCardSettingActivity setting = openCardSetting();
        // A card with name, sex and industry ticked as 1 and the rest as 0.
        LeaguercardBean card = new LeaguercardBean();
        card.setActiveName("1");
        card.setActiveSex("1");
        card.setActiveBirth("0");
        card.setActiveEmail("0");
        card.setActiveAddress("0");
        card.setActiveEdu("0");
        card.setActiveIndusty("1");
        card.setActiveIncome("0");
        card.setActiveHobby("0");
        EditLeaguerCardActiveItemActivity.start(setting, "301", card);
        EditLeaguerCardActiveItemActivity items = follow(EditLeaguerCardActiveItemActivity.class);
        assertTrue(((android.widget.CheckBox) items.findViewById(R.id.checkbox_name)).isChecked());
        assertFalse(((android.widget.CheckBox) items.findViewById(R.id.checkbox_birthday)).isChecked());
        // Sex changes from 1 to 0 and email from 0 to 1.
        click(items, R.id.checkbox_sex);
        click(items, R.id.checkbox_email);
        titleRight(items);
        StubServer.Request sent = waitForRequest(ACTIVE_ITEMS);
        assertEquals("301", sent.fields.get("id"));
        assertEquals("1", sent.fields.get("activeName"));
        assertEquals("0", sent.fields.get("activeSex"));
        assertEquals("1", sent.fields.get("activeEmail"));
        assertEquals("0", sent.fields.get("activeBirth"));
        assertEquals("1", sent.fields.get("activeIndusty"));
        waitUntil(items::isFinishing);
        assertEquals("修改成功", toast());
    }

    /** The period the rule editors send with the rules, in seconds. */
    private static String period(LocalDate start, LocalDate end) {
        // Gives the tail of an editor's rule JSON: both times as unquoted epoch seconds, then the
        // closing brace of the object.
        return "\"actStartTime\":" + seconds(start) + ",\"actEndTime\":" + seconds(end) + "}";
    }

    private EditPrescriptionLeaguercardRuleActivity startTimeLimited(SellerLeaguerCardSettingActivity setting, long start, List<TPRule> rules) throws Exception {
        // A start of 0 sends an end of 0 as well; any other start sends 31 December as the end.
        EditPrescriptionLeaguercardRuleActivity.start(setting, "313", "1800", rules, start, start == 0 ? 0 : seconds(LocalDate.of(2025, 12, 31)));
        return follow(EditPrescriptionLeaguercardRuleActivity.class);
    }

    private static LeaguercardBean bean(Intent request) {
        assertEquals(AddLeaguercardInfoActivity.class.getName(), request.getComponent().getClassName());
        // The card is carried under the leaguercardBean extra as a Serializable.
        return (LeaguercardBean) request.getSerializableExtra("leaguercardBean");
    }

    private static String json(LeaguercardBean card, String field) {
        // Gson turns the bean into a tree so a field is read by its JSON name; a missing field
        // makes get return null and the call fail.
        return new Gson().toJsonTree(card).getAsJsonObject().get(field).getAsString();
    }
}
