/*
 * Pairs a name with an int id, both set only by the constructor; nothing changes them afterwards,
 * and a null name is accepted.
 */
package com.renritix.dajian.entity;

/**
 * 选择弹框的一项（名称、id）
 */
public class SelectItem {
    private String itemName;
    private int id;

    public SelectItem(String itemName, int id) {
        this.itemName = itemName;
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public int getId() {
        return id;
    }
}
