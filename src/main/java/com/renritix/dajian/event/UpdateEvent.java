/*
 * Immutable event posted when card rules are filled in, carrying the card type, the name, a start
 * and end time and the LeaguercardRule.
 */
package com.renritix.dajian.event;

import com.renritix.dajian.entity.merchant.LeaguercardRule;

/**
 * 会员卡规则填写完成，type 为卡类型，时间为秒
 */
public class UpdateEvent {
    private int type;
    private String name;
    /**
     * Times are seconds, so a one-day window gives endTime minus startTime equal to 86400; nothing
     * here checks that the end follows the start.
     */
    private long startTime;
    private long endTime;
    /**
     * Stored as passed, so the receiver sees the same rule object the sender built.
     */
    private LeaguercardRule rule;

    public UpdateEvent(int type, String name, long startTime, long endTime, LeaguercardRule rule) {
        this.type = type;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rule = rule;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public LeaguercardRule getRule() {
        return rule;
    }
}
