/*
 * Callbacks for a profile edit and an avatar upload; both kinds of failure arrive through the one
 * onFail.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 修改个人信息、上传头像
 */
public interface UserinfoView extends BaseView {
    void modifyUserinfoSuc();

    void uploadAvatorSuc();

    void onFail(String errorInfo);
}
