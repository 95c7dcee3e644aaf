/*
 * A screen that only sets the fixed title "会员商户" over the activity_vip_seller_functions layout. It
 * reads no extras, makes no requests and attaches no listeners, so any controls in that layout do
 * nothing here.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

/**
 * 会员商户的功能页面
 */
public class VipSellerFunctionsActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, VipSellerFunctionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_vip_seller_functions;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("会员商户");
    }
}
