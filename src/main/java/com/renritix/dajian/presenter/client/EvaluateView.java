/*
 * View contract covering two requests, loading evaluation tags as a list of EvaluateTagBean and
 * submitting an evaluation; both report failure through one callback.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.EvaluateTagBean;
import com.renritix.dajian.view.BaseView;

import java.util.List;

/**
 * 评价搭建：评价标签、提交评价
 */
public interface EvaluateView extends BaseView {
    void getEvaluateTagsSuc(List<EvaluateTagBean> evaluateTagBeanList);

    void submitEvaluationSuc();

    void onFail(String msg);
}
