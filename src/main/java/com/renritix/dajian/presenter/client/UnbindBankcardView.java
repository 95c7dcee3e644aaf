/*
 * Callbacks for unbinding a bank card: plain success, or failure with an error message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 解绑银行卡
 */
public interface UnbindBankcardView extends BaseView {
    void unbindBankcardSuc();

    void unbindBankcardFail(String errMsg);
}
