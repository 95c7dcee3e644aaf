/*
 * Read-only staff profile: name, head image and merchant name; each stays null until filled from
 * outside, since there are no setters.
 */
package com.renritix.dajian.entity.staff;

/**
 * 员工信息
 */
public class StaffInfoBean {
    //员工姓名
    private String name;
    //头像
    private String headimgurl;
    //所属商户
    private String merchantName;

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getMerchantName() {
        return merchantName;
    }
}
