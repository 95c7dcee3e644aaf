/*
 * Shared by LoginPresenter.getCode and login. The code request reports through getCodeSuccess and
 * getCodeFali, the login through loginSuc and loginFail.
 */
package com.renritix.dajian.presenter.login;

import com.renritix.dajian.entity.LoginBean;
import com.renritix.dajian.view.BaseView;

/**
 * 手机号登录：获取验证码、登录
 */
public interface LoginView extends BaseView {
    void getCodeSuccess();

    void getCodeFali(String errorMsg);

    void loginSuc(LoginBean loginBean);

    void loginFail(String errorMsg);
}
