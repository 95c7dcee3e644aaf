/*
 * Wraps the list of purchase packages, reusing the merchant package type ShopPurchaseSystemBean
 * for each entry.
 */
package com.renritix.dajian.entity.channel;

import com.renritix.dajian.entity.merchant.ShopPurchaseSystemBean;

import java.util.List;

/**
 * 进货系统套餐
 */
public class ShopPurchaseSystemsBean {
    private List<ShopPurchaseSystemBean> code_rules;

    public List<ShopPurchaseSystemBean> getCode_rules() {
        return code_rules;
    }
}
