/*
 * Callbacks for the staff list query: the list bean on success, a message on failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantStaffsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工列表回调
 */
public interface MerchantStaffsView extends BaseView {
    void getMerchantStaffsSuc(MerchantStaffsBean merchantStaffsBean);

    void getMerchantStaffsFail(String message);
}
