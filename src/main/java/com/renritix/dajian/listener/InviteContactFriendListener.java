/*
 * Callback receiving the ContactBean of the address-book friend to invite.
 */
package com.renritix.dajian.listener;

import com.renritix.dajian.entity.client.ContactBean;

/**
 * 邀请通讯录好友
 */
public interface InviteContactFriendListener {
    void inviteContactFriend(ContactBean contactBean);
}
