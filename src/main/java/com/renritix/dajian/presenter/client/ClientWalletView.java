/*
 * View contract for the wallet screen, receiving either the loaded ClientWalletBean or an error
 * string when loading fails.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientWalletBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的钱包
 */
public interface ClientWalletView extends BaseView {
    void getClientWalletInfoSuc(ClientWalletBean clientWalletBean);

    void onFail(String errorStr);
}
