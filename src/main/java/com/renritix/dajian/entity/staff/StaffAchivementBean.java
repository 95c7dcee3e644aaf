package com.renritix.dajian.entity.staff;

/**
 * 员工业绩
 */
public class StaffAchivementBean {
}
