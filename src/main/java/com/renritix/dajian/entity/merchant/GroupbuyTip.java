/*
 * Holds three int flags for purchase notes behind plain getters and setters, and is Serializable
 * so it can be stored inside other objects.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;

/**
 * 购买须知：1 支持，0 不支持
 */
public class GroupbuyTip implements Serializable {
    /**
     * Nothing limits the values to 0 or 1; a new instance reads 0 in all three, so each option
     * starts as not supported until a setter stores 1.
     */
    private int refundSurport;
    private int wifiSurport;
    private int pointSurport;

    public int getRefundSurport() {
        return refundSurport;
    }

    public void setRefundSurport(int refundSurport) {
        this.refundSurport = refundSurport;
    }

    public int getWifiSurport() {
        return wifiSurport;
    }

    public void setWifiSurport(int wifiSurport) {
        this.wifiSurport = wifiSurport;
    }

    public int getPointSurport() {
        return pointSurport;
    }

    public void setPointSurport(int pointSurport) {
        this.pointSurport = pointSurport;
    }
}
