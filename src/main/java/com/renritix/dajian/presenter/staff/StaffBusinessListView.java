/*
 * Delivers one staff business bill list as a StaffBusinessBean on success, or a failure message to
 * getBusinessBillListFail.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffBusinessBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工营业流水列表回调
 */
public interface StaffBusinessListView extends BaseView {
    void getBusinessBillListSuc(StaffBusinessBean staffBusinessBean);

    void getBusinessBillListFail(String message);
}
