/*
 * Lets the user choose a fee rate for a merchant and submit it through ServerPresenter. start
 * passes the merchant id and seller type as intent extras. initView reads them, wires the radio
 * group and confirm button, and hides the agreement checkbox unless the type is 0. Radio changes
 * set rate, and confirm works out money and calls setFee. Success shows a toast and closes the
 * screen; failure shows the message.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.SetFeeView;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class SetFeeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, SetFeeView, View.OnClickListener {
    @BindView(R.id.button_confirm)
    Button button_confirm;
    @BindView(R.id.radioGroup_fee)
    RadioGroup radioGroup_fee;
    @BindView(R.id.checkbox_agreement)
    CheckBox checkbox_agreement;

    String temMerchantId;
    int sellerType;
    /**
     * Starts at "0.35", the value level 1 sets, so confirming without touching the group sends
     * 0.35.
     */
    String rate = "0.35";
    /**
     * Set again on each confirm: "300" only for seller type 0 with the agreement checked, and
     * empty otherwise.
     */
    String money;

    @Inject
    ServerPresenter serverPresenter;


    public static void start(Context context, String temMerchantId, int sellerType) {
        Intent intent = new Intent(context, SetFeeActivity.class);
        intent.putExtra("temMerchantId", temMerchantId);
        intent.putExtra("sellerType", sellerType);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_fee;
    }

    @Override
    protected void initView() {
        setTitleLayout("设置费率");
        temMerchantId = getIntent().getStringExtra("temMerchantId");
        // A missing extra gives -1, which counts as non-zero and hides the checkbox.
        sellerType = getIntent().getIntExtra("sellerType", -1);


        radioGroup_fee.setOnCheckedChangeListener(this);
        button_confirm.setOnClickListener(this);

        if (sellerType != 0) {
            checkbox_agreement.setVisibility(View.GONE);
        }
    }

    private void setFee() {
        serverPresenter.setFee(MyApplication.getInstance().getToken(), temMerchantId, rate, money, this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids outside the six levels leave rate unchanged.
        switch (checkedId) {
            case R.id.radioButton_level1:
                rate = "0.35";
                break;
            case R.id.radioButton_level2:
                rate = "0.38";
                break;
            case R.id.radioButton_level3:
                rate = "0.40";
                break;
            case R.id.radioButton_level4:
                rate = "0.45";
                break;
            case R.id.radioButton_level5:
                rate = "0.50";
                break;
            case R.id.radioButton_level6:
                rate = "0.60";
                break;
        }
    }

    @Override
    public void setFeeSuc() {
        Toasty.success(this, "设置费率成功").show();
        finish();
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm:
                // If TextUtil.isEmptyString judges the merchant id or the rate empty, the click
                // returns and no request is sent.
                if (TextUtil.isEmptyString(temMerchantId) || TextUtil.isEmptyString(rate)) {
                    return;
                }

                // For example, type 0 with the box checked sends "300", while type 0 unchecked or
                // type 2 sends "". Money is recomputed on every click, so unchecking after an
                // earlier check is respected.
                if (sellerType == 0) {
                    if (checkbox_agreement.isChecked()) {
                        money = "300";
                    } else {
                        money = "";
                    }
                } else {
                    money = "";
                }


                setFee();




                break;
        }
    }
}
