/*
 * Serves two separate requests, loading withdrawal info and submitting a withdrawal, and gives
 * each its own success and failure method.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantWithdrawInfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家提现回调
 */
public interface MerchantWithdrawView extends BaseView {
    void getMerchantWithdrawInfoSuc(MerchantWithdrawInfoBean bean);

    void getMerchantWithdrawInfoFail(String msg);

    void merchantWithdrawSuc();

    void merchantWithdrawFail(String msg);
}
