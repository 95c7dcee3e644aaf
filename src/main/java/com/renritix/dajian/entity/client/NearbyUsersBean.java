/*
 * Wraps a list of nearby people. Each ListBean holds an id, role, name, avatar URL, distance, tag
 * strings and a status.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 附近的人（getNearbyUsers 返回）
 */
public class NearbyUsersBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int role;
        private String name;
        private String headimgurl;
        private int distance;
        private int status;
        /**
         * The getter returns the list reference itself, so a change made by a caller shows up in
         * this bean.
         */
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

        public int getDistance() {
            return distance;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status is the only field with a setter, so a caller can update one entry in place
         * without replacing the list.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
