/*
 * Callbacks for the bank card list: ClientPresenter.getClientBankcards hands the loaded cards or
 * the failure message to this view.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientBankcardsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的银行卡列表
 */
public interface AllBankcardsView extends BaseView {
    void getAllBankcardsSuc(ClientBankcardsBean bankcardsBean);

    void onFail(String error);
}
