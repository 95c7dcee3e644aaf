/*
 * Shows the details of a membership card looked up by its number and lets the user confirm it for
 * a payment. start passes the card number, and initView asks the presenter for the card.
 * getcashLeaguercardInfoSuc stores the reply and fills the views according to the card type.
 * Confirming posts a CashEvent carrying the stored bean on the default EventBus and returns to
 * TraderCenterActivity, while cancel just closes the screen. The click handler checks the stored
 * bean, so nothing is confirmed until a reply has arrived.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.CashLeaguercardBean;
import com.renritix.dajian.event.CashEvent;
import com.renritix.dajian.presenter.merchant.CashLeaguercardView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CashLeaguercardInfoActivity extends BaseActivity implements View.OnClickListener,CashLeaguercardView{

    @BindView(R.id.textView_cardType)TextView textView_cardType;//卡的类型
    @BindView(R.id.textView_cardOwner)TextView textView_cardOwner;//持卡人
    @BindView(R.id.textView_discount)TextView textView_discount;//折扣、余额、次数、天数
    @BindView(R.id.textView_tel)TextView textView_tel;//联系电话
    @BindView(R.id.textView_cardNumber)TextView textView_cardNumber;//卡号
    @BindView(R.id.textView_tail)TextView textView_tail;//卡数值的单位

    @BindView(R.id.textView_tag)TextView textView_tag;//提示使用“剩余”

    @BindView(R.id.imageView_cardType)ImageView imageView_cardType;//会员卡类型展示的图表图片

    @BindView(R.id.button_cancle)Button button_cancle;
    @BindView(R.id.button_complete)Button button_complete;

    @Inject MerchantPresenter merchantPresenter;

    /**
     * Card number from the launching intent; a null or empty value skips the lookup entirely.
     */
    String leaguercardNumber;

    private int cardType;//会员卡类型

    private final int REQUEST_QRCODE = 101;

    /**
     * Last successful reply. It stays null until getcashLeaguercardInfoSuc runs, and while null
     * the complete button does nothing.
     */
    CashLeaguercardBean cashLeaguercardBean;

    public static void start(Context context,String leaguercardNumber){
        Intent intent = new Intent(context,CashLeaguercardInfoActivity.class);
        intent.putExtra("leaguercardNumber",leaguercardNumber);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_cash_leaguercard_info;
    }

    @Override
    protected void initView() {
        setTitleLayout("收款");

        leaguercardNumber = getIntent().getStringExtra("leaguercardNumber");

        button_cancle.setOnClickListener(this);
        button_complete.setOnClickListener(this);

        // With no card number no request is sent, so the views keep their layout values and
        // complete stays inert.
        if(!TextUtil.isEmptyString(leaguercardNumber)){
            getLeaguercardInfo();
        }
    }

    private void getLeaguercardInfo(){
        merchantPresenter.getCashLeaguercardInfo(MyApplication.getInstance().getToken(),leaguercardNumber,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_cancle:
                finish();
                break;
            case R.id.button_complete:
                // Clicks before the reply arrives, or after a failed lookup, are ignored.
                if(cashLeaguercardBean!=null){

                    // Posted before navigating; the event carries the stored bean as its third
                    // argument, with null as the second.
                    EventBus.getDefault().post(new CashEvent(1,null,cashLeaguercardBean));

                    Intent intent = new Intent(CashLeaguercardInfoActivity.this,TraderCenterActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing TraderCenterActivity in the task
                    // forward and removes the activities above it. finish() still closes this
                    // screen when a new instance is created instead.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    finish();
                }
                break;
        }
    }

    @Override
    public void getcashLeaguercardInfoSuc(CashLeaguercardBean cashLeaguercardBean) {
        if(cashLeaguercardBean!=null){

            // Kept even when its card info is null, so complete can still post it although the
            // views stay unfilled.
            this.cashLeaguercardBean = cashLeaguercardBean;

            CashLeaguercardBean.CardInfoBean cardInfoBean = cashLeaguercardBean.getCardInfo();
            if(cardInfoBean!=null){
                cardType = cardInfoBean.getCardType();
                textView_cardType.setText(cardInfoBean.getCardTypeName());
                textView_cardNumber.setText(cardInfoBean.getCardNo());
                textView_cardOwner.setText(cardInfoBean.getName());
                textView_tel.setText(cardInfoBean.getTel());

                // The type selects prefix, unit and icon: 1 shows the value with unit 折 and an
                // empty prefix, while 2, 3 and 4 show 剩余 before the value with units 元, 次 and 天.
                // For example, a type 3 card with value "5" reads 剩余 5 次. Any other type sets only
                // the four common fields above and leaves the rest as the layout had them.
                if(cardType==1){//打折卡
                    textView_discount.setText(cardInfoBean.getValue());
                    textView_tail.setText("折");

                    textView_tag.setText("");

                    imageView_cardType.setImageResource(R.mipmap.type_discount_card);
                }else if(cardType==2){//储值卡
                    textView_tag.setText("剩余");

                    textView_discount.setText(cardInfoBean.getValue());
                    textView_tail.setText("元");

                    imageView_cardType.setImageResource(R.mipmap.type_charge_card);
                }else if(cardType==3){//次数卡
                    textView_tag.setText("剩余");

                    textView_discount.setText(cardInfoBean.getValue());
                    textView_tail.setText("次");

                    imageView_cardType.setImageResource(R.mipmap.type_time_card);
                }else if(cardType==4){//时效卡
                    textView_tag.setText("剩余");

                    textView_discount.setText(cardInfoBean.getValue());
                    textView_tail.setText("天");

                    imageView_cardType.setImageResource(R.mipmap.type_shixiao_card);
                }
            }
        }
    }

    /**
     * Only the message is shown. Since initView makes a single lookup, the stored bean stays null
     * and complete stays inert.
     */
    @Override
    public void getcashLeaguercardInfoFail(String error) {
        Toasty.error(CashLeaguercardInfoActivity.this,error).show();
    }
}
