/*
 * Receives StaffPresenter.getStaffLeaguerModel's result: a StaffLeaguerModel on success, or the
 * failure message.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffLeaguerModel;
import com.renritix.dajian.view.BaseView;

/**
 * 员工端会员模型（各类会员人数）回调
 */
public interface StaffLeaguerModelView extends BaseView {
    void getStaffLeaguerModelSuc(StaffLeaguerModel staffLeaguerModel);

    void onFail(String message);
}
