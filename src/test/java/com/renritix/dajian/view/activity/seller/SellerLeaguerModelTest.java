/*
 * Walks the merchant from the me tab through settings to the member-model screen and into the
 * per-category setting screen, checking the load request, the save request and the toasts.
 * openSetting is reused for each of the three categories and waits for the loaded cost level of
 * 200 before returning, so callers can read and edit the fields. The refusal test queues code-0
 * replies before the action that triggers them.
 */
package com.renritix.dajian.view.activity.seller;

import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 我的 tab → 设置 → 会员模型: each lifecycle category's spending level and cycle, shown and changed. */
public class SellerLeaguerModelTest extends LeaguerCentreTest {

    private static final String SETTING = "app/merchantapi/set_vipdetail";
    private static final String SAVE = "app/merchantapi/set_vipdetail_to";

    /** 我的 tab → 设置 → 会员模型. */
    private SellerLeaguerModelActivity openModel() throws Exception {
        TraderCenterActivity center = openMeTab();
        click(me(center).findViewById(R.id.imageView_setting));
        SellerSettingActivity settings = follow(SellerSettingActivity.class);
        click(settings, R.id.relativLayout_leaguerModel);
        SellerLeaguerModelActivity model = follow(SellerLeaguerModelActivity.class);
        assertEquals("会员", text(model, R.id.textView_title));
        return model;
    }

    /** The category's row, labelled as the setting it opens → that setting, once the current values show. */
    private LeaguerSettingActivity openSetting(SellerLeaguerModelActivity model, int rowId, String title) throws Exception {
        // The row's first child holds its label, and it must match the title that the opened
        // setting screen shows.
        assertEquals(title, ((TextView) ((ViewGroup) model.findViewById(rowId)).getChildAt(0)).getText().toString());
        click(model, rowId);
        LeaguerSettingActivity setting = follow(LeaguerSettingActivity.class);
        assertEquals(title, text(setting, R.id.textView_title));
        // Waiting on the loaded value proves the load request was answered, so
        // server.last(SETTING) read afterwards is this category's request.
        waitUntil(() -> "200".equals(text(setting, R.id.editText_costLevel)));
        return setting;
    }

    /**
     * 已激活会员 shows 200 元 in 30 days; the merchant sets 300 元 in 60 days and saves; the other two categories
     * load their own settings.
     */
    @Test
    public void merchantSetsTheLifecycleThresholds() throws Exception {
        SellerLeaguerModelActivity model = openModel();
        LeaguerSettingActivity active = openSetting(model, R.id.relativLayout_activedLeaguer, "已激活会员");
        // Each category sends its own model key: active, potential_active and potential_lose.
        assertEquals("active", server.last(SETTING).fields.get("model"));
        assertEquals("30", text(active, R.id.editText_costCycle));
        type(active, R.id.editText_costLevel, "300");
        type(active, R.id.editText_costCycle, "60");
        // The save goes out after the title's right action, with cash and days taken from the two
        // edited fields.
        titleRight(active);
        StubServer.Request saved = waitForRequest(SAVE);
        assertEquals("utoken-13800000000", saved.fields.get("utoken"));
        assertEquals("active", saved.fields.get("model"));
        assertEquals("300", saved.fields.get("cash"));
        assertEquals("60", saved.fields.get("days"));
        // A successful save closes the setting screen and then shows the success toast.
        waitUntil(active::isFinishing);
        assertEquals("修改会员模型成功", toast());

        openSetting(model, R.id.relativLayout_latentActiveLeaguer, "潜在活跃会员");
        assertEquals("potential_active", server.last(SETTING).fields.get("model"));
        openSetting(model, R.id.relativLayout_latentLapsedLeaguer, "潜在流失会员");
        assertEquals("potential_lose", server.last(SETTING).fields.get("model"));
    }

    /** An empty value is refused on the screen; refused loading and saving show the server's message. */
    @Test
    public void emptyValueAndRefusals() throws Exception {
        SellerLeaguerModelActivity model = openModel();
        LeaguerSettingActivity setting = openSetting(model, R.id.relativLayout_latentLapsedLeaguer, "潜在流失会员");
        type(setting, R.id.editText_costCycle, "");
        // With the cycle blank, the check runs on the screen: a toast appears and no save request
        // is sent at all.
        titleRight(setting);
        assertEquals("请填写完整信息", toast());
        assertEquals(null, server.last(SAVE));

        // Queued before the save so the server refuses 400 days; after that refusal the screen
        // stays open.
        server.reply(SAVE, "{\"code\":0,\"msg\":\"周期天数不能大于365\"}");
        type(setting, R.id.editText_costCycle, "400");
        titleRight(setting);
        assertEquals("400", waitForRequest(SAVE).fields.get("days"));
        waitUntil(() -> "周期天数不能大于365".equals(toast()));
        assertFalse(setting.isFinishing());

        // Queued before the next row is opened so its load fails. openSetting is not used here
        // because it would wait for a cost level of 200 that never arrives.
        server.reply(SETTING, "{\"code\":0,\"msg\":\"会员模型加载失败\"}");
        click(model, R.id.relativLayout_latentActiveLeaguer);
        LeaguerSettingActivity refused = follow(LeaguerSettingActivity.class);
        waitUntil(() -> "会员模型加载失败".equals(toast()));
        assertEquals("", text(refused, R.id.editText_costLevel));
    }
}
