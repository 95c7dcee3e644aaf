/*
 * Callbacks for deleting a topic, signalling success without data or failure with a message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 删除话题
 */
public interface DeletTopicView extends BaseView {
    void deleteTopicSuc();

    void deleteTopicFail(String message);
}
