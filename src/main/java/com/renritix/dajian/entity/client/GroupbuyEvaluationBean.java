/*
 * One review of a group buy, with the reviewer's details, a star rating, images and reply fields.
 * star is a float, so half values such as 4.5 fit. If no reply is filled in, reply_time, reply_day
 * and reply_content keep their defaults of 0, 0 and null.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 一条团购评价
 */
public class GroupbuyEvaluationBean {
    private String name;
    private String headimgurl;
    private long create_time;
    private String content;
    private float star;
    private List<String> comment_img;
    private long reply_time;
    private int reply_day;
    private String reply_content;

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public float getStar() {
        return star;
    }

    public List<String> getComment_img() {
        return comment_img;
    }

    public long getReply_time() {
        return reply_time;
    }

    public int getReply_day() {
        return reply_day;
    }

    public String getReply_content() {
        return reply_content;
    }
}
