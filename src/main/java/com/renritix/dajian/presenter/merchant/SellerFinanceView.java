/*
 * Callbacks for four separate finance queries (incomes, direct incomes, bill summary, daily deal
 * records), each with its own success method and bean type; every query reports errors through the
 * single onFail, whose only argument is the message, so the signature alone does not say which
 * query failed.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantDealRecordsBean;
import com.renritix.dajian.entity.MerchantDirectIncomes;
import com.renritix.dajian.entity.MerchantIncomesBean;
import com.renritix.dajian.entity.merchant.BusinessBillsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家财务总览回调（收益、直接收益、账单汇总、每日交易记录）
 */
public interface SellerFinanceView extends BaseView {
    void getMerchantIncomesSuc(MerchantIncomesBean bean);

    void getMerchantDirectIncomesSuc(MerchantDirectIncomes bean);

    void getBusinessBillsSuc(BusinessBillsBean bean);

    void getDealRecordsSuc(MerchantDealRecordsBean bean);

    void onFail(String msg);
}
