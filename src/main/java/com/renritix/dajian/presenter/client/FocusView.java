/*
 * Callbacks for following and unfollowing, with a success signal for each and one shared failure
 * callback.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 关注、取消关注
 */
public interface FocusView extends BaseView {
    void focusSuc();

    void cancleFocusSuc();

    void onFail(String errorMsg);
}
