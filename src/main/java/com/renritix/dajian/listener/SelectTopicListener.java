/*
 * Callback passing the id string of the chosen topic.
 */
package com.renritix.dajian.listener;

/**
 * 选择话题
 */
public interface SelectTopicListener {
    void selectTopic(String topicId);
}
