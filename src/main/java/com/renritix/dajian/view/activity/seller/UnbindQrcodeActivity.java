/*
 * Shows one merchant payment QR code passed in through the intent and lets the merchant unbind it.
 * start packs the bean as an extra under "qrcode", and initView reads it back and fills the views
 * through setData. The button sends the code string with the app token to MerchantPresenter, which
 * answers through unbindQrcodeSuc or unbindQrcodeFail. On success a QrcodeRefreshEvent is posted
 * on the default EventBus before the screen closes, so any subscriber can reload its list.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantQrcodesBean;
import com.renritix.dajian.event.QrcodeRefreshEvent;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.UnbindMerchantQrcodeView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家解绑收款二维码：展示传入的二维码，解绑成功后通知 SellerQrcodeListActivity 刷新
 */
public class UnbindQrcodeActivity extends BaseActivity implements View.OnClickListener, UnbindMerchantQrcodeView {

    /**
     * Set through activityComponent.inject(this) in injectActivity, and used by unbindQrcode on
     * every click.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    Button button_unbindQrcode;
    TextView textView_qrcodeNumber;
    TextView textvIew_bindDate;
    ImageView imageView_qrcode;

    /**
     * Null when the intent carried no "qrcode" extra; in that case setData and the click handler
     * both skip their work, so the screen stays blank and the button does nothing.
     */
    MerchantQrcodesBean.MyQrcodesBean qrcode;

    /**
     * initView reads this extra back with getSerializableExtra and a cast, so the bean must be
     * Serializable and the key must stay "qrcode" in both places.
     */
    public static void start(Context context, MerchantQrcodesBean.MyQrcodesBean qrcodeBean) {
        Intent intent = new Intent(context, UnbindQrcodeActivity.class);
        intent.putExtra("qrcode", qrcodeBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_unbind_qrcode;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.unbind));
        button_unbindQrcode = (Button) findViewById(R.id.button_unbindQrcode);
        textView_qrcodeNumber = (TextView) findViewById(R.id.textView_qrcodeNumber);
        textvIew_bindDate = (TextView) findViewById(R.id.textvIew_bindDate);
        imageView_qrcode = (ImageView) findViewById(R.id.imageView_qrcode);
        qrcode = (MerchantQrcodesBean.MyQrcodesBean) getIntent().getSerializableExtra("qrcode");
        if (qrcode != null) {
            setData(qrcode);
        }
        button_unbindQrcode.setOnClickListener(this);
    }

    private void setData(MerchantQrcodesBean.MyQrcodesBean qrcode) {
        textView_qrcodeNumber.setText(qrcode.getQr_code());
        // 绑定时间为秒
        textvIew_bindDate.setText(DateUtil.transMillsToString(qrcode.getBind_time() * 1000L));
        GlideUtil.displayNetworkImage(this, qrcode.getQr_code_img(), imageView_qrcode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_unbindQrcode:
                // The request carries only the code string, plus the token fetched in
                // unbindQrcode.
                if (qrcode != null)
                    unbindQrcode(qrcode.getQr_code());
                break;
        }
    }

    private void unbindQrcode(String qr_code) {
        String token = MyApplication.getInstance().getToken();
        merchantPresenter.unbindMerchantQrcode(token, qr_code, this);
    }

    @Override
    public void unbindQrcodeSuc() {
        Toasty.success(this, "二维码解绑成功").show();
        // Posted before finish(). Any object registered on the default EventBus for
        // QrcodeRefreshEvent receives it, and that is how a list screen learns the code is gone.
        EventBus.getDefault().post(new QrcodeRefreshEvent());
        finish();
    }

    @Override
    public void unbindQrcodeFail(String msg) {
        // The screen stays open on failure, so the user can press unbind again.
        Toasty.error(this, msg).show();
    }
}
