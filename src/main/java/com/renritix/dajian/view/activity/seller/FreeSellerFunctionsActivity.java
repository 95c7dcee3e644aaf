/*
 * Opens a static screen with no extras: the layout holds its content, the activity is handed to
 * the component in injectActivity, and initView only sets the title.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

/**
 * 免费商户的功能页面
 */
public class FreeSellerFunctionsActivity extends BaseActivity{

    public static void start(Context context){
        Intent intent = new Intent(context, FreeSellerFunctionsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_free_seller_functions;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Called by the base activity with its component; no @Inject fields are declared here.
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("免费商户");
    }
}
