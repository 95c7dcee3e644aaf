/*
 * Group-buy coupon redemption outcome: empty success, or onFail with a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 团购券核销回调
 */
public interface VerifyGroupbuyView extends BaseView {
    void verifyGroupbuSuc();

    void onFail(String errorMsg);
}
