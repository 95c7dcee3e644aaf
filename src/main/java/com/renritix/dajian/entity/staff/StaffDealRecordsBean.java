package com.renritix.dajian.entity.staff;

/**
 * 员工交易记录
 */
public class StaffDealRecordsBean {
}
