/*
 * One page of followers, with maxPage for paging. FanBean does not implement Serializable, unlike
 * FocusFriendsBean.FocusFriendBean, so it cannot be passed on through Java serialization. Its
 * status and tag fields carry codes that this class does not define.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 我的粉丝（getAllFans 返回）
 */
public class FansBean {
    private int maxPage;
    private List<FanBean> list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<FanBean> getList() {
        return list;
    }

    public static class FanBean {
        private String name;
        private String headimgurl;
        private int status;
        private List<String> tag;
        private int id;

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

        public int getId() {
            return id;
        }
    }
}
