/*
 * Receives the result of LoginPresenter.getAccountInfo as an AccountBean, or the failure message
 * through getAccountInfoFail.
 */
package com.renritix.dajian.presenter.login;

import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.view.BaseView;

/**
 * 账户信息
 */
public interface AccountView extends BaseView {
    void getAccountInfoSuc(AccountBean accountBean);

    void getAccountInfoFail(String error);
}
