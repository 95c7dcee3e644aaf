package com.renritix.dajian.entity.staff;

/**
 * 员工会员模型
 */
public class StaffLeaguerModel {
}
