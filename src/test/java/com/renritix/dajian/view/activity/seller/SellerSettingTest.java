/*
 * Tests the merchant settings screen and holds navigation helpers that other merchant tests reuse.
 * openMeTab brings up the merchant centre's 我的 tab and waits for the shop name, and openSetting
 * goes on from there to the settings screen. text reads a TextView, and voiceOn reads the stored
 * announcement flag. The tests turn the voice switch off and on and check that the change is
 * stored, open the core data and feedback screens, and cover a failed data fetch and empty or
 * refused feedback.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.server.SuggestionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The merchant settings: the voice-announcement switch, the core (heart) data and feedback. */
public class SellerSettingTest extends MerchantTest {

    /**
     * HEART_DATA fetches the shop's filed data for the core data screen; FEEDBACK submits
     * feedback.
     */
    private static final String HEART_DATA = "app/merchantapi/jinjian_info";
    private static final String FEEDBACK = "app/merchantapi/set_feedback";

    /** Merchant centre on its 我的 tab, with the merchant's figures shown. */
    static TraderCenterActivity openMeTab(MerchantTest test) throws Exception {
        // Static and given the running test, so other merchant test classes can start from this
        // path.
        TraderCenterActivity center = test.openTraderCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        // Child 1 of the tab strip is the 我的 tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        // The tab's figures load after a delay, so the clock is advanced and the shop name is
        // awaited before the caller goes on.
        TraderCenterTest.later();
        waitUntil(() -> "见面咖啡".equals(TraderCenterTest.text(center, R.id.textView_sellerName)));
        return center;
    }

    /** 我的 tab → the settings icon. */
    static SellerSettingActivity openSetting(MerchantTest test) throws Exception {
        TraderCenterActivity center = openMeTab(test);
        TraderCenterTest.tap(center, R.id.imageView_setting);
        SellerSettingActivity setting = follow(SellerSettingActivity.class);
        assertEquals("设置", text(setting, R.id.textView_title));
        return setting;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean voiceOn() {
        // Reads "tts" from the MERCHANT_SETTING preferences and falls back to true when nothing is
        // stored, so voice reads as on until the switch is first used.
        return (boolean) ToolSp.get(RuntimeEnvironment.getApplication(), CommonConstan.MERCHANT_SETTING, "tts", true);
    }

    /** 设置: the switch is on at first and turns off (kept when the screen opens again); 核心资料 shows the shop's filed data; 意见反馈 sends a merchant's feedback. */
    @Test
    public void switchVoiceOffSeeHeartDataAndSendFeedback() throws Exception {
        SellerSettingActivity setting = openSetting(this);
        // The switch starts at 开, which matches voiceOn's default of true.
        assertEquals("开", text(setting, R.id.textView_ttsSwitch));
        click(setting, R.id.relativLayout_tts);
        assertEquals("关", text(setting, R.id.textView_ttsSwitch));
        // The switch writes its new value to preferences at once.
        assertFalse(voiceOn());
        // A newly opened settings screen reads the stored value, so it also shows 关.
        SellerSettingActivity again = open(SellerSettingActivity.class);
        assertEquals("关", text(again, R.id.textView_ttsSwitch));

        click(setting, R.id.relativLayout_heartData);
        SellerHeartDataActivity heart = follow(SellerHeartDataActivity.class);
        // The core data screen's title matches the label of the row that opened it, which is that
        // row's first child.
        assertEquals(text(heart, R.id.textView_title), ((TextView) ((ViewGroup) setting.findViewById(R.id.relativLayout_heartData)).getChildAt(0)).getText().toString());
        // The core data request sends the merchant's utoken.
        assertEquals("utoken-13800000000", waitForRequest(HEART_DATA).fields.get("utoken"));
        waitUntil(() -> "杭州见面餐饮管理有限公司".equals(text(heart, R.id.textView_merchantName)));
        assertEquals("见面咖啡", text(heart, R.id.textView_merchantShortName));
        assertEquals("王建国", text(heart, R.id.textView_legalPerson));
        assertEquals("浙江省杭州市西湖区", text(heart, R.id.textView_area));
        assertEquals("6222021202000012345", text(heart, R.id.textView_accountCode));
        assertEquals("中国工商银行杭州文三路支行", text(heart, R.id.textView_bankName));

        click(setting, R.id.relativLayout_suggestion);
        SuggestionActivity suggestion = follow(SuggestionActivity.class);
        assertEquals("意见反馈", text(suggestion, R.id.textView_title));
        type(suggestion, R.id.editText_suggestion, "收款到账的语音能不能报出顾客昵称？");
        type(suggestion, R.id.editText_contactNumber, "13800000000");
        click(suggestion, R.id.button_submitSuggestion);
        StubServer.Request sent = waitForRequest(FEEDBACK);
        assertEquals("utoken-13800000000", sent.fields.get("utoken"));
        // type merchant marks this feedback as coming from a merchant.
        assertEquals("merchant", sent.fields.get("type"));
        assertEquals("收款到账的语音能不能报出顾客昵称？", sent.fields.get("des"));
        assertEquals("13800000000", sent.fields.get("tel"));
        waitUntil(() -> "意见已提交，感谢您的反馈".equals(toast()));
        assertTrue(suggestion.isFinishing());
    }

    /** The switch turns back on from off. */
    @Test
    public void switchVoiceBackOn() throws Exception {
        SellerSettingActivity setting = openSetting(this);
        click(setting, R.id.relativLayout_tts);
        // A second click turns the switch back to on.
        click(setting, R.id.relativLayout_tts);
        assertEquals("开", text(setting, R.id.textView_ttsSwitch));
        assertTrue(voiceOn());
    }

    @Test
    public void failedHeartDataShowsTheMessage() throws Exception {
        server.reply(HEART_DATA, "{\"code\":0,\"msg\":\"进件资料不存在\"}");
        click(openSetting(this), R.id.relativLayout_heartData);
        SellerHeartDataActivity heart = follow(SellerHeartDataActivity.class);
        waitUntil(() -> "进件资料不存在".equals(toast()));
        // A failed fetch leaves the data fields empty.
        assertEquals("", text(heart, R.id.textView_merchantName));
    }

    /** Empty feedback is asked for and not sent; a refused one shows the message and the screen stays. */
    @Test
    public void emptyOrRefusedFeedback() throws Exception {
        // Queued up front; the empty attempt below must not send a request that would use it.
        server.reply(FEEDBACK, "{\"code\":0,\"msg\":\"提交过于频繁\"}");
        click(openSetting(this), R.id.relativLayout_suggestion);
        SuggestionActivity suggestion = follow(SuggestionActivity.class);
        click(suggestion, R.id.button_submitSuggestion);
        // The empty suggestion is stopped with a prompt, and no request is sent.
        assertEquals("请先填写您的建议再提交", toast());
        assertNull(server.last(FEEDBACK));

        type(suggestion, R.id.editText_suggestion, "希望增加按周导出账单");
        click(suggestion, R.id.button_submitSuggestion);
        // The contact number is optional; left blank, it is sent as an empty string.
        assertEquals("", waitForRequest(FEEDBACK).fields.get("tel"));
        waitUntil(() -> "提交过于频繁".equals(toast()));
        // A refused submission keeps the feedback screen open.
        assertFalse(suggestion.isFinishing());
    }
}
