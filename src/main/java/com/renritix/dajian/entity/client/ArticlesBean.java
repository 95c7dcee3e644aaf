/*
 * One page of discovery articles with the page count; each nested entry carries author name and
 * avatar, title, an HTML snippet, time, counts, distance and a map image reference.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 发现文章列表（getArticles 返回）
 */
public class ArticlesBean {
    private int maxPage;
    private List<ArticleListBean> articleList;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    /**
     * Not the same type as ClientArticlesBean.ArticleListBean despite the shared simple name;
     * import the right outer class.
     */
    public static class ArticleListBean {
        private String name;
        private String headimgurl;
        private String title;
        /**
         * htmlStr holds markup, so render or strip it rather than showing it as plain text.
         */
        private String htmlStr;
        private long createtime;
        private int view;
        private int pointCount;
        private int commentCount;
        /**
         * An int here, while ClientGroupbuyDetailBean keeps its distance as a String.
         */
        private int distance;
        private String mapImg;

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getTitle() {
            return title;
        }

        public String getHtmlStr() {
            return htmlStr;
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

        public int getDistance() {
            return distance;
        }

        public String getMapImg() {
            return mapImg;
        }
    }
}
