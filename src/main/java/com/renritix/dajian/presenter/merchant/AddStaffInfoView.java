/*
 * Receives the AddStaffInfo from MerchantPresenter.getMerchantAddStaffInfo, or the failure message
 * on getAddStaffInfoFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.AddStaffInfo;
import com.renritix.dajian.view.BaseView;

/**
 * 商家添加员工信息回调
 */
public interface AddStaffInfoView extends BaseView {
    void getAddStaffInfoSuc(AddStaffInfo addStaffInfo);

    void getAddStaffInfoFail(String msg);
}
