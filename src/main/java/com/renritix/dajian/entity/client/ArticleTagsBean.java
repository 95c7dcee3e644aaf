/*
 * List of article tags, each a nested id and name pair.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 文章标签（getAllArticleTags 返回）
 */
public class ArticleTagsBean {
    private List<ArticleTagBean> tags;

    public List<ArticleTagBean> getTags() {
        return tags;
    }

    /**
     * Static nested type, so entries can be created without an ArticleTagsBean instance.
     */
    public static class ArticleTagBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
