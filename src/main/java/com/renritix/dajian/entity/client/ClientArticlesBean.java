/*
 * One page of the user's own articles with the page count; each nested entry carries title, tag,
 * author name and avatar, view and point counts, a map image reference and the id.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 我的文章列表（getMyArticles 返回）
 */
public class ClientArticlesBean {
    private int maxPage;
    private List<ArticleListBean> articleList;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    /**
     * Has no time, comment count or HTML, unlike ArticlesBean.ArticleListBean, which shares its
     * simple name.
     */
    public static class ArticleListBean {
        private String title;
        /**
         * A single string, not a list of tags.
         */
        private String tag;
        private String name;
        private String headimgurl;
        private int view;
        private int pointCount;
        private String mapImg;
        private int id;

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getView() {
            return view;
        }

        public int getPointCount() {
            return pointCount;
        }

        public String getMapImg() {
            return mapImg;
        }

        public int getId() {
            return id;
        }
    }
}
