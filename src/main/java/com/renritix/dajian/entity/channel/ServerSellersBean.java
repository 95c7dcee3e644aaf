/*
 * One page of merchant rows with the page count; if unset, these stay 0 and null.
 */
package com.renritix.dajian.entity.channel;

import java.util.List;

/**
 * 我的商户列表
 */
public class ServerSellersBean {
    private int maxpage;
    private List<ServerSellerBean> my_merchant;

    public int getMaxpage() {
        return maxpage;
    }

    public List<ServerSellerBean> getMy_merchant() {
        return my_merchant;
    }
}
