/*
 * Serves two StaffPresenter requests, loading one order's detail and saving a remark on it, and
 * each request has its own success and failure callbacks.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffOrderDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工订单详情回调
 */
public interface StaffOrderDetailView extends BaseView {
    void getStaffDetailSuc(StaffOrderDetailBean staffOrderDetailBean);

    void getStaffOrderDetailFail(String msg);

    void noteOrderSuc();

    void noteOrderFail(String msg);
}
