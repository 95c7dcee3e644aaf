/*
 * Delivers the direct channel list, passing the channels bean on success or an error string on
 * failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerDirectChannelsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 直属渠道列表回调
 */
public interface ServerDirectChannelView extends BaseView {
    void getServerDirectChannlesSuc(ServerDirectChannelsBean directChannlesBean);

    void getServerDirectChannlesFail(String error);
}
