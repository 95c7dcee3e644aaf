/*
 * One page of flow-cost income records, shaped like ServerChannelIncomeDetailsBean: maxPage plus a
 * list of InfoBean entries whose fields are all strings.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 服务商流量费收益明细（分页）
 */
public class ServerFlowcostIncomeDetailsBean {
    private int maxPage;
    private List<InfoBean> info;

    public int getMaxPage() {
        return maxPage;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Its four fields match the other income-detail InfoBean types, but each is a separate class,
     * so a list of one cannot be assigned to another.
     */
    public static class InfoBean {
        private String name;
        private String time;
        private String channelName;
        private String increase;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getIncrease() {
            return increase;
        }
    }
}
