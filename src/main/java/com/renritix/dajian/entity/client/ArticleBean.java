/*
 * An article row for an expert home page list, carrying id, title, time, and view, point and
 * comment counts.
 */
package com.renritix.dajian.entity.client;

/**
 * 达人主页的文章
 */
public class ArticleBean implements ExpertBaseEntity {
    private int id;
    private String title;
    private long createtime;
    private int view;
    private int point;
    private int commentCount;

    @Override
    public int getItemType() {
        return 1;
    }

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

    public int getPoint() {
        return point;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
