/*
 * View contract for the user's own profile, with one callback for the loaded ClientUserBean and
 * one for an error message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientUserBean;
import com.renritix.dajian.view.BaseView;

/**
 * 用户个人信息
 */
public interface ClientUserView extends BaseView {
    void getClientUserinfoSuc(ClientUserBean clientUserBean);

    void getClientUserinfoFail(String errMsg);
}
