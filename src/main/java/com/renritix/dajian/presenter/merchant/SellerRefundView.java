/*
 * Callbacks for the merchant refund list: the list bean on success, an error via onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.RefundListBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家退款列表回调
 */
public interface SellerRefundView extends BaseView {
    void getRefundListSuc(RefundListBean refundListBean);

    void onFail(String errorMsg);
}
