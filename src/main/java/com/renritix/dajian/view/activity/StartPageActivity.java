package com.renritix.dajian.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renritix.dajian.R;

/**
 * 启动页：已登录进入首页，未登录进入登录选择页
 */
public class StartPageActivity extends Activity {

    public static void start(Context context) {
        Intent starter = new Intent(context, StartPageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_page);
        StartLoginActivity.start(this);
        finish();
    }
}
