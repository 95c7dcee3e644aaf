/*
 * Groups a shop's profile into two nested read-only parts: the image strings (shop front and two
 * interior photos) and the text profile. Each part is reached through its getter and may be null.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 店铺资料（门头照、店内照和店铺信息）
 */
public class ShopInfoBean {
    private ImginfoBean imginfo;
    private ShopinfoBean shopinfo;

    public ImginfoBean getImginfo() {
        return imginfo;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    /**
     * Three image strings, one for the shop front and two for the interior; each getter returns
     * the stored value unchanged, including null.
     */
    public static class ImginfoBean {
        private String doorImage;
        private String placeImage1;
        private String placeImage2;

        public String getDoorImage() {
            return doorImage;
        }

        public String getPlaceImage1() {
            return placeImage1;
        }

        public String getPlaceImage2() {
            return placeImage2;
        }
    }

    /**
     * Text profile of the shop; per_consumption, lng and lat are strings, not numbers, so any
     * formatting or arithmetic needs parsing first.
     */
    public static class ShopinfoBean {
        private String shop_name;
        private String tag;
        private String per_consumption;
        private String place;
        private String place_dtl;
        private String lng;
        private String lat;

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

        public String getPlace_dtl() {
            return place_dtl;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
