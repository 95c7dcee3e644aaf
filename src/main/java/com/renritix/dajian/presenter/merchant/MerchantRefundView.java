/*
 * Refund outcome callbacks: success carries no data, failure carries a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 订单退款回调
 */
public interface MerchantRefundView extends BaseView {
    void refundSuc();

    void refundFail(String msg);
}
