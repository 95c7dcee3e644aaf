/*
 * Callback returning the chosen minimum and maximum price as strings.
 */
package com.renritix.dajian.listener;

/**
 * 设置答见价格
 */
public interface PriceSetListener {
    void setDajianPrice(String minPrice, String maxPrice);
}
