/*
 * One page of CommentBean comments, with its own page count named commentMaxPage.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 文章评论（getDiscoveryDiscussions 返回）
 */
public class ArticleCommitsBean {
    private int commentMaxPage;
    private List<CommentBean> comment;

    public int getCommentMaxPage() {
        return commentMaxPage;
    }

    public List<CommentBean> getComment() {
        return comment;
    }
}
