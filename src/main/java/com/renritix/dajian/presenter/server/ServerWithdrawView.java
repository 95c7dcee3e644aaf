/*
 * Serves getServerWithdrawInfo and serverWithdraw, each with its own success and failure callback,
 * so their results stay distinguishable.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerWithdrawInfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道提现回调
 */
public interface ServerWithdrawView extends BaseView {
    void getServerWithdrawInfoSuc(ServerWithdrawInfoBean bean);

    void getServerWithdrawInfoFail(String msg);

    void serverWithdrawSuc();

    void serverWithdrawFail(String msg);
}
