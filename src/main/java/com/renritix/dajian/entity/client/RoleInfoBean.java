/*
 * Holds a user's submitted profile for review: real name, position, company, introduction text
 * with three image slots, and an occupational photo. The review result is held in checkstatus and
 * check_content. It is Serializable with only String and int fields, so it can be passed whole
 * through Java serialization.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;

/**
 * 达人认证资料
 */
public class RoleInfoBean implements Serializable {
    private String real_name;
    private String position;
    private String introduction;
    /**
     * Three fixed image fields rather than a list, so adding a slot means adding a field and a
     * getter.
     */
    private String introduction_img1;
    private String introduction_img2;
    private String introduction_img3;
    private String occupational_photos;
    private int checkstatus;
    private String check_content;
    private String company;

    public String getReal_name() {
        return real_name;
    }

    public String getPosition() {
        return position;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIntroduction_img1() {
        return introduction_img1;
    }

    public String getIntroduction_img2() {
        return introduction_img2;
    }

    public String getIntroduction_img3() {
        return introduction_img3;
    }

    public String getOccupational_photos() {
        return occupational_photos;
    }

    public int getCheckstatus() {
        return checkstatus;
    }

    public String getCheck_content() {
        return check_content;
    }

    public String getCompany() {
        return company;
    }
}
