/*
 * Shows the merchant's member-management menu, made of five clickable rows. initView looks up the
 * rows in activity_seller_leaguer and registers the activity itself as the listener for each one.
 * onClick then maps the tapped row's id to the start method of the matching screen. The screen has
 * no state beyond these view references.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

/**
 * 商家 - 会员管理入口：会员列表、会员数据分析、会员卡设置、新增会员卡、扫描会员卡
 */
public class SellerLeaguerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The rows are found in initView and are only used to register clicks, so the ids in the
     * layout must match the cases in onClick.
     */
    private LinearLayout linearLayout_leaguerList;
    private LinearLayout linearLayout_leaguerData;
    private LinearLayout linearLayout_leaguercardSetting;
    private LinearLayout linearLayout_addLeaguercard;
    private LinearLayout linearLayout_scanLeaguercard;

    /**
     * The entry point for other screens; it passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SellerLeaguerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer;
    }

    @Override
    protected void initView() {
        // The title is a fixed string here rather than a string resource.
        setTitleLayout("会员管理");
        linearLayout_leaguerList = (LinearLayout) findViewById(R.id.linearLayout_leaguerList);
        linearLayout_leaguerData = (LinearLayout) findViewById(R.id.linearLayout_leaguerData);
        linearLayout_leaguercardSetting = (LinearLayout) findViewById(R.id.linearLayout_leaguercardSetting);
        linearLayout_addLeaguercard = (LinearLayout) findViewById(R.id.linearLayout_addLeaguercard);
        linearLayout_scanLeaguercard = (LinearLayout) findViewById(R.id.linearLayout_scanLeaguercard);
        // One listener serves all five rows, and onClick tells them apart by view id.
        linearLayout_leaguerList.setOnClickListener(this);
        linearLayout_leaguerData.setOnClickListener(this);
        linearLayout_leaguercardSetting.setOnClickListener(this);
        linearLayout_addLeaguercard.setOnClickListener(this);
        linearLayout_scanLeaguercard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id not listed below, such as a click from some other view, falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.linearLayout_leaguerList:
                SellerVipsActivity.start(this);
                break;
            // The "member data" row opens SellerLeaguerDetail, whose counts are bound by
            // SellerLeaguerDetail_ViewBinding.
            case R.id.linearLayout_leaguerData:
                SellerLeaguerDetail.start(this);
                break;
            case R.id.linearLayout_leaguercardSetting:
                SellerLeaguerCardSettingActivity.start(this);
                break;
            case R.id.linearLayout_addLeaguercard:
                AddLeaguercardBackgroundActivity.start(this);
                break;
            // Scanning a card happens in its own activity; this menu waits for no result from it.
            case R.id.linearLayout_scanLeaguercard:
                SellerScanLeaguercardActivity.start(this);
                break;
        }
    }
}
