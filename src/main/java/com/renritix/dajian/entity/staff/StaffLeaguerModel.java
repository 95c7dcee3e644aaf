/*
 * Counts of a staff member's members in four groups: active, other, potential active and potential
 * lose. Each is an int defaulting to 0, so a missing value reads as zero.
 */
package com.renritix.dajian.entity.staff;

/**
 * 员工会员模型：各类会员人数
 */
public class StaffLeaguerModel {
    private int active_i;
    private int other_i;
    private int potential_active_i;
    private int potential_lose_i;

    public int getActive_i() {
        return active_i;
    }

    public int getOther_i() {
        return other_i;
    }

    public int getPotential_active_i() {
        return potential_active_i;
    }

    public int getPotential_lose_i() {
        return potential_lose_i;
    }
}
