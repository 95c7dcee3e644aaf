/*
 * Receives merchant totals from ServerPresenter.getServerMerchants on success, or the model's
 * failure message on getServerMerchantDetailsFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ServerMerchantTotalBean;
import com.renritix.dajian.view.BaseView;

/**
 * 下级商家统计回调
 */
public interface ServerMerchantView extends BaseView {
    void getServerMerchantDetailsSuc(ServerMerchantTotalBean serverMerchantTotalBean);

    void getServerMerchantDetailsFail(String message);
}
