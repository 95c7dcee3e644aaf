/*
 * Bank card callbacks for three requests (fetching, updating and adding a card), each with paired
 * success and failure methods; only fetching carries data.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.BankcardBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道银行卡回调
 */
public interface ServerBankcardView extends BaseView {
    void getBankcardInfoSuc(BankcardBean bankcardBean);

    void getBankcardInfoFail(String msg);

    void updateBankcardInfoSuc();

    void updateBankcardInfoFail(String msg);

    void addBankcardSuc();

    void addBankcardFail(String msg);
}
