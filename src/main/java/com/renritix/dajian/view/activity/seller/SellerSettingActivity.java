/*
 * Merchant settings menu in which each row opens another screen, except the tts row, which flips a
 * boolean stored through ToolSp under CommonConstan.MERCHANT_SETTING with key "tts". initView
 * reads that flag, with true as the default, to show the 开 or 关 label. onClick reads the flag
 * again, writes its inverse and updates the label, so the label and the stored value change
 * together.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.client.AboutDajianActivity;
import com.renritix.dajian.view.activity.server.SuggestionActivity;

public class SellerSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.relativLayout_baseInfo)
    RelativeLayout relativLayout_baseInfo;
    @BindView(R.id.relativLayout_heartData)
    RelativeLayout relativLayout_heartData;
    @BindView(R.id.relativLayout_leaguerModel)
    RelativeLayout relativLayout_leaguerModel;
    @BindView(R.id.relativLayout_myQrcode)
    RelativeLayout relativLayout_myQrcode;
    @BindView(R.id.relativLayout_suggestion)
    RelativeLayout relativLayout_suggestion;
    @BindView(R.id.relativLayout_aboutUs)
    RelativeLayout relativLayout_aboutUs;
    @BindView(R.id.relativLayout_tts)
    RelativeLayout relativLayout_tts;
    @BindView(R.id.textView_ttsSwitch)
    TextView textView_ttsSwitch;
    @BindView(R.id.relativLayout_shopData)
    RelativeLayout relativLayout_shopData;


    public static void start(Context context) {
        Intent intent = new Intent(context, SellerSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_setting;
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        // The title comes from the R.string.setting resource.
        setTitleLayout(getResources().getString(R.string.setting));
        // ToolSp.get returns an Object that is cast to boolean; the default of true means a
        // merchant who has never toggled sees 开.
        boolean isTTSOn = (boolean) ToolSp.get(this, CommonConstan.MERCHANT_SETTING, "tts", true);
        if (isTTSOn) {
            textView_ttsSwitch.setText("开");
        } else {
            textView_ttsSwitch.setText("关");
        }
        // All eight rows share this activity as their click listener, and onClick tells them apart
        // by view id.
        relativLayout_baseInfo.setOnClickListener(this);
        relativLayout_heartData.setOnClickListener(this);
        relativLayout_leaguerModel.setOnClickListener(this);
        relativLayout_myQrcode.setOnClickListener(this);
        relativLayout_suggestion.setOnClickListener(this);
        relativLayout_aboutUs.setOnClickListener(this);
        relativLayout_tts.setOnClickListener(this);
        relativLayout_shopData.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.relativLayout_baseInfo:
                SellerBaseinfoActivity.start(this);
                break;
            case R.id.relativLayout_heartData:
                SellerHeartDataActivity.start(this);
                break;
            case R.id.relativLayout_leaguerModel:
                SellerLeaguerModelActivity.start(this);
                break;
            case R.id.relativLayout_myQrcode:
                SellerQrcodeListActivity.start(this);
                break;
            case R.id.relativLayout_suggestion:
                // The "merchant" argument is passed through to SuggestionActivity.
                SuggestionActivity.start(this, "merchant");
                break;
            case R.id.relativLayout_aboutUs:
                AboutDajianActivity.start(this);
                break;
            case R.id.relativLayout_tts:
                // The flag is read from storage on every tap rather than kept in a field, so the
                // stored value decides the new state; writing the inverse and then setting the
                // label keeps both in step.
                boolean isTTSOn = (boolean) ToolSp.get(this, CommonConstan.MERCHANT_SETTING, "tts", true);
                if (isTTSOn) {
                    ToolSp.put(this, CommonConstan.MERCHANT_SETTING, "tts", false);
                    textView_ttsSwitch.setText("关");
                } else {
                    ToolSp.put(this, CommonConstan.MERCHANT_SETTING, "tts", true);
                    textView_ttsSwitch.setText("开");
                }
                break;
            case R.id.relativLayout_shopData:
                ShopInfoActivity.start(this);
                break;
            // Clicks from any other id are ignored.
            default:

                break;
        }
    }
}
