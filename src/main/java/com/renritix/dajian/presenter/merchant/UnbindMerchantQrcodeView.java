/*
 * QR code unbinding outcome: empty success, or failure with a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 商家解绑收款二维码回调
 */
public interface UnbindMerchantQrcodeView extends BaseView {
    void unbindQrcodeSuc();

    void unbindQrcodeFail(String msg);
}
