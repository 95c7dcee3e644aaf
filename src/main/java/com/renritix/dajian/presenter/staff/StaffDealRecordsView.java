/*
 * Receives staff deal records as a StaffDealRecordsBean on success, or a message through onFail
 * when the request fails.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffDealRecordsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工交易记录（按天）回调
 */
public interface StaffDealRecordsView extends BaseView {
    void getStaffDealRecordsSuc(StaffDealRecordsBean staffDealRecordsBean);

    void onFail(String message);
}
