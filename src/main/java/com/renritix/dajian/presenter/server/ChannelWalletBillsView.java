/*
 * Receives channel wallet bill records: the bills bean on success, an error message on failure.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.ChannelWalletBillsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道钱包明细回调
 */
public interface ChannelWalletBillsView extends BaseView {
    void getChannelWalletBillsSuc(ChannelWalletBillsBean bean);

    void getChannelWalletBillsFail(String errorMsg);
}
