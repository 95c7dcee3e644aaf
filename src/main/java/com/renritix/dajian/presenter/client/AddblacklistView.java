/*
 * Callbacks for blocking a user: success, or failure with a message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 拉黑用户
 */
public interface AddblacklistView extends BaseView {
    void addBlacklistSuc();

    void addBlacklistFail(String msg);
}
