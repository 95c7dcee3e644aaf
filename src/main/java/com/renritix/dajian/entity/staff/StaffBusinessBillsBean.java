package com.renritix.dajian.entity.staff;

/**
 * 员工营业账单
 */
public class StaffBusinessBillsBean {
}
