/*
 * One page of followed users. Only the nested FocusFriendBean is Serializable; the outer wrapper
 * is not. Single entries can therefore go through Java serialization, but the page object as a
 * whole cannot.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;
import java.util.List;

/**
 * 我关注的人（getMyFocused 返回）
 */
public class FocusFriendsBean {
    private int maxPage;
    private List<FocusFriendBean> list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<FocusFriendBean> getList() {
        return list;
    }

    /**
     * Serializing an entry also writes tag, so the list object held there must be serializable as
     * well; role is an int whose codes this class does not define.
     */
    public static class FocusFriendBean implements Serializable {
        private int id;
        private int role;
        private String name;
        private String headimgurl;
        private int status;
        private List<String> tag;

        public int getId() {
            return id;
        }

        public int getRole() {
            return role;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
