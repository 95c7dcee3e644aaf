/*
 * Receives the bean from MerchantPresenter.getMerchantBankcardInfo. Changing the card goes through
 * modifyMerchantBankcardinfo and ModifySellerBankcardView instead.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.MerchantBankcardInfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家银行卡信息回调
 */
public interface MerchantBankcardView extends BaseView {
    void getMerchantBankcardInfoSuc(MerchantBankcardInfoBean merchantBankcardInfoBean);

    void getMerchantBankcardInfoFail(String msg);
}
