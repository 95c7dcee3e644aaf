/*
 * ServerPresenter.getServerWallet reports the wallet bean to getServerWalletSuc, or the failure
 * text to getServerWalletFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerWalletBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道钱包回调
 */
public interface ServerWalletView extends BaseView {
    void getServerWalletSuc(ServerWalletBean bean);

    void getServerWalletFail(String msg);
}
