/*
 * Read-only holder for one ShopInfo, null when absent.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 入驻时填写的店铺信息
 */
public class ShopBean {
    private ShopInfo shopInfo;

    public ShopInfo getShopInfo() {
        return shopInfo;
    }
}
