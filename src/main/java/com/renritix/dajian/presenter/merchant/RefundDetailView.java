/*
 * Covers three refund actions (loading details, confirming, deleting); only loading returns data,
 * and all three share onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.RefundOrderDetail;
import com.renritix.dajian.view.BaseView;

/**
 * 退款详情回调
 */
public interface RefundDetailView extends BaseView {
    void getRefundDetailSuc(RefundOrderDetail orderDetail);

    void confirmRefundSuc();

    void deleteRefundOrderSuc();

    void onFail(String message);
}
