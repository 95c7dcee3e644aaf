/*
 * An evaluation tag. checked has a setter but id and tag_name do not, so selection is tracked on
 * the received objects themselves; it starts as false.
 */
package com.renritix.dajian.entity.client;

/**
 * 评价标签（getEvaluateTags 返回）
 */
public class EvaluateTagBean {
    private int id;
    private String tag_name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
