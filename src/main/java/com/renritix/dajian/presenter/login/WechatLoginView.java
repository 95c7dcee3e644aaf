/*
 * Receives the LoginBean from LoginPresenter.wechatLogin on success, or its failure message
 * otherwise.
 */
package com.renritix.dajian.presenter.login;

import com.renritix.dajian.entity.LoginBean;
import com.renritix.dajian.view.BaseView;

/**
 * 微信登录
 */
public interface WechatLoginView extends BaseView {
    void wechatLoginSuc(LoginBean loginBean);

    void wechatLoginFail(String errorMsg);
}
