/*
 * Reports the result of a staff performance query, passing the achievement bean on success or an
 * error string on failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantStaffAchvementBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工业绩回调
 */
public interface MerchantStaffsAchivementView extends BaseView {
    void getMerchantStaffsAchivementSuc(MerchantStaffAchvementBean merchantStaffAchvementBean);

    void getMerchantStaffsAchivementFail(String error);
}
