/*
 * A second-level category with id, name and image. It is Serializable so a chosen category can
 * travel whole; id and name are settable, while img is read-only.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;

/**
 * 二级分类
 */
public class Catagery2 implements Serializable {
    private int id;
    private String cate_name;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getImg() {
        return img;
    }
}
