/*
 * Collects a card's rule data through setters only; there are no getters, so its fields are read
 * back only reflectively.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 会员卡优惠活动：append、规则列表和活动起止时间（秒）
 */
public class LeaguercardRule {
    private String append;
    /**
     * Elements may be any Rule subclass, such as ShixiaoRule.
     */
    private List<Rule> activity;
    // 只有修改规则时才带起止时间，新建时由 add_member_card 单独传，留空即不写入 JSON
    private Long actStartTime;
    private Long actEndTime;

    public void setAppend(String append) {
        this.append = append;
    }

    public void setActivity(List<Rule> activity) {
        this.activity = activity;
    }

    public void setActStartTime(long actStartTime) {
        this.actStartTime = actStartTime;
    }

    public void setActEndTime(long actEndTime) {
        this.actEndTime = actEndTime;
    }
}
