/*
 * Opening hours as start and end time Strings plus a list of week entries, Serializable and
 * editable through setters.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * 营业时间
 */
public class BusinessHourBean implements Serializable {
    private String startTime;
    private String endTime;
    private List<String> week;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * week has a setter but no getter, so in this class it is only written; serialization reads
     * it.
     */
    public void setWeek(List<String> week) {
        this.week = week;
    }
}
