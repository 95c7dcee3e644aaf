package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 会员卡优惠活动：append 和规则列表
 */
public class LeaguercardRule {
    private String append;
    private List<Rule> activity;

    public void setAppend(String append) {
        this.append = append;
    }

    public void setActivity(List<Rule> activity) {
        this.activity = activity;
    }
}
