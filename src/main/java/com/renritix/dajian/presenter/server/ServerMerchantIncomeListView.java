/*
 * ServerPresenter.getServerMerchantIncomes delivers one page of merchant income details here, or
 * passes its failure message to getServerMerchantIncomesFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerMerchantIncomeDetailsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家收益明细回调
 */
public interface ServerMerchantIncomeListView extends BaseView {
    void getServerMerchantIncomesSuc(ServerMerchantIncomeDetailsBean bean);

    void getServerMerchantIncomesFail(String msg);
}
