package com.renritix.dajian.entity;

/**
 * 添加员工信息
 */
public class AddStaffInfo {
}
