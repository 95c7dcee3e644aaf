/*
 * One expert topic, usable both as a row in a multi-type list and as a Serializable object. The
 * introduction, the three image slots and checked have setters, so they can be changed in place.
 * Title, price, duration and the check fields keep their received values.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;

/**
 * 达人话题
 */
public class ExpertTopicBean implements ExpertBaseEntity, Serializable {
    private int id;
    private String title;
    private String price;
    /**
     * duration is free text, so no unit is enforced.
     */
    private String duration;
    private String introduction;
    private String img1;
    private String img2;
    private String img3;
    private int checkstatus;
    private String check_content;
    /**
     * checked is local selection state and is false by default.
     */
    private boolean checked;

    @Override
    public int getItemType() {
        return 2;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public int getCheckstatus() {
        return checkstatus;
    }

    public String getCheck_content() {
        return check_content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
