/*
 * Receives the outcome of LoginPresenter.phoneBindWechat; success carries no data.
 */
package com.renritix.dajian.presenter.login;

import com.renritix.dajian.view.BaseView;

/**
 * 绑定微信
 */
public interface BindWechatView extends BaseView {
    void bindWechatSuc();

    void bindWechatFail(String errMsg);
}
