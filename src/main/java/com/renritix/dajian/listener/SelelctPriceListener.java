/*
 * Callback passing the chosen price as an int, unlike the string prices elsewhere.
 */
package com.renritix.dajian.listener;

/**
 * 选择价格
 */
public interface SelelctPriceListener {
    void selelctPrice(int price);
}
