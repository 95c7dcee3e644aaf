/*
 * Receives the outcome of ClientPresenter.cancleDajian, which is either success or the failure
 * message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 取消搭建
 */
public interface CancleDajianView extends BaseView {
    void cancleDajianSuc();

    void onFail(String errorMsg);
}
