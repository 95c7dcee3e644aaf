/*
 * One row of a mixed list that is either a merchant or a group-buy; purchase nests the group-buy
 * details.
 */
package com.renritix.dajian.entity.client;

/**
 * 商户或团购（showtype 1 商户，2 团购）
 */
public class ProductBean {
    private int id;
    /**
     * Read showtype first, because it decides whether the merchant fields or purchase describe the
     * row.
     */
    private int showtype;
    private String shop_name;
    private String doorImage;
    private String category_name;
    private String district;
    private String distance;
    private PurchaseBean purchase;

    public int getId() {
        return id;
    }

    public int getShowtype() {
        return showtype;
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

    public PurchaseBean getPurchase() {
        return purchase;
    }

    /**
     * Group-buy part of the row. Prices are Strings, so platform_price "59.9" and original_price
     * "88" must be parsed to get a saving of 28.1.
     */
    public static class PurchaseBean {
        private int id;
        private String gpname;
        private String platform_price;
        private String original_price;

        public int getId() {
            return id;
        }

        public String getGpname() {
            return gpname;
        }

        public String getPlatform_price() {
            return platform_price;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
