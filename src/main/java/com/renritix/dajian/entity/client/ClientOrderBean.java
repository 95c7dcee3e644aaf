/*
 * One group-buy order as the app reads it. There are no setters or constructor, so each field
 * keeps its Java default (null or 0) unless something writes the private fields directly.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 一条团购订单
 */
public class ClientOrderBean {
    private String gpname;
    private String area;
    private List<String> img;
    private int orderstatus;
    private long time;
    private String orderid;
    private int num;
    /**
     * Price is kept as text, so any sum or comparison must parse it first.
     */
    private String price;

    public String getGpname() {
        return gpname;
    }

    public String getArea() {
        return area;
    }

    public List<String> getImg() {
        return img;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public long getTime() {
        return time;
    }

    public String getOrderid() {
        return orderid;
    }

    public int getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }
}
