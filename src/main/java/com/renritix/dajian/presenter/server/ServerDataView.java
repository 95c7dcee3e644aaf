/*
 * Looks up a channel by ID, returning its data bean or calling onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.ServerDataBean;
import com.renritix.dajian.view.BaseView;

/**
 * 按ID查询渠道回调
 */
public interface ServerDataView extends BaseView {
    void getServerDataSuc(ServerDataBean serverDataBean);

    void onFail(String msg);
}
