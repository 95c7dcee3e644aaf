/*
 * Callback receiving the ManagementBean entry chosen from the industry list.
 */
package com.renritix.dajian.listener;

import com.renritix.dajian.entity.merchant.MerchantIndustrysBean;

/**
 * 选择行业
 */
public interface IndustrySelectListener {
    void industrySelected(MerchantIndustrysBean.ManagementBean management);
}
