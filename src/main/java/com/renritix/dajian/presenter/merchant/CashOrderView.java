/*
 * Receives the SellerCashResultBean from MerchantPresenter.getOrderState, the same bean type that
 * sellerCash delivers to SellerCashView.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.SellerCashResultBean;
import com.renritix.dajian.view.BaseView;

/**
 * 收款订单状态查询回调
 */
public interface CashOrderView extends BaseView {
    void checkOrderStateSuc(SellerCashResultBean sellerCashResultBean);

    void checkOrderStateFail(String message);
}
