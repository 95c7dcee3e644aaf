/*
 * Receives the outcome of MerchantPresenter.merchantDeleteStaff, with no data on success.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 删除员工回调
 */
public interface DeleteStaffView extends BaseView {
    void deleteStaffSuc();

    void deleteStaffFail(String msg);
}
