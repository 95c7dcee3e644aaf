/*
 * Receives the ChatterInfo from LoginPresenter.getChatterInfo, or the failure message via
 * getChatterInfoFail.
 */
package com.renritix.dajian.presenter.login;

import com.renritix.dajian.entity.client.ChatterInfo;
import com.renritix.dajian.view.BaseView;

/**
 * 融云聊天对象信息
 */
public interface RongyunChatterView extends BaseView {
    void getChatterInfoSuc(ChatterInfo info);

    void getChatterInfoFail(String msg);
}
