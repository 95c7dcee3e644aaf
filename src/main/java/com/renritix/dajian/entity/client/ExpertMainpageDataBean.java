/*
 * Describes another expert's home page: ids, a friend flag, user and role info, counters, and a
 * page of both articles and topics. ArticlesBean and TopicsBean each pair a list with their own
 * max page, so articles and topics page independently. The separate article and topic beans reuse
 * the same element types, but their wrappers have no max page.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 达人主页（otherCheckExpertData 返回）
 */
public class ExpertMainpageDataBean {
    private int otherUid;
    /**
     * isfriend is an int flag rather than a boolean.
     */
    private int isfriend;
    private UserBean user;
    private RoleInfoBean roleInfo;
    private int fensCount;
    private int orderCount;
    private ArticlesBean article;
    private TopicsBean topic;

    public int getOtherUid() {
        return otherUid;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public UserBean getUser() {
        return user;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public int getFensCount() {
        return fensCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public ArticlesBean getArticle() {
        return article;
    }

    public TopicsBean getTopic() {
        return topic;
    }

    /**
     * This UserBean has only name and area and is separate from the other nested UserBean classes
     * in this package.
     */
    public static class UserBean {
        private String name;
        private String area;

        public String getName() {
            return name;
        }

        public String getArea() {
            return area;
        }
    }

    public static class ArticlesBean {
        private int maxPage;
        private List<ArticleBean> articleList;

        public int getMaxPage() {
            return maxPage;
        }

        public List<ArticleBean> getArticleList() {
            return articleList;
        }
    }

    /**
     * Here topicMaxPage sits inside TopicsBean, whereas ExpertDetailBean keeps it at the top
     * level.
     */
    public static class TopicsBean {
        private int topicMaxPage;
        private List<ExpertTopicBean> topicList;

        public int getTopicMaxPage() {
            return topicMaxPage;
        }

        public List<ExpertTopicBean> getTopicList() {
            return topicList;
        }
    }
}
