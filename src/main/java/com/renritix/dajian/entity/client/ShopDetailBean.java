/*
 * Assembles a merchant's detail response. The top level holds the distance and share link, and
 * ShopinfoBean holds the name, category, address and opening hours. It also carries the merchant's
 * other group-buys, a comment count with a comment list, and OtherShopBean with further merchants.
 * SimpleGroupbuyInfoBean, GroupbuyEvaluationBean and NearbyShopBean serve as list element types,
 * so changing those classes changes how this response is read.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 商户详情（getShopDetail 返回）
 */
public class ShopDetailBean {
    private String distance;
    private String shareUrl;
    private ShopinfoBean shopinfo;
    private List<SimpleGroupbuyInfoBean> other_purchase;
    /**
     * order_comment_count is a field of its own and is not computed from order_comment.size().
     */
    private int order_comment_count;
    private List<GroupbuyEvaluationBean> order_comment;
    private OtherShopBean other_shop;

    public String getDistance() {
        return distance;
    }

    public String getShareUrl() {
        return shareUrl;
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

    public OtherShopBean getOther_shop() {
        return other_shop;
    }

    public static class ShopinfoBean {
        private String shop_name;
        private String doorImage;
        private String category_name;
        private String district;
        private String place_dtl;
        private ShophoursBean shophours;

        public String getShop_name() {
            return shop_name;
        }

        public String getDoorImage() {
            return doorImage;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getDistrict() {
            return district;
        }

        public String getPlace_dtl() {
            return place_dtl;
        }

        public ShophoursBean getShophours() {
            return shophours;
        }

        /**
         * Opening hours as two Strings, with no parsing or checks here, so a range such as "09:00"
         * to "22:00" reaches callers unchanged.
         */
        public static class ShophoursBean {
            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }

    /**
     * Wrapper whose only content is merchant_list, holding NearbyShopBean entries for further
     * merchants.
     */
    public static class OtherShopBean {
        private List<NearbyShopBean> merchant_list;

        public List<NearbyShopBean> getMerchant_list() {
            return merchant_list;
        }
    }
}
