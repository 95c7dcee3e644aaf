package com.renritix.dajian.entity.staff;

/**
 * 员工流量
 */
public class StaffFlowBean {
}
