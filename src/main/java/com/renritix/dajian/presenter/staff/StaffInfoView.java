/*
 * Receives a StaffInfoBean on success, or the failure message through onFail.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffInfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工信息回调
 */
public interface StaffInfoView extends BaseView {
    void getStaffInfoSuc(StaffInfoBean staffInfoBean);

    void onFail(String message);
}
