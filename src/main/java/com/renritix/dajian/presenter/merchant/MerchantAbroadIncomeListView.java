/*
 * Receives the MerchantAbroadIncomeDetail from MerchantPresenter.getMerchantAbroadIncomesDetail
 * for a start and end time, or its failure message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantAbroadIncomeDetail;
import com.renritix.dajian.view.BaseView;

/**
 * 商家异地收益明细回调
 */
public interface MerchantAbroadIncomeListView extends BaseView {
    void getMerchantAbroadIncomeListSuc(MerchantAbroadIncomeDetail merchantIncomeList);

    void getMerchantAbroadIncomeListFail(String message);
}
