/*
 * ServerPresenter.getServerInfo reports the home page bean to getServerInfoSuc, or the failure
 * message to onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerInfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道首页信息回调
 */
public interface ServerInfoView extends BaseView {
    void getServerInfoSuc(ServerInfoBean serverInfoBean);

    void onFail(String msg);
}
