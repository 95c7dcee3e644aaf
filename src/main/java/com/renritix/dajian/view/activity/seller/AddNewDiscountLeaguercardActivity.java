/*
 * Form for a discount card rule: a discount value plus either a purchase price or a spending
 * threshold, entered in the same price box. The radio group only changes that box's hint. OK
 * validates the discount and the price, fills DiscountRule with "0" in the unused field and
 * returns it as the result. The text is read at click time, so switching modes keeps whatever was
 * typed.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.DiscountRule;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

/**
 * 折扣卡套餐：折扣，加上购买领取（buyPrice）或消费满领取（buyPrice 为 "0"，consume 为门槛），
 * 结果以 "discountRule" 返回给 AddNewLeaguercardStep2Activity
 */
public class AddNewDiscountLeaguercardActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    EditText editText_discount;
    RadioGroup radioGroup_getWay;
    RadioButton radioButton_buy;
    RadioButton radioButton_consume;
    /**
     * A single input serves both ways of getting the card; its meaning comes from whichever radio
     * button is checked when OK is pressed.
     */
    EditText editText_price;
    Button button_ok;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_new_discount_leaguercard;
    }

    @Override
    protected void initView() {
        setTitleLayout("折扣卡信息");
        editText_discount = (EditText) findViewById(R.id.editText_discount);
        radioGroup_getWay = (RadioGroup) findViewById(R.id.radioGroup_getWay);
        radioButton_buy = (RadioButton) findViewById(R.id.radioButton_buy);
        radioButton_consume = (RadioButton) findViewById(R.id.radioButton_consume);
        editText_price = (EditText) findViewById(R.id.editText_price);
        button_ok = (Button) findViewById(R.id.button_ok);
        radioGroup_getWay.setOnCheckedChangeListener(this);
        button_ok.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 同一个输入框：购买时填购买金额，消费满领取时填消费门槛
        switch (checkedId) {
            case R.id.radioButton_buy:
                editText_price.setHint("请输入购买金额");
                break;
            case R.id.radioButton_consume:
                editText_price.setHint("请输入消费满多少元可领取");
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                String discount = editText_discount.getText().toString();
                // The price is read before the mode is known and validated separately in each
                // branch, so each mode can show its own error message.
                String price = editText_price.getText().toString();
                if (TextUtil.isEmptyString(discount)) {
                    Toasty.error(this, "请填写折扣").show();
                    return;
                }
                // Built before the price check; an early return below just drops it.
                DiscountRule discountRule = new DiscountRule();
                discountRule.setDiscount(discount);
                // Only a checked buy button takes this branch; any other state, including neither
                // button checked, falls to the consume branch.
                if (radioButton_buy.isChecked()) {
                    if (TextUtil.isEmptyString(price)) {
                        Toasty.error(this, "请填写购买金额").show();
                        return;
                    }
                    // For example, discount "8" and price "50" in buy mode give buyPrice "50" and
                    // consume "0".
                    discountRule.setBuyPrice(price);
                    discountRule.setConsume("0");
                } else {
                    if (TextUtil.isEmptyString(price)) {
                        Toasty.error(this, "请填写消费金额").show();
                        return;
                    }
                    // buyPrice 为 "0" 表示消费满 consume 领取
                    discountRule.setBuyPrice("0");
                    // For example, price "100" in consume mode gives buyPrice "0" and consume
                    // "100".
                    discountRule.setConsume(price);
                }
                Intent intent = new Intent();
                // The filled rule goes back under the "discountRule" key with RESULT_OK, and the
                // form closes.
                intent.putExtra("discountRule", discountRule);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
