/*
 * Callbacks for an edit of a card's merchant info: a success with no data, or a failure message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 修改会员卡商户信息回调
 */
public interface EditLeaguercardShopinfoView extends BaseView {
    void editLeaguercardShopinfoSuc();

    void editLeaguercardShopinfoFail(String msg);
}
