/*
 * Shows the settings screen with a suggestion row, an about-us row and a logout button, all
 * handled by this activity's onClick.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.button_logout)
    Button button_logout;
    @BindView(R.id.relativLayout_suggestion)
    RelativeLayout relativLayout_suggestion;
    @BindView(R.id.relativLayout_aboutUs)
    RelativeLayout relativLayout_aboutUs;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.setting));


        relativLayout_suggestion.setOnClickListener(this);
        relativLayout_aboutUs.setOnClickListener(this);
        button_logout.setOnClickListener(this);

        // The logout button is hidden right after getting its listener, so it takes no clicks
        // while gone.
        button_logout.setVisibility(View.GONE);


    }

    @Override
    public void onClick(View v) {
        // Only the suggestion row leads anywhere, opening SuggestionActivity with "channel"; the
        // about-us case does nothing, and the logout id has no case.
        switch (v.getId()) {
            case R.id.relativLayout_suggestion:
                SuggestionActivity.start(this, "channel");
                break;
            case R.id.relativLayout_aboutUs:

                break;

        }
    }
}
