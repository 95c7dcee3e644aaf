/*
 * Tests for the settings screen's location visibility toggle and cache clearing. Results are
 * checked through stub server requests, the status label and the locationFunction flag under
 * APP_INFO. Each click on the disappear row flips the mode: from visible it asks the server to
 * delete the user's location, and from hidden it uploads the coordinates held in MyApplication.
 * The second test scripts a refused delete and checks that both label and flag stay as they were.
 */
package com.renritix.dajian.view.activity.client;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings — invisible mode on and off, clear the cache. (ClientSettingTest holds the logout job.) */
public class ClientSettingInvisibleTest extends ScreenTest {

    @Test
    public void invisibleModeAndClearCache() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        click(main, R.id.relativLayout_setting);
        ClientSettingActivity setting = follow(ClientSettingActivity.class);
        TextView location = setting.findViewById(R.id.textView_locationSetting);
        // With no stored flag, the mode starts as visible to everyone.
        assertEquals("所有人可见", location.getText().toString());

        click(setting, R.id.relativLayout_disappear);
        // The delete carries the utoken saved by login.
        assertEquals("utoken-13800000000", waitForRequest("app/User/del_user_location").fields.get("utoken"));
        waitUntil(() -> "隐身".equals(location.getText().toString()));
        // The default of true means false proves the flag was written.
        assertFalse(ToolSp.get(setting, CommonConstan.APP_INFO, "locationFunction", true));

        // The static coordinates are set before the second click, so the upload carries them. Each
        // is sent in the same decimal form as set.
        MyApplication.latitude = 30.2741;
        MyApplication.longitude = 120.1551;
        click(setting, R.id.relativLayout_disappear);
        StubServer.Request upload = waitForRequest("app/User/add_user_location");
        assertEquals("30.2741", upload.fields.get("latitude"));
        assertEquals("120.1551", upload.fields.get("longitude"));
        waitUntil(() -> "所有人可见".equals(location.getText().toString()));
        // The default of false means true proves the flag was written back.
        assertTrue(ToolSp.get(setting, CommonConstan.APP_INFO, "locationFunction", false));

        // A stored homepage entry under JSON_SP gives the clear something to remove.
        ToolSp.put(setting, CommonConstan.JSON_SP, "homepage", "{}");
        click(setting, R.id.relativLayout_clearCache);
        TextView cacheSize = setting.findViewById(R.id.textView_cacheSize);
        // After clearing, the size label reads 0kb.
        waitUntil(() -> "0kb".equals(cacheSize.getText().toString()));
        // Clearing the cache also removes the JSON_SP entry, so reading it with a null default
        // gives null.
        assertNull(ToolSp.get(setting, CommonConstan.JSON_SP, "homepage", (String) null));
    }

    @Test
    public void refusedSwitchKeepsTheMode() throws Exception {
        login();
        server.reply("app/User/del_user_location", "{\"code\":0,\"msg\":\"操作失败\"}");
        ClientSettingActivity setting = open(ClientSettingActivity.class);
        click(setting, R.id.relativLayout_disappear);
        // A code 0 reply on the delete shows its msg.
        waitUntil(() -> "操作失败".equals(toast()));
        assertEquals("所有人可见", ((TextView) setting.findViewById(R.id.textView_locationSetting)).getText().toString());
        // The refused switch writes nothing, and the flag still reads as visible.
        assertTrue(ToolSp.get(setting, CommonConstan.APP_INFO, "locationFunction", true));
    }
}
