/*
 * Shows three rows, one per member category. A tap opens LeaguerSettingActivity with a fixed key
 * string for that category. initView finds the rows and registers this activity as their click
 * listener, and onClick picks the key by the tapped view's id.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

/**
 * 商家 - 会员模型设置入口：三类会员各一行，点击打开 LeaguerSettingActivity
 */
public class SellerLeaguerModelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The fields keep the "relativLayout" spelling of the layout ids they are found by.
     */
    private RelativeLayout relativLayout_latentLapsedLeaguer;
    private RelativeLayout relativLayout_latentActiveLeaguer;
    private RelativeLayout relativLayout_activedLeaguer;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerLeaguerModelActivity.class);
        context.startActivity(intent);
    }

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
        // The title comes from the leaguer string resource.
        setTitleLayout(getResources().getString(R.string.leaguer));
        relativLayout_latentLapsedLeaguer = (RelativeLayout) findViewById(R.id.relativLayout_latentLapsedLeaguer);
        relativLayout_latentActiveLeaguer = (RelativeLayout) findViewById(R.id.relativLayout_latentActiveLeaguer);
        relativLayout_activedLeaguer = (RelativeLayout) findViewById(R.id.relativLayout_activedLeaguer);
        relativLayout_latentLapsedLeaguer.setOnClickListener(this);
        relativLayout_latentActiveLeaguer.setOnClickListener(this);
        relativLayout_activedLeaguer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed are ignored.
        switch (v.getId()) {
            case R.id.relativLayout_latentLapsedLeaguer:
                // LeaguerSettingActivity receives these literal keys ("potential_lose",
                // "potential_active", "active"), so it must recognise exactly these strings.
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
