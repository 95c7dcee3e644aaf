/*
 * Opens the ID card binding screen, which here only inflates its layout and sets its title.
 * start() launches it without extras, and injectActivity hands the activity to the component even
 * though it declares no @Inject fields.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

/**
 * 绑定身份证
 */
public class BindIdentificateActivity extends BaseActivity {

    public static void start(Context context){
        context.startActivity(new Intent(context,BindIdentificateActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_bind_identificate;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.bindIdentificate));
    }
}
