/*
 * Form for a stored-value card rule: recharge amount, gift amount and an optional first-recharge
 * gift. On OK it checks that the first two are filled, replaces an empty first gift with "0",
 * returns a ChargeRule as the result and finishes. The views are looked up in initView, and the
 * click handler reads their text at press time.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.ChargeRule;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

/**
 * 储值卡套餐：充值金额、赠送金额、首充赠送，结果以 "chargeRule" 返回给 AddNewLeaguercardStep2Activity
 */
public class AddNewChargeLeaguercardActivity extends BaseActivity implements View.OnClickListener {

    EditText editText_chargeAmount;
    EditText editText_giftAmount;
    EditText editText_firstGift;
    Button button_ok;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_charge_leaguercard;
    }

    @Override
    protected void initView() {
        setTitleLayout("储值卡信息");
        editText_chargeAmount = (EditText) findViewById(R.id.editText_chargeAmount);
        editText_giftAmount = (EditText) findViewById(R.id.editText_giftAmount);
        editText_firstGift = (EditText) findViewById(R.id.editText_firstGift);
        button_ok = (Button) findViewById(R.id.button_ok);
        button_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                // Amounts are passed on as raw strings with no number parsing here; for example
                // "100", "20" and "" become ChargeRule("100", "20", "0").
                String recharge = editText_chargeAmount.getText().toString();
                String handsel = editText_giftAmount.getText().toString();
                String firsthandsel = editText_firstGift.getText().toString();
                // 充值金额和赠送金额必填，首充赠送不填按 "0"
                if (TextUtil.isEmptyString(recharge)) {
                    Toasty.error(this, "请填写充值金额").show();
                    return;
                }
                if (TextUtil.isEmptyString(handsel)) {
                    Toasty.error(this, "请填写赠送金额").show();
                    return;
                }
                if (TextUtil.isEmptyString(firsthandsel)) {
                    firsthandsel = "0";
                }
                Intent intent = new Intent();
                // Constructor order is recharge, gift, first gift, matching the three fields read
                // above.
                intent.putExtra("chargeRule", new ChargeRule(recharge, handsel, firsthandsel));
                // RESULT_OK is set only on this path; backing out gives the caller the default
                // cancelled result.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
