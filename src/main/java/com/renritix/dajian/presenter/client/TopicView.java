/*
 * View contract for loading a topic's TopicDetailBean and for publishing a topic, both sharing one
 * failure callback.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.TopicDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 话题详情、发布话题
 */
public interface TopicView extends BaseView {
    void getTopicDetailSuc(TopicDetailBean bean);

    void startTopicSuc();

    void onFail(String err);
}
