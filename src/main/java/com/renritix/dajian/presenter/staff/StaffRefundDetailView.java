/*
 * StaffPresenter calls this view for refund-detail loading and for refund confirmation, and both
 * requests report failure through the single onFail.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffRefundDetail;
import com.renritix.dajian.view.BaseView;

/**
 * 员工退款详情回调
 */
public interface StaffRefundDetailView extends BaseView {
    void getRefundDetailSuc(StaffRefundDetail staffRefundDetail);

    void confirmRefundSuc();

    void deleteRefundOrderSuc();

    void onFail(String message);
}
