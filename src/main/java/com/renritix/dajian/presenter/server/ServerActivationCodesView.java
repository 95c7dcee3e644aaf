/*
 * Serves two requests, listing activation codes and creating a new one, each with its own success
 * and failure method; creation returns no data.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ActivationDataBean;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道激活码回调
 */
public interface ServerActivationCodesView extends BaseView {
    void getServerActivationCodesSuc(ActivationDataBean activationDataBean);

    void getServerActivationCodesFail(String msg);

    void creatNewActivationCodeSuc();

    void creatNewActivationCodeFail(String msg);
}
