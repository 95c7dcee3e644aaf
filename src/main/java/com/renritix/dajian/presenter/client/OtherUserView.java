/*
 * View contract for another user's home page info, receiving an OtherUserinfoBean or a failure
 * message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.OtherUserinfoBean;
import com.renritix.dajian.view.BaseView;

/**
 * 他人主页信息
 */
public interface OtherUserView extends BaseView {
    void getOtherUserinfoSuc(OtherUserinfoBean bean);

    void onFail(String msg);
}
