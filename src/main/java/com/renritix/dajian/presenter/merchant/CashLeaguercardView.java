/*
 * Receives the result of MerchantPresenter.getCashLeaguercardInfo, a lookup by card number through
 * the model's getLeaguercardInfo, or its failure message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.CashLeaguercardBean;
import com.renritix.dajian.view.BaseView;

/**
 * 收银时查询会员卡信息回调
 */
public interface CashLeaguercardView extends BaseView {
    void getcashLeaguercardInfoSuc(CashLeaguercardBean cashLeaguercardBean);

    void getcashLeaguercardInfoFail(String error);
}
