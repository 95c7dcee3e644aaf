/*
 * One page of records from a paged list: maxPage gives the page count and abroad holds the
 * entries. Each entry inherits from BaseDirectBean and adds a long time, a merchant name, an
 * amount string and an int type code.
 */
package com.renritix.dajian.entity;

import java.util.List;

/**
 * 商家跨界收益明细（分页）
 */
public class MerchantAbroadIncomeDetail {
    private int maxPage;
    private List<AbroadBean> abroad;

    public int getMaxPage() {
        return maxPage;
    }

    public List<AbroadBean> getAbroad() {
        return abroad;
    }

    public static class AbroadBean extends BaseDirectBean {
        private long time;
        private String merchantName;
        private String increase;
        private int type;

        public long getTime() {
            return time;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getIncrease() {
            return increase;
        }

        public int getType() {
            return type;
        }
    }
}
