/*
 * Form that builds one TimeRule from a charge price, a usable count and an optional gift count,
 * then returns it as the "timeRule" extra with RESULT_OK. Confirm requires the first two fields
 * and treats an empty gift count as "0".
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.TimeRule;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

public class AddNewTimeLeaguercardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.button_ok)
    Button button_ok;

    /**
     * Created in initView and filled in onClick only after validation passes.
     */
    TimeRule timeRule;
    @BindView(R.id.editText_chargePrice)
    EditText editText_chargePrice;
    @BindView(R.id.editText_useableTime)
    EditText editText_useableTime;
    @BindView(R.id.editText_giftTime)
    EditText editText_giftTime;

    /**
     * Starts for a result, so the rules set in onClick reach the caller under its request code.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddNewTimeLeaguercardActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_time_leaguercard;
    }

    @Override
    protected void initView() {
        setTitleLayout("次卡信息");
        timeRule = new TimeRule();
        button_ok.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                String chargePrice = editText_chargePrice.getText().toString();
                String useableTime = editText_useableTime.getText().toString();
                String giftTime = editText_giftTime.getText().toString();
                // Price and usable count are required; either one being empty shows an error toast
                // and keeps the form open.
                if(TextUtil.isEmptyString(chargePrice)){
                    Toasty.error(this,"请填写充值金额").show();
                    return;
                }
                if(TextUtil.isEmptyString(useableTime)){
                    Toasty.error(this,"请填写可用次数").show();
                    return;
                }
                // The gift count is optional: with price "50", usable "10" and gift empty, the
                // rule gets firstHandsel "0".
                if(TextUtil.isEmptyString(giftTime)){
                    giftTime = "0";
                }
                // Maps price to recharge, usable count to handsel and gift count to firstHandsel,
                // all as the entered strings.
                timeRule.setRecharge(chargePrice);
                timeRule.setHandsel(useableTime);
                timeRule.setFirstHandsel(giftTime);
                Intent intent = new Intent();
                // The key must be "timeRule", since the caller reads that extra for type 3.
                intent.putExtra("timeRule", timeRule);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

}
