/*
 * Reuses CheckingSellersFragment's list and click handling, changing only the page index and
 * merchant type that its constructor assigns.
 */
package com.renritix.dajian.view.fragment.server;

/**
 * 我的商户-待办理（页签 1，merchant_type 2）；列表和点击同审核中
 */
public class UndealSellersFragment extends CheckingSellersFragment {

    public UndealSellersFragment() {
        fragmentIndex = 1;
        merchantType = "2";
    }

    public static UndealSellersFragment newInstance() {
        return new UndealSellersFragment();
    }
}
