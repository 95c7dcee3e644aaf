/*
 * Shows the merchant's name, logo and staff registration QR code. initView finds the views and
 * makes a single presenter request, with no retry. On success the name is set and both images load
 * from their URLs through GlideUtil; on failure the message is shown as a toast.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AddStaffInfo;
import com.renritix.dajian.presenter.merchant.AddStaffInfoView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 添加员工：展示商户头像、名称和员工注册二维码，员工扫码后注册加入
 */
public class AddStaffActivity extends BaseActivity implements AddStaffInfoView {

    /**
     * Set by activityComponent.inject(this) in injectActivity; getData needs it set before
     * initView runs.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    CircleImageView circleImageView_companyLogo;
    TextView textView_companyName;
    ImageView imageView_qrcode;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddStaffActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void initView() {
        setTitleLayout("添加员工");
        circleImageView_companyLogo = (CircleImageView) findViewById(R.id.circleImageView_companyLogo);
        textView_companyName = (TextView) findViewById(R.id.textView_companyName);
        imageView_qrcode = (ImageView) findViewById(R.id.imageView_qrcode);
        getData();
    }

    private void getData() {
        // The session token comes from the application singleton, and this activity is passed as
        // the AddStaffInfoView callback.
        merchantPresenter.getMerchantAddStaffInfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void getAddStaffInfoSuc(AddStaffInfo addStaffInfo) {
        // A null result is ignored with no message, so the views keep their layout defaults.
        if (addStaffInfo != null) {
            textView_companyName.setText(addStaffInfo.getMerchantName());
            // The head image goes into the round logo view and the QR image URL into the plain
            // image view.
            GlideUtil.displayNetworkImage(this, addStaffInfo.getHeadimgurl(), circleImageView_companyLogo);
            GlideUtil.displayNetworkImage(this, addStaffInfo.getQr_code_img(), imageView_qrcode);
        }
    }

    @Override
    public void getAddStaffInfoFail(String msg) {
        // The failure path only shows the message; nothing requests the data again.
        Toasty.error(this, msg).show();
    }
}
