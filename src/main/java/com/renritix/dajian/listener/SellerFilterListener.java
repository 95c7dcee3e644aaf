/*
 * Callback giving the chosen filter index and type codes for sellers.
 */
package com.renritix.dajian.listener;

/**
 * 筛选商户
 */
public interface SellerFilterListener {
    void onFilter(int index, int type);
}
