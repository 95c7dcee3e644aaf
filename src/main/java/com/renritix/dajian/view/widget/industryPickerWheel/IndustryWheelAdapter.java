/*
 * Feeds industry entries from a list to a wheel picker, using each entry's name as the row text;
 * BaseWheelAdapter stores and indexes the list.
 */
package com.renritix.dajian.view.widget.industryPickerWheel;

import android.content.Context;

import com.renritix.dajian.entity.BusinessScopeBean;
import com.renritix.dajian.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * 二级行业 滚动选择器适配器
 */

public class IndustryWheelAdapter extends BaseWheelAdapter<BusinessScopeBean.Industry> {
    public IndustryWheelAdapter(Context context, List<BusinessScopeBean.Industry> datas) {
        super(context, datas);
    }

    @Override
    protected CharSequence getItemText(int index) {
        // The index comes from BaseWheelAdapter, and the name is returned as it is.
        return getItemData(index).getName();
    }
}
