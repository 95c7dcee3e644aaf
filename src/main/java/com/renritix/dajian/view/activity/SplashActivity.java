/*
 * Starts ForgroundService, waits two seconds, then opens StartPageActivity and finishes.
 */
package com.renritix.dajian.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renritix.dajian.service.ForgroundService;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启前台进程
        startService(new Intent(this, ForgroundService.class));
        try {
            // The two-second wait blocks onCreate's thread; an interrupt ends it early and the
            // flow continues.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        StartPageActivity.start(this);
        // Finishing removes the splash so pressing back does not return to it.
        finish();
    }
}
