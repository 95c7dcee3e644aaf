/*
 * Takes a member-card number, typed or scanned from a QR code, and acts on it. The scan button
 * asks for camera permission through RxPermissions and starts CaptureActivity for a result.
 * onActivityResult pulls a card number out of the scanned text and, when one is found, sends it
 * straight to the presenter's verifyGroupbuy; success closes the screen. The next button instead
 * opens CashLeaguercardInfoActivity with whatever number is in the text field.
 */
package com.renritix.dajian.view.activity.seller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.VerifyGroupbuyView;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.zxing.CaptureActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SellerScanLeaguercardActivity extends BaseActivity implements View.OnClickListener, VerifyGroupbuyView {

    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.editText_leaguercardNumber)
    EditText editText_leaguercardNumber;
    @BindView(R.id.linearlayout_scanQrcode)
    LinearLayout linearlayout_scanQrcode;
    @BindView(R.id.linearLayout_cashNext)
    LinearLayout linearLayout_cashNext;


    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult to
     * recognise the scanner's result.
     */
    private final int REQUEST_QRCODE = 101;


    public static void start(Context context) {
        Intent intent = new Intent(context, SellerScanLeaguercardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_scan_leaguercard;
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("扫描会员卡");
        linearlayout_scanQrcode.setOnClickListener(this);
        linearLayout_cashNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_cashNext:
                startActivity();
                break;
            case R.id.linearlayout_scanQrcode:
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEach emits one Permission per requested permission, here only CAMERA.
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(SellerScanLeaguercardActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, REQUEST_QRCODE);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            Toasty.info(SellerScanLeaguercardActivity.this, "您没有授权该权限，请在设置中打开相机授权").show();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_QRCODE:
                    // The scanner returns its text under the "result" extra.
                    String carId = data.getStringExtra("result");
                    LogUtil.LogDebug(carId);
                    // With three or more comma-separated fields the third is the card number and
                    // is verified at once, e.g. "a,b,c" gives "c"; with fewer the raw text is only
                    // placed in the field. String.split drops trailing empty fields, so "a,b," has
                    // two fields and takes the raw-text branch.
                    String[] strs = carId.split(",");
                    if (strs.length > 2) {
                        editText_leaguercardNumber.setText(strs[2]);
                        // Reading the field back and checking it stops an empty third field, as in
                        // "a,b,,d", from being sent for verification.
                        String cardNumber = editText_leaguercardNumber.getText().toString();
                        if (!TextUtil.isEmptyString(cardNumber)) {
                            merchantPresenter.verifyGroupbuy(MyApplication.getInstance().getToken(), cardNumber, this);
                        }
                    } else {
                        editText_leaguercardNumber.setText(carId);
                    }

                    break;
            }

        }

    }


    private void startActivity() {
        String carId = editText_leaguercardNumber.getText().toString();
        // An empty field does nothing instead of opening the next screen.
        if (!TextUtil.isEmptyString(carId)) {
            CashLeaguercardInfoActivity.start(this, carId);
        }
    }

    @Override
    public void verifyGroupbuSuc() {
        Toasty.success(this,"团购券核销成功").show();
        // The screen closes once the voucher has been verified.
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        Toasty.error(this,errorMsg).show();
    }
}
