/*
 * One page of ClientLeaguercardBean entries under card_list with the page count; card_list is null
 * unless set.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 卡包（getClientLeaguercards 返回）
 */
public class ClientLeaguercardsBean {
    private int maxPage;
    private List<ClientLeaguercardBean> card_list;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ClientLeaguercardBean> getCard_list() {
        return card_list;
    }
}
