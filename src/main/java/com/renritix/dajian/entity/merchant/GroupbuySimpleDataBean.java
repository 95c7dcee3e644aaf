/*
 * A summary row for a group-buy list: name, platform price, sale time and order count. The review
 * state is held in check and check_content.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 团购列表中的一项，check 0 审核中 1 已上线 2 审核失败
 */
public class GroupbuySimpleDataBean {
    private int id;
    private String gpname;
    private String platform_price;
    private long sale_time;
    private int orderCount;
    private int check;
    /**
     * check_content is a String kept apart from the int check, and the two are read together.
     */
    private String check_content;

    public int getId() {
        return id;
    }

    public String getGpname() {
        return gpname;
    }

    public String getPlatform_price() {
        return platform_price;
    }

    public long getSale_time() {
        return sale_time;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getCheck() {
        return check;
    }

    public String getCheck_content() {
        return check_content;
    }
}
