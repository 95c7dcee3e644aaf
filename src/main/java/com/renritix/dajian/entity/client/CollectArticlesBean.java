/*
 * Wraps one page of collected articles as a list of nested ArticleListBean rows, plus the maxPage
 * count for paging. The row type is local to this class and is a different type from the
 * ArticleBean used by the expert page beans, so the two kinds of list cannot be mixed.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 收藏的文章（getCollectArticles 返回）
 */
public class CollectArticlesBean {
    private int maxPage;
    private List<ArticleListBean> articleList;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public static class ArticleListBean {
        private int articleId;
        private String title;
        private String name;
        private String headimgurl;
        /**
         * createtime is a raw long; this class does not fix its unit, so the code that formats it
         * decides how to read it.
         */
        private long createtime;
        private String mapImg;

        public int getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getMapImg() {
            return mapImg;
        }
    }
}
