/*
 * Holds a read-only list of ManagementBean entries, each an int id with a name string.
 */
package com.renritix.dajian.entity.merchant;

import java.util.List;

/**
 * 进件可选的行业
 */
public class MerchantIndustrysBean {
    /**
     * Null when absent, so check it before iterating.
     */
    private List<ManagementBean> management;

    public List<ManagementBean> getManagement() {
        return management;
    }

    public static class ManagementBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
