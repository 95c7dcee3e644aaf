/*
 * Serves two ServerPresenter requests with separate callback pairs, channel and merchant, so one
 * view running both can tell which result or failure arrived.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerChannelSpreadDetails;
import com.renritix.dajian.entity.ServerMerchantSpreadDetails;
import com.renritix.dajian.view.BaseView;

/**
 * 推广明细回调
 */
public interface ServerSpreadDetailsView extends BaseView {
    void getServerChannelSpreadInfoSuc(ServerChannelSpreadDetails details);

    void getServerChannelSpreadInfoFail(String msg);

    void getServerMerchantSpreadInfoSuc(ServerMerchantSpreadDetails details);

    void getServerMerchantSpreadInfoFail(String msg);
}
