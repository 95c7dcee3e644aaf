/*
 * Groups a member's card summary, one page of cost records with the page count, and profile rows
 * into one read-only object.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 会员详情：会员卡信息、消费记录（分页）和会员资料
 */
public class LeaguerDetailBean {
    private LeaguerBaseInfoBean memberShop;
    private int maxPage;
    /**
     * Both lists are null, not empty, when absent.
     */
    private List<LeaguerCostBean> memberLog;
    private List<LeaguerInfoBean> memberInfo;

    public LeaguerBaseInfoBean getMemberShop() {
        return memberShop;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public List<LeaguerCostBean> getMemberLog() {
        return memberLog;
    }

    public List<LeaguerInfoBean> getMemberInfo() {
        return memberInfo;
    }
}
