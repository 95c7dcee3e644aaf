/*
 * Shows a static information screen: start opens it with no extras, the layout supplies all
 * content, and initView only sets the title.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

public class FlowcostInfoActivity extends BaseActivity {

    public static void start(Context context){
        Intent intent = new Intent(context, FlowcostInfoActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_flowcost_info;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // The component injects the activity even though it declares no @Inject fields.
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("流量说明");
    }
}
