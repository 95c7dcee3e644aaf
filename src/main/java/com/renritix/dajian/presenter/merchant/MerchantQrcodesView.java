/*
 * Callbacks for loading a merchant's payment QR code list: success delivers the bean, failure
 * delivers a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantQrcodesBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家收款二维码列表回调
 */
public interface MerchantQrcodesView extends BaseView {
    void getMerchantQrcodesSuc(MerchantQrcodesBean qrcodesBean);

    void getMerchantQrcodesFail(String msg);
}
