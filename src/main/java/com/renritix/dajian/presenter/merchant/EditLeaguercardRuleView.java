/*
 * Receives the outcome of MerchantPresenter.editLeaguercardRules, which goes through the model's
 * editLeaguercardRule; success carries no data.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 修改会员卡规则回调
 */
public interface EditLeaguercardRuleView extends BaseView {
    void editLeaguercardRuleSuc();

    void editLeaguercardRuleFail(String message);
}
