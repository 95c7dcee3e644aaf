/*
 * Models another user's profile page. The top level holds the isfriend flag, fensCount and
 * friendsCount, and usertags. UserBean holds the name, avatar, contact and price fields, and
 * ArticleBean holds a paged list of articles. Every nested type is a getter-only holder, so the
 * tree is filled from outside and read top down: user, then article, then articleList.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 他人主页（getOtherUserinfo 返回）
 */
public class OtherUserinfoBean {
    private int otherUid;
    private UserBean user;
    /**
     * isfriend is an int, not a boolean, so callers test its value rather than its truth.
     */
    private int isfriend;
    private int fensCount;
    private int friendsCount;
    private List<String> usertags;
    private ArticleBean article;

    public int getOtherUid() {
        return otherUid;
    }

    public UserBean getUser() {
        return user;
    }

    public int getIsfriend() {
        return isfriend;
    }

    public int getFensCount() {
        return fensCount;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public List<String> getUsertags() {
        return usertags;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public static class UserBean {
        private String name;
        private String headimgurl;
        private String tel;
        private String unionid;
        /**
         * app_minprice and app_maxprice are Strings and must be parsed before comparing. As text,
         * "9" sorts after "10".
         */
        private String app_minprice;
        private String app_maxprice;

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getTel() {
            return tel;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getApp_minprice() {
            return app_minprice;
        }

        public String getApp_maxprice() {
            return app_maxprice;
        }
    }

    /**
     * articleCount, maxPage and articleList are separate fields. The count is not derived from the
     * size of the list on one page.
     */
    public static class ArticleBean {
        private int articleCount;
        private int maxPage;
        private List<ArticleListBean> articleList;

        public int getArticleCount() {
            return articleCount;
        }

        public int getMaxPage() {
            return maxPage;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        /**
         * Each article row holds counters as ints and createtime as a long.
         */
        public static class ArticleListBean {
            private int id;
            private String title;
            private long createtime;
            private int view;
            private int pointCount;
            private int commentCount;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public long getCreatetime() {
                return createtime;
            }

            public int getView() {
                return view;
            }

            public int getPointCount() {
                return pointCount;
            }

            public int getCommentCount() {
                return commentCount;
            }
        }
    }
}
