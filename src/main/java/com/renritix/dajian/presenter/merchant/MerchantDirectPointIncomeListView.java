/*
 * Receives the MerchantDirectIncomeDetailBean from
 * MerchantPresenter.getMerchantDirectPointIncomesDetail for a time range, or its failure message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantDirectIncomeDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家直推收益明细回调
 */
public interface MerchantDirectPointIncomeListView extends BaseView {
    void getMerchantDirectPointIncomeListSuc(MerchantDirectIncomeDetailBean bean);

    void getMerchantDirectPointIncomeListFail(String msg);
}
