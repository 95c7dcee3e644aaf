/*
 * ServerPresenter.getServerSellerFlowDetail sends one merchant's flow page to
 * getServerSellerFlows, or its error text to onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.ServerSellerFlowsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家流量明细回调
 */
public interface ServerSellerFlowsView extends BaseView {
    void getServerSellerFlows(ServerSellerFlowsBean bean);

    void onFail(String errorMsg);
}
