/*
 * Detail of one group-buy order. OrderinfoBean holds the order fields, and userpurchase lists
 * GroupbuyOrderQrcodeBean codes. num is an int count while userpurchase is a separate list, so
 * nothing here keeps the list's size equal to num.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 团购订单详情（getGroupbuyOrderDetail 返回）
 */
public class GroupbuyOrderBean {
    private OrderinfoBean orderinfo;
    private List<GroupbuyOrderQrcodeBean> userpurchase;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public List<GroupbuyOrderQrcodeBean> getUserpurchase() {
        return userpurchase;
    }

    public static class OrderinfoBean {
        private int id;
        private String orderid;
        private String gpname;
        /**
         * img is a list, so one order can carry several pictures.
         */
        private List<String> img;
        private String tel;
        /**
         * platform_price and price are both strings, so any total must parse them first.
         */
        private String platform_price;
        private int num;
        private String price;
        private int orderstatus;
        /**
         * time and sale_time are separate longs; this class does not fix their unit.
         */
        private long time;
        private long sale_time;

        public int getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getGpname() {
            return gpname;
        }

        public List<String> getImg() {
            return img;
        }

        public String getTel() {
            return tel;
        }

        public String getPlatform_price() {
            return platform_price;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public int getOrderstatus() {
            return orderstatus;
        }

        public long getTime() {
            return time;
        }

        public long getSale_time() {
            return sale_time;
        }
    }
}
