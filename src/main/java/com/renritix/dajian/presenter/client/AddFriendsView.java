/*
 * Callbacks for the contact-friends lookup: success passes the matched user list, and failure
 * passes a message string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.DajianUserFriendBean;
import com.renritix.dajian.view.BaseView;

import java.util.List;

/**
 * 邀请通讯录好友：查询通讯录里已注册的用户
 */
public interface AddFriendsView extends BaseView {
    void getContactbookFriendsSuc(List<DajianUserFriendBean> friendBeanList);

    void onFail(String msg);
}
