/*
 * Shows the about screen. initView sets the title, shows "答见v" followed by the version name read
 * through CommonUtil, and registers this activity as the click listener for two text views.
 * onClick sends each of those two views to RongWebviewActivity, passing the page to load in the
 * "url" extra. The version view gets no listener.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.utils.CommonUtil;
import com.renritix.dajian.view.BaseActivity;

import io.rong.imkit.tools.RongWebviewActivity;

/**
 * 关于答见
 */

public class AboutDajianActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.textView_evaluateMe)
    TextView textView_evaluateMe;
    @BindView(R.id.textView_appVersion)
    TextView textView_appVersion;
    @BindView(R.id.textView_agreement)
    TextView textView_agreement;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutDajianActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_about_dajian;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.aboutDajian));
        textView_evaluateMe.setOnClickListener(this);
        textView_agreement.setOnClickListener(this);
        // For example, a version name of "1.2.0" is shown as "答见v1.2.0".
        String appVersion = CommonUtil.getLocalVersionName(this);
        textView_appVersion.setText("答见v" + appVersion);
    }

    @Override
    public void onClick(View v) {
        // Only the two ids registered in initView reach this switch; any other id matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.textView_evaluateMe:
                // Both cases open the same web view activity and differ only in the "url" extra it
                // reads.
                Intent intent = new Intent(AboutDajianActivity.this, RongWebviewActivity.class);
                intent.putExtra("url", "http://shouji.baidu.com/software/23003011.html");
                startActivity(intent);
                break;

            case R.id.textView_agreement:
                Intent i = new Intent(AboutDajianActivity.this, RongWebviewActivity.class);
                i.putExtra("url", "https://agreement.example/app/Apphtml/xieyi_user");
                startActivity(i);
                break;
        }
    }
}
