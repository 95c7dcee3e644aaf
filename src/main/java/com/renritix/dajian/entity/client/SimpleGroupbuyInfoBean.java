/*
 * A short group-buy summary used as the element type of ShopDetailBean's other_purchase list. It
 * holds an id, a name, image URLs, and the platform and original prices as Strings.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 团购简要信息
 */
public class SimpleGroupbuyInfoBean {
    private int id;
    private String gpname;
    private List<String> img;
    private String platform_price;
    private String original_price;

    public int getId() {
        return id;
    }

    public String getGpname() {
        return gpname;
    }

    public List<String> getImg() {
        return img;
    }

    public String getPlatform_price() {
        return platform_price;
    }

    public String getOriginal_price() {
        return original_price;
    }
}
