/*
 * Topic-only counterpart: read items through getTopic().getTopicList(). Its TopicsBean is a
 * different class from ExpertMainpageDataBean.TopicsBean and has no max page.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 达人主页话题（otherCheckExpertTopics 返回）
 */
public class ExpertMainpageTopicsBean {
    private TopicsBean topic;

    public TopicsBean getTopic() {
        return topic;
    }

    public static class TopicsBean {
        private List<ExpertTopicBean> topicList;

        public List<ExpertTopicBean> getTopicList() {
            return topicList;
        }
    }
}
