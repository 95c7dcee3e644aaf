/*
 * A top-level category with its id, name and image, and a child list of Catagery2 entries. The
 * tree stops at two levels, since Catagery2 has no child list.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 一级分类
 */
public class Catagery1 {
    private int id;
    private String cate_name;
    private String img;
    private List<Catagery2> child;

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getImg() {
        return img;
    }

    public List<Catagery2> getChild() {
        return child;
    }
}
