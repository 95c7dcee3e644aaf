/*
 * Receives StaffPresenter.getStaffRefundList's page as a StaffRefundListBean, or the failure
 * message.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffRefundListBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工退款列表回调
 */
public interface StaffRefundView extends BaseView {
    void getRefundListSuc(StaffRefundListBean staffRefundListBean);

    void onFail(String message);
}
