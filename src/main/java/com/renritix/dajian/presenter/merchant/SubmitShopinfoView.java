/*
 * Shop onboarding submission outcome: empty success, or failure with a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 提交店铺入驻信息回调
 */
public interface SubmitShopinfoView extends BaseView {
    void submitShopinfoSuc();

    void submitShopinfoFail(String message);
}
