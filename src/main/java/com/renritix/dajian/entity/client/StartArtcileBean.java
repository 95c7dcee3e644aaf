/*
 * Holds an article being written, carried as one Serializable object. title, content and filePath
 * have setters, while is_draft and articleId are read-only.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;

/**
 * 发布文章的内容（页面间传递）
 */
public class StartArtcileBean implements Serializable {
    private String title;
    private String content;
    private String filePath;
    /**
     * is_draft and articleId have getters only, so they keep whatever values the object was
     * created or deserialized with.
     */
    private String is_draft;
    private String articleId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getIs_draft() {
        return is_draft;
    }

    public String getArticleId() {
        return articleId;
    }
}
