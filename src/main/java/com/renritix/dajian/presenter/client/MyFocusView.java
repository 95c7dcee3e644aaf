/*
 * View contract for the followed-users list that also takes follow and unfollow results; all three
 * share one failure callback.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.FocusFriendsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的关注
 */
public interface MyFocusView extends BaseView {
    void getMyFocus(FocusFriendsBean focusFriendsBean);

    void focusSuc();

    void cancleFocusSuc();

    void onFail(String errMsg);
}
