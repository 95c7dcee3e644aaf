/*
 * Holds one nearby merchant's name, door image, category, district and distance, read through
 * getters only. ShopDetailBean reuses it as the element type of its other-shop list.
 */
package com.renritix.dajian.entity.client;

/**
 * 附近的商户
 */
public class NearbyShopBean {
    private int id;
    private String shop_name;
    private String doorImage;
    private String category_name;
    private String district;
    /**
     * distance is a String here, unlike the int distance in NearbyShopsBean, so callers parse it
     * before comparing.
     */
    private String distance;

    public int getId() {
        return id;
    }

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

    public String getDistance() {
        return distance;
    }
}
