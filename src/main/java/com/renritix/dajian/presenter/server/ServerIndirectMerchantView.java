/*
 * Delivers the indirect merchant list, passing the merchants bean on success or an error string on
 * failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerIndirectMerchantsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 间接商家列表回调
 */
public interface ServerIndirectMerchantView extends BaseView {
    void getServerIndirectMerchantsSuc(ServerIndirectMerchantsBean entity);

    void getServerIndirectMerchantsFail(String error);
}
