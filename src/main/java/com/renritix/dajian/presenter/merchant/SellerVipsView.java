/*
 * Callbacks for the merchant member list query: the members bean on success, a message on failure.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.SellerLeaguersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商家会员列表回调
 */
public interface SellerVipsView extends BaseView {
    void getSellerLeaguersSuc(SellerLeaguersBean bean);

    void getSellerLeaguersFail(String message);
}
