/*
 * Callbacks for traffic fee income detail records: the details bean on success, an error string on
 * failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerFlowcostIncomeDetailsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 流量费收益明细回调
 */
public interface ServerFlowcostIncomeListView extends BaseView {
    void getServerFlowcostIncomeListSuc(ServerFlowcostIncomeDetailsBean entity);

    void getServerFlowcostIncomeListFail(String error);
}
