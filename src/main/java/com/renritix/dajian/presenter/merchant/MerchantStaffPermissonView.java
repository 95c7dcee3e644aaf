/*
 * Staff permission callbacks: loading yields the permission bean, saving only signals success, and
 * both report errors through onFail.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantStaffPermisson;
import com.renritix.dajian.view.BaseView;

/**
 * 员工权限回调
 */
public interface MerchantStaffPermissonView extends BaseView {
    void getMerchantStaffPermissionSuc(MerchantStaffPermisson merchantStaffPermisson);

    void submitMerchantStaffPermissionSuc();

    void onFail(String msg);
}
