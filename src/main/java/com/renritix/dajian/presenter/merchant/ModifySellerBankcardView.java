/*
 * Bank card update outcome: success has no payload, failure gives a message.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.view.BaseView;

/**
 * 修改商家银行卡回调
 */
public interface ModifySellerBankcardView extends BaseView {
    void updateBankcardInfoSuc();

    void updateBankcardInfoFail(String msg);
}
