/*
 * One review row: reviewer name and avatar, time, text, star score, images, shop and product
 * names, a count, merchant reply data, order id, purchase id and review id.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 一条团购评价（用户和商户的评价列表共用）
 */
public class ClientEvaluationBean {
    private String name;
    private String headimgurl;
    private long create_time;
    private String content;
    /**
     * A float, so half stars such as 4.5 are kept.
     */
    private float star;
    /**
     * comment_img and img are separate lists, and either may be null.
     */
    private List<String> comment_img;
    private String shop_name;
    private String gpname;
    private List<String> img;
    private int num;
    /**
     * reply_time and reply_day are separate fields; nothing here derives one from the other.
     */
    private long reply_time;
    private int reply_day;
    private String reply_content;
    private String orderid;
    /**
     * An int, while orderid is a String.
     */
    private int purchase_id;
    private int id;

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

    public String getShop_name() {
        return shop_name;
    }

    public String getGpname() {
        return gpname;
    }

    public List<String> getImg() {
        return img;
    }

    public int getNum() {
        return num;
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

    public String getOrderid() {
        return orderid;
    }

    public int getPurchase_id() {
        return purchase_id;
    }

    /**
     * 评价 id，商家回复时作为 comment_id 发送
     */
    public int getId() {
        return id;
    }
}
