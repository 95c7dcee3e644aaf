/*
 * Root of the category tree: category_init holds the Catagery1 entries.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 店铺分类
 */
public class CatagerysBean {
    private List<Catagery1> category_init;

    public List<Catagery1> getCategory_init() {
        return category_init;
    }
}
