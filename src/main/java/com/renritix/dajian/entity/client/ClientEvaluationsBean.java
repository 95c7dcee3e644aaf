/*
 * One page of ClientEvaluationBean rows under order_comment, with the page count.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 我的评价（getClientEvaluations 返回）
 */
public class ClientEvaluationsBean {
    private int maxPage;
    /**
     * Null, not an empty list, unless set.
     */
    private List<ClientEvaluationBean> order_comment;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ClientEvaluationBean> getOrder_comment() {
        return order_comment;
    }
}
