/*
 * Wraps the full category list, each entry a Catagery1; null unless set.
 */
package com.renritix.dajian.entity.client;

import com.renritix.dajian.entity.merchant.Catagery1;

import java.util.List;

/**
 * 全部分类（getAllCatagerys 返回）
 */
public class AllCatageryBean {
    private List<Catagery1> category;

    public List<Catagery1> getCategory() {
        return category;
    }
}
