/*
 * Carries one page of nearby merchants plus a page count. Each MerchantListBean entry holds a
 * merchant's location, price, tag and visit data as getter-only fields.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;
import java.util.List;

/**
 * 附近可约见的商户（getNearbyShop 返回）
 */
public class NearbyShopsBean {
    /**
     * Page count sent alongside merchant_list; this class only stores it and does no paging
     * itself.
     */
    private int maxPage;
    private List<MerchantListBean> merchant_list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<MerchantListBean> getMerchant_list() {
        return merchant_list;
    }

    /**
     * Serializable, and every field is a String or int, so one merchant entry can be written whole
     * by Java serialization without further work.
     */
    public static class MerchantListBean implements Serializable {
        private String merchantId;
        private String shop_name;
        private String tag;
        private String per_consumption;
        private String place;
        /**
         * lat and lng are Strings and must be parsed before any geometry, e.g.
         * Double.parseDouble("31.2").
         */
        private String lat;
        private String lng;
        /**
         * distance and went are ints here, unlike NearbyShopBean, which keeps distance as a
         * String.
         */
        private int distance;
        private int went;
        private String doorImage;

        public String getMerchantId() {
            return merchantId;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getTag() {
            return tag;
        }

        public String getPer_consumption() {
            return per_consumption;
        }

        public String getPlace() {
            return place;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getDistance() {
            return distance;
        }

        public int getWent() {
            return went;
        }

        public String getDoorImage() {
            return doorImage;
        }
    }
}
