/*
 * Reaches AboutDajianActivity from the Me tab through the client settings. It checks the title and
 * a version text beginning "答见v". It also checks that the agreement and rating entries each open
 * RongWebviewActivity with its page address in the "url" extra.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;

import io.rong.imkit.tools.RongWebviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The about page, its rating page and the user agreement. */
public class AboutDajianTest extends ScreenTest {

    @Test
    public void aboutPagesOpenTheirWebPages() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        click(main, R.id.relativLayout_setting);
        ClientSettingActivity setting = follow(ClientSettingActivity.class);
        click(setting, R.id.relativLayout_aboutDajian);
        AboutDajianActivity about = follow(AboutDajianActivity.class);
        assertEquals("关于答见", ((TextView) about.findViewById(R.id.textView_title)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.textView_appVersion)).getText().toString().startsWith("答见v"));

        click(about, R.id.textView_agreement);
        Intent agreement = nextStarted();
        assertEquals(RongWebviewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://agreement.example/app/Apphtml/xieyi_user", agreement.getStringExtra("url"));
        click(about, R.id.textView_evaluateMe);
        assertEquals("http://shouji.baidu.com/software/23003011.html", follow(RongWebviewActivity.class).getIntent().getStringExtra("url"));
    }
}
