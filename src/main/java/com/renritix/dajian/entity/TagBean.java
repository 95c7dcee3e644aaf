/*
 * A selectable tag row for a multi-type list adapter, carrying an id, a name and a my_tag flag the
 * caller can toggle.
 */
package com.renritix.dajian.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 技能标签（my_tag 1 表示我的标签）
 */
public class TagBean implements MultiItemEntity {
    private int id;
    private String name;
    private int my_tag;

    // 对应 ExpandableItemAdapter.TYPE_TAG
    @Override
    public int getItemType() {
        return 1;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMy_tag() {
        return my_tag;
    }

    /**
     * The only setter here, so the selection can change in place without rebuilding the bean.
     */
    public void setMy_tag(int my_tag) {
        this.my_tag = my_tag;
    }
}
