/*
 * Used by LoginPresenter.getCodeInPlatform and bindWechatToPhone; both report failures through the
 * shared onFail.
 */
package com.renritix.dajian.presenter.login;

import com.renritix.dajian.view.BaseView;

/**
 * 绑定手机：获取验证码、绑定
 */
public interface BindPhoneView extends BaseView {
    void getCodeSuc();

    void bindPhoneSuc();

    void onFail(String message);
}
