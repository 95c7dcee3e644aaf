/*
 * Receives StaffPresenter.getStaffQrcodes's result as a StaffQrcodesBean, or the failure message.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffQrcodesBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工收款二维码列表回调
 */
public interface StaffQrcodesView extends BaseView {
    void getQrcodesListSuc(StaffQrcodesBean staffQrcodesBean);

    void onFail(String message);
}
