/*
 * Callbacks for wallet bill listings: success passes a ClienWalletBillsBean, failure passes an
 * error string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClienWalletBillsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 钱包账单
 */
public interface ClientWalletBillsView extends BaseView {
    void getWalletBillsSuc(ClienWalletBillsBean clienWalletBillsBean);

    void onFail(String errorMsg);
}
