/*
 * Groups a topic with a user's id and area and a RoleInfoBean, each read through its own getter.
 */
package com.renritix.dajian.entity.client;

/**
 * 话题详情（getTopicDetail 返回）
 */
public class TopicDetailBean {
    private ExpertTopicBean topic;
    private ExpertUserBean user;
    private RoleInfoBean roleInfo;

    public ExpertTopicBean getTopic() {
        return topic;
    }

    public ExpertUserBean getUser() {
        return user;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    /**
     * Only the id and area of the user are carried here.
     */
    public static class ExpertUserBean {
        private int id;
        private String area;

        public int getId() {
            return id;
        }

        public String getArea() {
            return area;
        }
    }
}
