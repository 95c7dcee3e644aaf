/*
 * View contract for starting a service, signalling plain success or failure with a message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 开始服务
 */
public interface ServiceView extends BaseView {
    void startServiceSuc();

    void startServiceFail(String errorMsg);
}
