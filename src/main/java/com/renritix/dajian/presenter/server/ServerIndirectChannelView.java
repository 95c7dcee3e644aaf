/*
 * Callbacks for the indirect channel list: the channels bean on success, an error string on
 * failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerIndirectChannlesBean;
import com.renritix.dajian.view.BaseView;

/**
 * 间接渠道列表回调
 */
public interface ServerIndirectChannelView extends BaseView {
    void getServerIndirectChannelsSuc(ServerIndirectChannlesBean entity);

    void getServerIndirectChannelsFail(String error);
}
