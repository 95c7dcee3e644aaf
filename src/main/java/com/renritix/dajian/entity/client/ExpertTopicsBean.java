/*
 * Just the expert's topic list, with no max page, unlike the other topic wrappers.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 达人自己的话题（expertGetOwnTopics 返回）
 */
public class ExpertTopicsBean {
    private List<ExpertTopicBean> topicList;

    public List<ExpertTopicBean> getTopicList() {
        return topicList;
    }
}
