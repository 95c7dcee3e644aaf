package com.renritix.dajian.view.activity;

import android.content.Context;
import android.content.Intent;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

/**
 * 登录选择页：微信登录或手机号登录
 */
public class StartLoginActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, StartLoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_login;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
    }
}
