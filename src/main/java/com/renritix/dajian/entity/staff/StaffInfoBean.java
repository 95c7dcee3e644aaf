package com.renritix.dajian.entity.staff;

/**
 * 员工信息
 */
public class StaffInfoBean {
}
