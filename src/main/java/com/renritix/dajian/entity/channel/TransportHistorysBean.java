/*
 * One page of transfer records, held in all, with the page count.
 */
package com.renritix.dajian.entity.channel;

import java.util.List;

/**
 * 激活码转让记录列表
 */
public class TransportHistorysBean {
    private int maxPage;
    private List<TransportHistoryBean> all;

    public int getMaxPage() {
        return maxPage;
    }

    public List<TransportHistoryBean> getAll() {
        return all;
    }
}
