/*
 * A tag category header row for the same multi-type list, holding its display name and the tags
 * under it.
 */
package com.renritix.dajian.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 技能标签分类
 */
public class TagType implements MultiItemEntity {
    private String type_name;
    /**
     * Null unless set; no empty-list default is given.
     */
    private List<TagBean> list;

    // 对应 ExpandableItemAdapter.TYPE
    @Override
    public int getItemType() {
        return 0;
    }

    public String getType_name() {
        return type_name;
    }

    public List<TagBean> getList() {
        return list;
    }
}
