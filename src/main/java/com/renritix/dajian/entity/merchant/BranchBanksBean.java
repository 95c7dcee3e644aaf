/*
 * One page of BranchBankBean search results, together with maxPage for the same search.
 */
package com.renritix.dajian.entity.merchant;

import com.renritix.dajian.entity.BranchBankBean;

import java.util.List;

/**
 * 支行查询结果（分页）
 */
public class BranchBanksBean {
    private int maxPage;
    private List<BranchBankBean> banks;

    public int getMaxPage() {
        return maxPage;
    }

    public List<BranchBankBean> getBanks() {
        return banks;
    }
}
