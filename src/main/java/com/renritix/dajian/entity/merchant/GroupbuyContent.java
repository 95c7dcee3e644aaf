/*
 * Describes what a group-buy package contains: includeAll and selectable set the choice rule, and
 * groupbuyItems lists the items. Each item is a Serializable GroupbuyItem, so the whole object
 * serializes.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * 团购套餐内容，includeAll 为 1 时全部包含，否则 N 选 selectable
 */
public class GroupbuyContent implements Serializable {
    private int includeAll;
    /**
     * Example: with five items, includeAll 0 and selectable 2, a buyer picks two of the five.
     */
    private int selectable;
    private List<GroupbuyItem> groupbuyItems;

    public int getIncludeAll() {
        return includeAll;
    }

    public void setIncludeAll(int includeAll) {
        this.includeAll = includeAll;
    }

    public int getSelectable() {
        return selectable;
    }

    public void setSelectable(int selectable) {
        this.selectable = selectable;
    }

    public List<GroupbuyItem> getGroupbuyItems() {
        return groupbuyItems;
    }

    public void setGroupbuyItems(List<GroupbuyItem> groupbuyItems) {
        this.groupbuyItems = groupbuyItems;
    }
}
