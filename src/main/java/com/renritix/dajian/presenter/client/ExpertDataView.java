/*
 * View contract for an expert's profile and topics, each arriving through its own callback as
 * ExpertDetailBean or ExpertTopicsBean, with failures from either reported by one message
 * callback.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ExpertDetailBean;
import com.renritix.dajian.entity.client.ExpertTopicsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 专家资料、专家话题
 */
public interface ExpertDataView extends BaseView {
    void getExpertDataSuc(ExpertDetailBean bean);

    void getExpertTopics(ExpertTopicsBean bean);

    void onFail(String message);
}
