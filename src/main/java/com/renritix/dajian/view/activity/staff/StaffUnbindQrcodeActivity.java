/*
 * Shows one QR code handed over by the caller, with its number, bind time and image, and lets the
 * user unbind it. start stores the StaffQrcodeBean in the intent under "qrcode", and initView
 * reads it back. The button sends the unbind request through StaffPresenter, whose result arrives
 * as unbindQrcodeSuc or unbindQrcodeFail.
 */
package com.renritix.dajian.view.activity.staff;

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
import com.renritix.dajian.entity.staff.StaffQrcodeBean;
import com.renritix.dajian.event.QrcodeRefreshEvent;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.presenter.staff.StaffUnbindQrocdeView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class StaffUnbindQrcodeActivity extends BaseActivity implements View.OnClickListener, StaffUnbindQrocdeView {

    @Inject
    StaffPresenter staffPresenter;

    @BindView(R.id.button_unbindQrcode)
    Button button_unbindQrcode;
    @BindView(R.id.textView_qrcodeNumber)
    TextView textView_qrcodeNumber;
    @BindView(R.id.textvIew_bindDate)
    TextView textvIew_bindDate;
    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;

    /**
     * Null when the activity was opened without the extra; the views then stay empty and the
     * button does nothing.
     */
    StaffQrcodeBean qrcode;

    public static void start(Context context, StaffQrcodeBean qrcodeBean) {
        Intent intent = new Intent(context, StaffUnbindQrcodeActivity.class);
        intent.putExtra("qrcode", qrcodeBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponnet) {
        activityComponnet.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_unbind_qrcode;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.unbind));
        // The key must match the one used in start; a missing key yields null here.
        qrcode = (StaffQrcodeBean) getIntent().getSerializableExtra("qrcode");
        if (qrcode != null) {
            setData(qrcode);
        }
        // Attached even when qrcode is null, because onClick checks for that case.
        button_unbindQrcode.setOnClickListener(this);
    }

    private void setData(StaffQrcodeBean qrcode) {
        textView_qrcodeNumber.setText(qrcode.getQr_code());
        textvIew_bindDate.setText(qrcode.getBind_time());
        GlideUtil.displayNetworkImage(this, qrcode.getQr_code_img(), imageView_qrcode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_unbindQrcode:
                if (qrcode != null)
                    unbindQrcode(qrcode.getQr_code());
                break;
        }
    }

    private void unbindQrcode(String qr_code) {
        String token = MyApplication.getInstance().getToken();
        staffPresenter.unbindQrcode(token, this);
    }

    @Override
    public void unbindQrcodeSuc() {
        Toasty.success(this, "二维码解绑成功").show();
        // Notifies subscribers of the default EventBus with a QrcodeRefreshEvent before the screen
        // closes.
        EventBus.getDefault().post(new QrcodeRefreshEvent());
        finish();
    }

    @Override
    public void unbindQrcodeFail(String msg) {
        // On failure the screen stays open and shows the message it was given, so the button can
        // be pressed again.
        Toasty.error(this, msg).show();
    }
}
