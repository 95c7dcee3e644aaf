/*
 * One read-only page of comments plus maxPage, reusing ClientEvaluationBean from the client entity
 * package.
 */
package com.renritix.dajian.entity.merchant;

import com.renritix.dajian.entity.client.ClientEvaluationBean;

import java.util.List;

/**
 * 商家收到的评价（分页）
 */
public class SellerEvaluationsBean {
    private int maxPage;
    /**
     * Null, not empty, when absent.
     */
    private List<ClientEvaluationBean> comments;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ClientEvaluationBean> getComments() {
        return comments;
    }
}
