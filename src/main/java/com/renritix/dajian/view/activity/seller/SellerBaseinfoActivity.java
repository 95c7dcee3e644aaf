/*
 * Shows a merchant's basic and bank details and lets the user edit the name, phone and address.
 * initView hides the save button and asks MerchantPresenter for the details. The presenter answers
 * through the MerchantBaseinfoView callbacks, which keep the result in merchantBaseInfo and fill
 * the fields. Tapping the edit icon unlocks the three editable fields and shows save, and save
 * sends a modify request only when needModify finds a change against the kept copy. A successful
 * modify closes the screen, and a failure shows an error toast.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantBaseInfo;
import com.renritix.dajian.presenter.merchant.MerchantBaseinfoView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.CleanableEditText;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

//卖家基本信息
public class SellerBaseinfoActivity extends BaseActivity implements MerchantBaseinfoView, View.OnClickListener {
    @BindView(R.id.textView_sellerId)
    TextView textView_sellerId;
    @BindView(R.id.cleanEditText_sellerName)
    CleanableEditText cleanEditText_sellerName;
    @BindView(R.id.cleanEditText_belongTo)
    CleanableEditText cleanEditText_belongTo;
    @BindView(R.id.cleanEditText_bankcardNumber)
    CleanableEditText cleanEditText_bankcardNumber;
    @BindView(R.id.cleanEditText_bankName)
    CleanableEditText cleanEditText_bankName;
    @BindView(R.id.cleanEditText_mobilePhone)
    CleanableEditText cleanEditText_mobilePhone;
    @BindView(R.id.cleanEditText_detailAddress)
    CleanableEditText cleanEditText_detailAddress;
    @BindView(R.id.imageView_edit)
    ImageView imageView_edit;
    @BindView(R.id.relativLayout_editAddress)
    RelativeLayout relativLayout_editAddress;
    @BindView(R.id.button_save)
    Button button_save;

    /**
     * Filled by activityComponent.inject in injectActivity; getBaseInfo and modifyMerchantBaseinfo
     * both rely on it being set.
     */
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Holds the last details received from the server. It is null until getMerchantBaseinfoSuc
     * runs, and needModify compares edits against it.
     */
    MerchantBaseInfo merchantBaseInfo;
    private String address;
    private String addressDetail;
    private LatLng latLng;

    public static void start(Context context) {
        Intent starter = new Intent(context, SellerBaseinfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_baseinfo;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.baseinfo));
        // INVISIBLE hides the button but keeps its layout space until the edit icon is tapped.
        button_save.setVisibility(View.INVISIBLE);
        imageView_edit.setOnClickListener(this);
        button_save.setOnClickListener(this);
        relativLayout_editAddress.setOnClickListener(this);
        getBaseInfo();
    }

    /**
     * 获取商家基本信息
     */
    private void getBaseInfo() {
        String token = MyApplication.getInstance().getToken();
        merchantPresenter.getMerchantBaseinfo(token, this);
    }

    /**
     * Returns true when any one of name, phone or address differs from the loaded values. For
     * example, loaded tel "123" edited to "124", with name and address unchanged, gives true. With
     * nothing loaded yet it returns false, so save does nothing before the first fetch succeeds.
     */
    private boolean needModify(String merchantName, String tel, String address) {
        if (merchantBaseInfo != null) {
            return (!merchantBaseInfo.getMerchantinfo().getMerchantName().equals(merchantName))
                    || (!merchantBaseInfo.getMerchantinfo().getTel().equals(tel))
                    || (!merchantBaseInfo.getMerchantinfo().getAddress().equals(address));
        } else {
            return false;
        }
    }

    /**
     * 修改商家基本信息，商家名称，商家电话，商家地址
     *
     * @param merchantName
     * @param tel
     * @param address
     */
    private void modifyMerchantBaseinfo(String merchantName, String tel, String address) {
        String token = MyApplication.getInstance().getToken();
        merchantPresenter.modifyMerchantBaseinfo(token, merchantName, tel, address, this);
    }

    @Override
    public void getMerchantBaseinfoSuc(MerchantBaseInfo merchantBaseInfo) {
        // A null result is ignored, leaving any earlier data and the field contents untouched.
        if (merchantBaseInfo != null) {
            this.merchantBaseInfo = merchantBaseInfo;
            setData(merchantBaseInfo);
        }
    }

    @Override
    public void onFail(String s) {
        Toasty.error(this, s).show();
    }

    @Override
    public void modifyMerchantBaseinfoSuc() {
        Toasty.success(this, "修改商家信息成功").show();
        // Closing here means the edited values are not shown again on this screen; reopening it
        // through start fetches them anew via initView.
        finish();
    }

    private void setData(MerchantBaseInfo merchantBaseInfo) {
        cleanEditText_sellerName.setText(merchantBaseInfo.getMerchantinfo().getMerchantName());
        cleanEditText_belongTo.setText(merchantBaseInfo.getMerchantinfo().getChannelName());
        cleanEditText_mobilePhone.setText(merchantBaseInfo.getMerchantinfo().getTel());
        cleanEditText_bankName.setText(merchantBaseInfo.getBankinfo().getBankName());
        cleanEditText_bankcardNumber.setText(merchantBaseInfo.getBankinfo().getAccountCode());
        cleanEditText_detailAddress.setText(merchantBaseInfo.getMerchantinfo().getAddress());
        textView_sellerId.setText(merchantBaseInfo.getMerchantinfo().getMerchantId());
        // Places the cursor after the last character of the name and phone text.
        cleanEditText_sellerName.setSelection(merchantBaseInfo.getMerchantinfo().getMerchantName().length());
        cleanEditText_mobilePhone.setSelection(merchantBaseInfo.getMerchantinfo().getTel().length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_edit:
                // Editing is unlocked only by this branch. This screen does not enable the bank or
                // channel fields here, so their state stays as the layout defines it.
                cleanEditText_sellerName.setEnabled(true);
                cleanEditText_mobilePhone.setEnabled(true);
                cleanEditText_detailAddress.setEnabled(true);
                relativLayout_editAddress.setClickable(true);
                button_save.setVisibility(View.VISIBLE);
                break;
            case R.id.button_save:
                String merchantName = cleanEditText_sellerName.getText().toString();
                String tel = cleanEditText_mobilePhone.getText().toString();
                String merchantAddress = cleanEditText_detailAddress.getText().toString();
                // When nothing changed, the click is ignored: no request is sent, no toast appears
                // and the screen stays open.
                if (needModify(merchantName, tel, merchantAddress)) {
                    modifyMerchantBaseinfo(merchantName, tel, merchantAddress);
                }
                break;
        }
    }
}
