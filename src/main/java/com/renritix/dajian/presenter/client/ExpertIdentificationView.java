/*
 * Callbacks for submitting expert certification data: plain success or a failure message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 专家认证资料提交
 */
public interface ExpertIdentificationView extends BaseView {
    void submitExpertDataSuc();

    void onFail(String message);
}
