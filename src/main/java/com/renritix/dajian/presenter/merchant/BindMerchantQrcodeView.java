/*
 * Receives the outcome of MerchantPresenter.bindMerchantQrcode; success carries no data from the
 * model.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 商家绑定收款二维码回调
 */
public interface BindMerchantQrcodeView extends BaseView {
    void bindQrcodeSuc();

    void bindQrcodeFail(String msg);
}
