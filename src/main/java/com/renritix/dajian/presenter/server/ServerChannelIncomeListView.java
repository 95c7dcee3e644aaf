/*
 * Reports channel income detail records, delivering the details bean on success or an error string
 * on failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerChannelIncomeDetailsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道收益明细回调
 */
public interface ServerChannelIncomeListView extends BaseView {
    void getIncomeListSuc(ServerChannelIncomeDetailsBean serverChannelIncomeEntity);

    void getIncomeListFail(String error);
}
