/*
 * One read-only refund entry, with an int id and status, a long time, and string nickname and
 * price.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 一条退款申请，ref_status 0 待处理 1 已处理，ref_time 为秒
 */
public class RefundBean {
    private int ref_id;
    private String nickname;
    private String price;
    private long ref_time;
    /**
     * An absent status reads as 0, the pending code.
     */
    private int ref_status;

    public int getRef_id() {
        return ref_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrice() {
        return price;
    }

    public long getRef_time() {
        return ref_time;
    }

    public int getRef_status() {
        return ref_status;
    }
}
