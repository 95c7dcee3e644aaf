/*
 * Serves both MerchantPresenter.getBankcardDealRecords and getWalletDealRecords. Each has its own
 * success callback, but both failures arrive on onFail, so a view that issues both cannot tell
 * from the callback which one failed.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.merchant.BankcardDelaRecordsBean;
import com.renritix.dajian.entity.merchant.WalletDealRecordsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 日财务明细（银行卡/钱包交易记录）回调
 */
public interface DealRecordsView extends BaseView {
    void getBankcardDealRecordsSuc(BankcardDelaRecordsBean bankcardDelaRecordsBean);

    void getWalletDealRecordsSuc(WalletDealRecordsBean bean);

    void onFail(String error);
}
