/*
 * ServerPresenter.getMySellers delivers each requested seller page to getMySellersSuc, and any
 * failure message to onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.ServerSellersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道商户列表回调
 */
public interface ServerSellersView extends BaseView {
    void getMySellersSuc(ServerSellersBean serverSellersBean);

    void onFail(String msg);
}
