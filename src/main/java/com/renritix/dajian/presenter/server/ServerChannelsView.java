/*
 * Callbacks for the subordinate channel statistics query: the totals bean on success, a message on
 * failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerChannelTotalBean;
import com.renritix.dajian.view.BaseView;

/**
 * 下级渠道统计回调
 */
public interface ServerChannelsView extends BaseView {
    void getServerChannelsSuc(ServerChannelTotalBean channelTotalBean);

    void getServerChannelsFail(String message);
}
