/*
 * Reports the result of collecting payment by scanning a customer's payment code or member card,
 * as a result bean or a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.SellerCashResultBean;
import com.renritix.dajian.view.BaseView;

/**
 * 收款（扫顾客付款码 / 会员卡）回调
 */
public interface SellerCashView extends BaseView {
    void sellerCashSuc(SellerCashResultBean sellerCashResultBean);

    void sellerCashFail(String message);
}
