/*
 * Carries a level and the list of activation codes returned for a service provider. Each code
 * entry pairs the activeCode string with an int active field.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 服务商激活码（等级和激活码列表）
 */
public class ActivationDataBean {
    private int level;
    private List<CodesBean> codes;

    public int getLevel() {
        return level;
    }

    public List<CodesBean> getCodes() {
        return codes;
    }

    public static class CodesBean {
        private String activeCode;
        private int active;

        public String getActiveCode() {
            return activeCode;
        }

        public int getActive() {
            return active;
        }
    }
}
