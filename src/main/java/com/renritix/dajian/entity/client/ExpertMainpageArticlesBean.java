/*
 * Nests the article list one level deeper, so read it as getArticle().getArticleList(); either
 * call can return null.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 达人主页文章（otherCheckExpertArticles 返回）
 */
public class ExpertMainpageArticlesBean {
    private ArticleBeans article;

    public ArticleBeans getArticle() {
        return article;
    }

    public static class ArticleBeans {
        private List<ArticleBean> articleList;

        public List<ArticleBean> getArticleList() {
            return articleList;
        }
    }
}
