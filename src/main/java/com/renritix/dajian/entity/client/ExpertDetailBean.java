/*
 * The expert's own profile: a RoleInfoBean, counters, and a page of topics with topicMaxPage for
 * paging further. Its nested UserBean carries only area and is a different type from
 * ClientUserBean.UserBean and ExpertMainpageDataBean.UserBean, so neither can be used in its
 * place.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 达人自己的资料（expertGetOwnData 返回）
 */
public class ExpertDetailBean {
    private UserBean user;
    private RoleInfoBean roleInfo;
    private int fens;
    private int orderCount;
    private int topicCount;
    private int topicMaxPage;
    private List<ExpertTopicBean> topicList;

    public UserBean getUser() {
        return user;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public int getFens() {
        return fens;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public int getTopicMaxPage() {
        return topicMaxPage;
    }

    public List<ExpertTopicBean> getTopicList() {
        return topicList;
    }

    public static class UserBean {
        private String area;

        public String getArea() {
            return area;
        }
    }
}
