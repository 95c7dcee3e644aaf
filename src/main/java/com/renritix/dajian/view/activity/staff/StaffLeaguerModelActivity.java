/*
 * Menu screen with three rows, each of which opens LeaguerSettingActivity for one leaguer
 * category. initView sets the title and registers this activity as the click listener of all three
 * bound rows. onClick then maps the clicked row's id to the string key passed to
 * LeaguerSettingActivity.start.
 */
package com.renritix.dajian.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.seller.LeaguerSettingActivity;

public class StaffLeaguerModelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts with no extras; nothing on this screen reads intent data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StaffLeaguerModelActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.relativLayout_latentLapsedLeaguer)
    RelativeLayout relativLayout_latentLapsedLeaguer;
    @BindView(R.id.relativLayout_latentActiveLeaguer)
    RelativeLayout relativLayout_latentActiveLeaguer;
    @BindView(R.id.relativLayout_activedLeaguer)
    RelativeLayout relativLayout_activedLeaguer;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_model;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.leaguer));
        relativLayout_latentLapsedLeaguer.setOnClickListener(this);
        relativLayout_latentActiveLeaguer.setOnClickListener(this);
        relativLayout_activedLeaguer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Lapsed row sends "potential_lose", latent-active row sends "potential_active", activated
        // row sends "active". A click from any other view matches no case and does nothing.
        switch (v.getId()) {
            case R.id.relativLayout_latentLapsedLeaguer:
                LeaguerSettingActivity.start(this, "potential_lose");
                break;
            case R.id.relativLayout_latentActiveLeaguer:
                LeaguerSettingActivity.start(this, "potential_active");
                break;
            case R.id.relativLayout_activedLeaguer:
                LeaguerSettingActivity.start(this, "active");
                break;
        }
    }
}
