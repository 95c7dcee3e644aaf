/*
 * ServerPresenter.setFee calls setFeeSuc without data, or onFail with the message.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.view.BaseView;

/**
 * 设置费率回调
 */
public interface SetFeeView extends BaseView {
    void setFeeSuc();

    void onFail(String msg);
}
