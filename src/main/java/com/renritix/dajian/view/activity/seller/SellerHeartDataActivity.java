/*
 * Displays the merchant's registration and settlement details without editing. initView binds the
 * text views and calls getData, which asks MerchantPresenter for the merchant info using the app
 * token. getMerchantInfosSuc copies each field of the returned bean into its view and joins
 * province, city and county into one area line. getMerchantInfosFail only shows the error. The
 * request is made once, from initView.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantInfosBean;
import com.renritix.dajian.presenter.merchant.MerchantInfosView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 核心资料：商家进件时提交的商户资料和结算账户，只读
 */
public class SellerHeartDataActivity extends BaseActivity implements MerchantInfosView {

    /**
     * Filled through SellerHeartDataActivity_MembersInjector by injectActivity and used only by
     * getData.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    private TextView textView_merchantName;
    private TextView textView_merchantShortName;
    private TextView textView_legalPerson;
    private TextView textView_idCode;
    private TextView textView_principalMobile;
    private TextView textView_email;
    private TextView textView_customerPhone;
    private TextView textView_area;
    private TextView textView_address;
    private TextView textView_accountName;
    private TextView textView_accountCode;
    private TextView textView_bankName;

    public static void start(Context context) {
        Intent starter = new Intent(context, SellerHeartDataActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_heart_data;
    }

    @Override
    protected void initView() {
        setTitleLayout("核心资料");
        textView_merchantName = (TextView) findViewById(R.id.textView_merchantName);
        textView_merchantShortName = (TextView) findViewById(R.id.textView_merchantShortName);
        textView_legalPerson = (TextView) findViewById(R.id.textView_legalPerson);
        textView_idCode = (TextView) findViewById(R.id.textView_idCode);
        textView_principalMobile = (TextView) findViewById(R.id.textView_principalMobile);
        textView_email = (TextView) findViewById(R.id.textView_email);
        textView_customerPhone = (TextView) findViewById(R.id.textView_customerPhone);
        textView_area = (TextView) findViewById(R.id.textView_area);
        textView_address = (TextView) findViewById(R.id.textView_address);
        textView_accountName = (TextView) findViewById(R.id.textView_accountName);
        textView_accountCode = (TextView) findViewById(R.id.textView_accountCode);
        textView_bankName = (TextView) findViewById(R.id.textView_bankName);
        getData();
    }

    /**
     * 获取进件资料
     */
    private void getData() {
        merchantPresenter.getMerchantInfos(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void getMerchantInfosSuc(MerchantInfosBean data) {
        // A null response leaves every field as the layout defines it.
        if (data == null) return;
        textView_merchantName.setText(data.getMerchantName());
        textView_merchantShortName.setText(data.getMerchantShortName());
        textView_legalPerson.setText(data.getLegalPerson());
        textView_idCode.setText(data.getIdCode());
        textView_principalMobile.setText(data.getPrincipalMobile());
        textView_email.setText(data.getEmail());
        textView_customerPhone.setText(data.getCustomerPhone());
        // 省市区连在一起显示
        textView_area.setText(nonNull(data.getProvince()) + nonNull(data.getCity()) + nonNull(data.getCounty()));
        textView_address.setText(data.getAddress());
        textView_accountName.setText(data.getAccountName());
        textView_accountCode.setText(data.getAccountCode());
        textView_bankName.setText(data.getBankName());
    }

    /**
     * Turns null into "" so that a missing part is skipped instead of appearing as the text "null"
     * in the joined area. For example, province "A", city null and county "B" gives "AB".
     */
    private String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void getMerchantInfosFail(String message) {
        // There is no retry; the fields stay as they were and the user must reopen the screen to
        // request again.
        Toasty.error(this, message).show();
    }
}
