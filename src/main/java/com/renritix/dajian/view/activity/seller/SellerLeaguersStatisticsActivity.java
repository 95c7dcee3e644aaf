/*
 * Shows the merchant's member statistics. initView sends one request through the injected
 * MerchantPresenter with the current token and this activity as the callback view. On success,
 * getSellerLeaguerStatisticsSuc copies eleven values from the bean into the bound text views. On
 * failure, only a toast shows and the views keep their layout defaults.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.SellerLeaguerStatisticsBean;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SellerLeaguerStatisticsView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 商家 - 会员统计：各类会员卡的张数、充值与消费金额，今日新增与会员总数
 */
public class SellerLeaguersStatisticsActivity extends BaseActivity implements SellerLeaguerStatisticsView {

    /**
     * Bound by ButterKnife through these ids; the bindings must be in place before the success
     * callback writes to them.
     */
    @BindView(R.id.textView_discountCardNumber)
    TextView textView_discountCardNumber;
    @BindView(R.id.textView_discountCardConsumption)
    TextView textView_discountCardConsumption;
    @BindView(R.id.textView_storevalueCardNumber)
    TextView textView_storevalueCardNumber;
    @BindView(R.id.textView_storevalueCardChargeAmount)
    TextView textView_storevalueCardChargeAmount;
    @BindView(R.id.textView_storevalueCardConsumption)
    TextView textView_storevalueCardConsumption;
    @BindView(R.id.textView_timelimiteCardNumber)
    TextView textView_timelimiteCardNumber;
    @BindView(R.id.textView_timelimiteCardChargeAmount)
    TextView textView_timelimiteCardChargeAmount;
    @BindView(R.id.textView_timeCardNumber)
    TextView textView_timeCardNumber;
    @BindView(R.id.textView_timeCardChargeAmount)
    TextView textView_timeCardChargeAmount;
    @BindView(R.id.textView_todayIncrese)
    TextView textView_todayIncrese;
    @BindView(R.id.textView_vipAmount)
    TextView textView_vipAmount;

    /**
     * Filled when injectActivity calls the component, which has to happen before initView uses it.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerLeaguersStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguers_statistics;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("会员统计");
        // The request starts as soon as the view is set up, and the token is passed exactly as
        // getToken returns it.
        merchantPresenter.getSellerLeaguerStatisitcs(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void getSellerLeaguerStatisticsSuc(SellerLeaguerStatisticsBean bean) {
        // A null result leaves every view at its layout default.
        if (bean == null) {
            return;
        }
        // Each view gets the bean value of the same name, so the bean getters and the view ids
        // must stay paired one to one.
        textView_discountCardNumber.setText(bean.getDiscountCardNumber());
        textView_discountCardConsumption.setText(bean.getDiscountCardConsumption());
        textView_storevalueCardNumber.setText(bean.getStorevalueCardNumber());
        textView_storevalueCardChargeAmount.setText(bean.getStorevalueCardChargeAmount());
        textView_storevalueCardConsumption.setText(bean.getStorevalueCardConsumption());
        textView_timelimiteCardNumber.setText(bean.getTimelimiteCardNumber());
        textView_timelimiteCardChargeAmount.setText(bean.getTimelimiteCardChargeAmount());
        textView_timeCardNumber.setText(bean.getTimeCardNumber());
        textView_timeCardChargeAmount.setText(bean.getTimeCardChargeAmount());
        textView_todayIncrese.setText(bean.getTodayIncrese());
        textView_vipAmount.setText(bean.getVipAmount());
    }

    @Override
    public void getSellerLeaguerStatisticsFail(String msg) {
        // The error text is shown as received from the presenter.
        Toasty.error(this, msg).show();
    }
}
