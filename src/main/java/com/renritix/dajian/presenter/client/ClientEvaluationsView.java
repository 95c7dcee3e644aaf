/*
 * Receives one page of the user's evaluations for the type and page passed to
 * ClientPresenter.getClientEvaluations, or a failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientEvaluationsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的评价（待评价/已评价）
 */
public interface ClientEvaluationsView extends BaseView {
    void getClientEvaluationsSuc(ClientEvaluationsBean clientEvaluationsBean);

    void onFail(String msg);
}
