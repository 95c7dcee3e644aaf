/*
 * View contract for an expert's home page, whose profile data, articles and topics arrive through
 * three separate success callbacks.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ExpertMainpageArticlesBean;
import com.renritix.dajian.entity.client.ExpertMainpageDataBean;
import com.renritix.dajian.entity.client.ExpertMainpageTopicsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 专家主页：资料、文章、话题
 */
public interface ExpertMainpageView extends BaseView {
    void getExpertMainpageDataSuc(ExpertMainpageDataBean expertMainpageDataBean);

    void getExpertMainpageArticlesSuc(ExpertMainpageArticlesBean expertMainpageArticlesBean);

    void getExpertMainpageTopicsSuc(ExpertMainpageTopicsBean expertMainpageTopicsBean);

    /**
     * One failure callback serves all three loads, so the message alone does not say which request
     * failed.
     */
    void onFail(String msg);
}
