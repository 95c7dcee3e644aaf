/*
 * Receives the result of MerchantPresenter.getBusinessBillList as a BusinessBean, a different type
 * from the BusinessBillsBean that getBusinessBills returns.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.BusinessBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家营业流水列表回调
 */
public interface BusinessListView extends BaseView {
    void getBusinessBillListSuc(BusinessBean bean);

    void getBusinessBillListFail(String message);
}
