/*
 * Callback reporting the position of the topic action that was clicked.
 */
package com.renritix.dajian.listener;

/**
 * 话题操作
 */
public interface TopicFunctionListener {
    void functionClicked(int pos);
}
