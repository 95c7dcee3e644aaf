/*
 * ClientPresenter.bindBankcard uses this view to report whether binding a bank card succeeded or
 * failed.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 绑定银行卡
 */
public interface BindBankcardView extends BaseView {
    void bindBankcardSuc();

    void bindBankcardFail(String msg);
}
