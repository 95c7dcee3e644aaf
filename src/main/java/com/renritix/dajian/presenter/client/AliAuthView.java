/*
 * Callbacks a screen implements to receive Alipay authorization details, learn that binding
 * succeeded, or get an error message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.AliAuthBean;
import com.renritix.dajian.view.BaseView;

/**
 * 支付宝授权、绑定支付宝
 */
public interface AliAuthView extends BaseView {
    void getAliAuthinfoSuc(AliAuthBean aliAuthBean);

    void bindAliSuc();

    void onFail(String errMsg);
}
