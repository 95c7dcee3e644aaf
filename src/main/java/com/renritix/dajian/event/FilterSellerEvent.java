/*
 * Immutable seller-filter event: fragmentIndex picks which tab reloads, while index and type carry
 * the chosen filter option, the same pair SellerFilterListener.onFilter takes.
 */
package com.renritix.dajian.event;

/**
 * 筛选商户，fragmentIndex 为要刷新的页签
 */
public class FilterSellerEvent {
    private int fragmentIndex;
    private int index;
    private int type;

    public FilterSellerEvent(int fragmentIndex, int index, int type) {
        this.fragmentIndex = fragmentIndex;
        this.index = index;
        this.type = type;
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }
}
