/*
 * Receives one page from StaffPresenter.getStaffOrders as a StaffOrdersBean, or the failure
 * message.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffOrdersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工订单列表回调
 */
public interface StaffOrdersView extends BaseView {
    void getStaffOrdersSuc(StaffOrdersBean bean);

    void getStaffOrdersFail(String message);
}
