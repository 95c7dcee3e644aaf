/*
 * One page of reviews in order_comment plus maxPage; the list name differs from the list used by
 * the other page beans.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 团购评价（getGroupbuyEvaluations 返回）
 */
public class GroupbuyEvaluationsBean {
    private int maxPage;
    private List<GroupbuyEvaluationBean> order_comment;

    public int getMaxPage() {
        return maxPage;
    }

    public List<GroupbuyEvaluationBean> getOrder_comment() {
        return order_comment;
    }
}
