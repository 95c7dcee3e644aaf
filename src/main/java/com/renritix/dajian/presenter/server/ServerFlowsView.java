/*
 * Callbacks for the channel traffic query: the flows bean on success, a message via onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.ServerFlowsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道流量回调
 */
public interface ServerFlowsView extends BaseView {
    void getServerFlowsSuc(ServerFlowsBean bean);

    void onFail(String msg);
}
