/*
 * Channel revenue info callbacks: the incomes bean on success, a message on failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerIncomesInfo;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道营收回调
 */
public interface ServerIncomesView extends BaseView {
    void getServerIncomesInfoSuc(ServerIncomesInfo serverIncomesInfo);

    void getServerIncomesInfoFail(String msg);
}
