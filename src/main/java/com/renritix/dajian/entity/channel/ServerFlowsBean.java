/*
 * One page of per-merchant traffic rows, with the page count and two aggregate counts for today
 * and overall.
 */
package com.renritix.dajian.entity.channel;

import java.util.List;

/**
 * 我的流量
 */
public class ServerFlowsBean {
    private int maxpage;
    private String today_increase_count;
    private String all_flow_count;
    /**
     * Null, not empty, unless set.
     */
    private List<ServerFlowBean> my_flow;

    public int getMaxpage() {
        return maxpage;
    }

    public String getToday_increase_count() {
        return today_increase_count;
    }

    public String getAll_flow_count() {
        return all_flow_count;
    }

    public List<ServerFlowBean> getMy_flow() {
        return my_flow;
    }
}
