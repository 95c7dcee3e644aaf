/*
 * Takes a payment at the counter, either for a plain amount or against a linked member card.
 * Tapping the card row opens SellerScanLeaguercardActivity, and the chosen card comes back as a
 * CashEvent over EventBus, which sets cardType and cardNo. The cash button checks the amount and
 * works out the discounted price for card type 1. It then either scans the customer's payment code
 * with the camera (types 0 and 1) or charges at once with an empty code (other types). The
 * presenter answers through sellerCashSuc or sellerCashFail, which open the success or failure
 * screen.
 */
package com.renritix.dajian.view.fragment.seller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.merchant.CashLeaguercardBean;
import com.renritix.dajian.entity.merchant.SellerCashResultBean;
import com.renritix.dajian.event.CashEvent;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SellerCashView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.seller.CashFailActivity;
import com.renritix.dajian.view.activity.seller.SellerCashSucActivity;
import com.renritix.dajian.view.activity.seller.SellerScanLeaguercardActivity;
import com.renritix.dajian.zxing.CaptureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收款：输入金额，扫顾客付款码收款；可先关联会员卡（打折卡按折扣收款，储值卡、次数卡、时效卡直接扣卡核销）。
 * 商家中心和员工中心共用。
 */
public class SellerCashFragment extends BaseFragment implements View.OnClickListener, SellerCashView {

    /**
     * Set by the fragment component in injectFragment. Every charge goes through it.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    private EditText editText_cashAmount;
    private LinearLayout linearLayout_leaguercard;
    private TextView textView_leaguercardInfo;
    private Button button_cash;

    /**
     * 扫付款码的请求码
     */
    private final int REQUEST_QRCODE = 101;

    /**
     * 关联的会员卡，没有时 cardType 为 0（普通收款）
     */
    private CashLeaguercardBean cashLeaguercardBean;
    /**
     * Set by onCashEvent, and reset() sets it back to 0. cash() branches on it: 1 is priced by
     * discount, 3 and 4 skip the amount check, and only 0 and 1 scan a payment code.
     */
    private int cardType;
    /**
     * Sent with every charge. It stays empty while no card is linked.
     */
    private String cardNo = "";

    /**
     * 本次收款的原价和实收
     */
    private String orginalPrice, realPrice;

    public static SellerCashFragment newInstance() {
        return new SellerCashFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_cash;
    }

    @Override
    public void initParams(Bundle params) {

    }

    /**
     * Registers with EventBus before the views are bound, and only onDestroy unregisters, so card
     * events are received for the whole life of the fragment.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 会员卡确认页发 CashEvent 后回到这里
        EventBus.getDefault().register(this);
        editText_cashAmount = (EditText) view.findViewById(R.id.editText_cashAmount);
        linearLayout_leaguercard = (LinearLayout) view.findViewById(R.id.linearLayout_leaguercard);
        textView_leaguercardInfo = (TextView) view.findViewById(R.id.textView_leaguercardInfo);
        button_cash = (Button) view.findViewById(R.id.button_cash);

        linearLayout_leaguercard.setOnClickListener(this);
        button_cash.setOnClickListener(this);
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * The card row opens the card scan screen, and the cash button starts a payment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_leaguercard:
                SellerScanLeaguercardActivity.start(getAttachActivity());
                break;
            case R.id.button_cash:
                cash();
                break;
        }
    }

    /**
     * 次数卡、时效卡只核销，不需要金额；储值卡从卡里扣款，不扫付款码
     */
    private void cash() {
        // The entered amount, trimmed. It is kept in a field because sellerCash and sellerCashSuc
        // read it after the scan returns.
        orginalPrice = editText_cashAmount.getText().toString().trim();
        // Types 3 and 4 may go ahead with an empty amount. Every other type needs some text
        // entered.
        if (cardType != 3 && cardType != 4 && TextUtil.isEmptyString(orginalPrice)) {
            Toasty.info(getAttachActivity(), "请输入收款金额").show();
            return;
        }
        // Without a discount, the price shown as paid is the same as the one entered.
        realPrice = orginalPrice;
        // Treats the card value as tenths. For example, an amount of 100 with value "8.5" gives
        // 100 × 8.5 / 10 = 85.00, formatted to two decimals. An amount that does not parse stops
        // the payment with a hint.
        if (cardType == 1) {
            //打折卡：折后价 = 原价 × 折扣 / 10
            double discount = Double.parseDouble(cashLeaguercardBean.getCardInfo().getValue());
            try {
                realPrice = String.format("%.2f", Double.parseDouble(orginalPrice) * discount / 10);
            } catch (NumberFormatException e) {
                Toasty.info(getAttachActivity(), "请输入正确的收款金额").show();
                return;
            }
        }
        // Only plain and discount payments need the customer's payment code. Types 2, 3 and 4 are
        // sent right away with an empty auth code.
        if (cardType == 0 || cardType == 1) {
            scanPayCode();
        } else {
            sellerCash("");
        }
    }

    /**
     * 扫顾客的付款码
     */
    private void scanPayCode() {
        // requestEach reports the camera permission result. If it is granted, the scanner opens
        // under REQUEST_QRCODE. A denial the system will still explain shows nothing. Only a
        // denial with no rationale left points the user to settings.
        new RxPermissions(getAttachActivity()).requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(getAttachActivity(), CaptureActivity.class);
                            startActivityForResult(intent, REQUEST_QRCODE);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            Toasty.info(getAttachActivity(), "您没有授权该权限，请在设置中打开相机授权").show();
                        }
                    }
                });
    }

    /**
     * Acts only on a successful result for REQUEST_QRCODE. The text in extra "result" becomes the
     * auth code, and an empty one is ignored, so no charge is made.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_QRCODE) {
            String authCode = data.getStringExtra("result");
            LogUtil.LogDebug("authCode=" + authCode);
            if (!TextUtil.isEmptyString(authCode)) {
                sellerCash(authCode);
            }
        }
    }

    /**
     * The server gets the entered amount orginalPrice, not the discounted realPrice, together with
     * the auth code and cardNo. realPrice is only passed on to the success screen.
     */
    private void sellerCash(String authCode) {
        DialogUtil.showLoadingDialog(getAttachActivity());
        merchantPresenter.sellerCash(MyApplication.getInstance().getToken(), authCode, orginalPrice, cardNo, this);
    }

    /**
     * 会员卡确认后带回的卡信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCashEvent(CashEvent event) {
        // Runs on the main thread. An event with no bean or no card info is ignored, and any card
        // linked earlier stays linked.
        CashLeaguercardBean bean = event.getCashLeaguercardBean();
        if (bean == null || bean.getCardInfo() == null) {
            return;
        }
        cashLeaguercardBean = bean;
        CashLeaguercardBean.CardInfoBean cardInfo = bean.getCardInfo();
        cardType = cardInfo.getCardType();
        cardNo = cardInfo.getCardNo();

        // Picks the unit suffix by card type, and an unknown type gets none. Type 1 shows the bare
        // value with "折". Other types put "剩余" before the value.
        String tail = "";
        if (cardType == 1) {
            tail = "折";
        } else if (cardType == 2) {
            tail = "元";
        } else if (cardType == 3) {
            tail = "次";
        } else if (cardType == 4) {
            tail = "天";
        }
        textView_leaguercardInfo.setText(cardInfo.getCardTypeName() + " " + cardInfo.getCardNo() + " " + cardInfo.getName()
                + "\n" + (cardType == 1 ? "" : "剩余") + cardInfo.getValue() + tail);
        textView_leaguercardInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 收款结束后清空金额和会员卡
     */
    private void reset() {
        editText_cashAmount.setText("");
        cashLeaguercardBean = null;
        cardType = 0;
        cardNo = "";
        textView_leaguercardInfo.setText("");
        textView_leaguercardInfo.setVisibility(View.GONE);
    }

    /**
     * A null result shows a toast and keeps the form as it is. Otherwise the result screen is
     * started with cardType and the prices before reset() clears them. reset() runs after both the
     * success and the non-zero-status branches.
     */
    @Override
    public void sellerCashSuc(SellerCashResultBean sellerCashResultBean) {
        DialogUtil.dismissDialog();
        if (sellerCashResultBean == null) {
            Toasty.error(getAttachActivity(), "收款失败").show();
            return;
        }
        // status 0 成功；其余（失败、等待支付）交给结果页，等待中的由结果页查单
        if (sellerCashResultBean.getStatus() == 0) {
            SellerCashSucActivity.start(getAttachActivity(), cardType, sellerCashResultBean, orginalPrice, realPrice);
        } else {
            CashFailActivity.start(getAttachActivity(), sellerCashResultBean.getStatus(), sellerCashResultBean.getMsg(), sellerCashResultBean.getOrderid());
        }
        reset();
    }

    /**
     * Opens the failure screen with status 2 and no order id. reset() is not called, so the amount
     * and the linked card stay for another try.
     */
    @Override
    public void sellerCashFail(String message) {
        DialogUtil.dismissDialog();
        // 未支付/收款失败：显示失败页和原因
        CashFailActivity.start(getAttachActivity(), 2, message, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
