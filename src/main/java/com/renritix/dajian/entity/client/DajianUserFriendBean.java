/*
 * One address-book name matched to platform accounts. phone holds one PhoneBean per match, each
 * with a platform name, an avatar and a status int. The name here and plat_name are separate
 * fields, so they can differ.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 通讯录中已注册答见的好友（getContactFriends 返回）
 */
public class DajianUserFriendBean {
    private String name;
    private List<PhoneBean> phone;

    public String getName() {
        return name;
    }

    public List<PhoneBean> getPhone() {
        return phone;
    }

    public static class PhoneBean {
        private String plat_name;
        private String headimgurl;
        private int status;

        public String getPlat_name() {
            return plat_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getStatus() {
            return status;
        }
    }
}
