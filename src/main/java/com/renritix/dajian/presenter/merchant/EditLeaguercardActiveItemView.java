/*
 * Receives the outcome of MerchantPresenter.editLeaguercardActiveItems; success carries no data
 * from the model.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 修改会员卡激活项回调
 */
public interface EditLeaguercardActiveItemView extends BaseView {
    void editLeaguercardActiveItemSuc();

    void editLeaguercardActiveItemFail(String message);
}
