/*
 * Group-buy detail: distance and share link as strings, the offer itself as a GroupbuyDetailBean,
 * shop info, other offers, and a comment count with a comment list.
 */
package com.renritix.dajian.entity.client;

import com.renritix.dajian.entity.merchant.GroupbuyDetailBean;

import java.util.List;

/**
 * 团购详情（getGroupbuyDetail 返回）
 */
public class ClientGroupbuyDetailBean {
    /**
     * A String here, not a number, so show it as received.
     */
    private String distance;
    private String shareUrl;
    private GroupbuyDetailBean purchase;
    private ShopinfoBean shopinfo;
    private List<SimpleGroupbuyInfoBean> other_purchase;
    /**
     * Kept apart from order_comment, so read it for the total instead of counting the list.
     */
    private int order_comment_count;
    private List<GroupbuyEvaluationBean> order_comment;

    public String getDistance() {
        return distance;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public GroupbuyDetailBean getPurchase() {
        return purchase;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public List<SimpleGroupbuyInfoBean> getOther_purchase() {
        return other_purchase;
    }

    public int getOrder_comment_count() {
        return order_comment_count;
    }

    public List<GroupbuyEvaluationBean> getOrder_comment() {
        return order_comment;
    }

    public static class ShopinfoBean {
        private String shop_name;
        private String place_dtl;
        /**
         * Average star score as a float, e.g. 4.5.
         */
        private float avestar;

        public String getShop_name() {
            return shop_name;
        }

        public String getPlace_dtl() {
            return place_dtl;
        }

        public float getAvestar() {
            return avestar;
        }
    }
}
