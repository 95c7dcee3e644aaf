/*
 * ServerPresenter.transportActiveCode calls transportActiveCodeSuc without data, or onFail with
 * the model's message.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.view.BaseView;

/**
 * 转让激活码回调
 */
public interface TransportActivecodeView extends BaseView {
    void transportActiveCodeSuc();

    void onFail(String msg);
}
