/*
 * Receives one page from MerchantPresenter.getGroupbuys as a GroupbuyListBean. getGroupbuyList is
 * the success callback and onFail the failure one.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.GroupbuyListBean;
import com.renritix.dajian.view.BaseView;

/**
 * 团购列表回调
 */
public interface GroupbuyListView extends BaseView {
    void getGroupbuyList(GroupbuyListBean groupbuyList);

    void onFail(String message);
}
