/*
 * Receives the result of CommonPresenter.getLatestAppInfo: the AppBean on success, or the failure
 * message on onFail.
 */
package com.renritix.dajian.presenter.common;

import com.renritix.dajian.entity.AppBean;
import com.renritix.dajian.view.BaseView;

/**
 * 最新版本信息
 */
public interface AppView extends BaseView {
    void getLatestAppInfoSuc(AppBean bean);

    void onFail(String msg);
}
