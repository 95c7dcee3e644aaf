/*
 * Wraps a list of per-day DaysDataBean rows, with no page count.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家交易记录（按天）
 */
public class MerchantDealRecordsBean {
    private List<DaysDataBean> days_data;

    public List<DaysDataBean> getDays_data() {
        return days_data;
    }
}
