/*
 * Tests for the message and push notification switches, whose states are stored under APP_INFO
 * through ToolSp. The first test reaches the screen through settings, turns both switches off,
 * then checks the stored flags and a freshly opened screen. The second shows that a tap on the
 * message switch, with no rongyunToken stored, gets the login toast.
 */
package com.renritix.dajian.view.activity.client;

import android.support.design.widget.TabLayout;
import android.widget.CheckBox;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Message and push notification switches, kept in APP_INFO. */
public class ClientNotificationSettingTest extends ScreenTest {

    @Test
    public void switchesArePersisted() throws Exception {
        login();
        // A chat token is stored under USER_INFO before opening. The second test, which has none,
        // gets the login toast instead.
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "rongyunToken", "rong-10086");
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        click(main, R.id.relativLayout_setting);
        ClientSettingActivity setting = follow(ClientSettingActivity.class);
        click(setting, R.id.relativLayout_messageSetting);
        ClientNotificationSettingActivity notification = follow(ClientNotificationSettingActivity.class);
        CheckBox message = notification.findViewById(R.id.checkbox_messageSetting);
        CheckBox push = notification.findViewById(R.id.checkbox_pushSetting);
        // With nothing stored yet, both switches start checked.
        assertTrue(message.isChecked());
        assertTrue(push.isChecked());

        click(push);
        click(message);
        // Passing true as the default means a false result can only come from a written value.
        assertFalse(ToolSp.get(notification, CommonConstan.APP_INFO, "notificationPush", true));
        assertFalse(ToolSp.get(notification, CommonConstan.APP_INFO, "messagePush", true));

        // 再次打开时按保存的状态显示
        ClientNotificationSettingActivity again = open(ClientNotificationSettingActivity.class);
        // A new screen reads the stored false values, so both boxes start unchecked.
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox_messageSetting)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.checkbox_pushSetting)).isChecked());
    }

    @Test
    public void messagesNeedTheChatLogin() throws Exception {
        login();
        // Message push starts stored as off.
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.APP_INFO, "messagePush", false);
        ClientNotificationSettingActivity notification = open(ClientNotificationSettingActivity.class);
        click(notification, R.id.checkbox_messageSetting);
        assertEquals("请先登录", toast());
        // The default of false means a true result can only come from a stored value.
        assertTrue(ToolSp.get(notification, CommonConstan.APP_INFO, "messagePush", false));
    }
}
