/*
 * Merchant info submission outcome: success with no data, failure with a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 提交商户信息回调
 */
public interface SubmitMerchantInfoView extends BaseView {
    void submitMerchantInfoSuc();

    void submitMerchantInfoFail(String message);
}
