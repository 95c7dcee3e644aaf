/*
 * Callback that receives one industry choice as four strings: businessScope, industry, catagery
 * and industryCode.
 */
package com.renritix.dajian.view.widget.industryPickerWheel;

/**
 * 三级行业选择结果
 */
public interface OnIndustryChangedListener {
    void industryChanged(String businessScope, String industry, String catagery, String industryCode);
}
