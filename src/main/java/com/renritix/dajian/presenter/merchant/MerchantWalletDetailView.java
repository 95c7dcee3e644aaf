/*
 * Receives the result of a merchant wallet detail query: the detail bean on success or an error
 * message on failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantWalletDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家钱包明细回调
 */
public interface MerchantWalletDetailView extends BaseView {
    void getMerchantWalletDetailSuc(MerchantWalletDetailBean walletBillsBean);

    void getMerchantWalletDetailFail(String errorMsg);
}
