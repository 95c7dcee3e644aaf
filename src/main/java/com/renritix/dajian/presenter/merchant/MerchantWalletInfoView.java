/*
 * Callbacks for the merchant wallet summary: the wallet bean on success, a message on failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantWalletBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家钱包信息回调
 */
public interface MerchantWalletInfoView extends BaseView {
    void getMerchantWalletInfoSuc(MerchantWalletBean bean);

    void getMerchantWalletInfoFail(String msg);
}
