/*
 * Callbacks for the channel activation code list: the codes bean on success, a message via onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.ServerActiveCodesBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道激活码列表回调
 */
public interface ServerActiveCodeView extends BaseView {
    void getServerActiveCodesSuc(ServerActiveCodesBean serverActiveCodesBean);

    void onFail(String msg);
}
