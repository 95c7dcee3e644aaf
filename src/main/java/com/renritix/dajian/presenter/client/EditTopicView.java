/*
 * Callbacks for editing a topic: success carries no data, failure carries a message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 编辑话题
 */
public interface EditTopicView extends BaseView {
    void editTopicSuc();

    void editTopicFail(String msg);
}
