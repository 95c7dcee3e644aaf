/*
 * Staff transaction records grouped per day as a list of DaysDataBean, with no paging field.
 */
package com.renritix.dajian.entity.staff;

import com.renritix.dajian.entity.DaysDataBean;

import java.util.List;

/**
 * 员工交易记录（按天）
 */
public class StaffDealRecordsBean {
    private List<DaysDataBean> days_data;

    public List<DaysDataBean> getDays_data() {
        return days_data;
    }
}
