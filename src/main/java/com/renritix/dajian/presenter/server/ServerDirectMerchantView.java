/*
 * Delivers the direct merchant list, passing the merchants bean on success or an error string on
 * failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerDirectMerchantsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 直属商家列表回调
 */
public interface ServerDirectMerchantView extends BaseView {
    void getServerDirectMerchantsSuc(ServerDirectMerchantsBean merchantsBean);

    void getServerDirectMerchantsFail(String error);
}
