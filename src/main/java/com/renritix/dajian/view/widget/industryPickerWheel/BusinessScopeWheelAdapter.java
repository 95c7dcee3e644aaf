/*
 * Wheel adapter for first-level BusinessScopeBean items, showing each item's name as its row text.
 */
package com.renritix.dajian.view.widget.industryPickerWheel;

import android.content.Context;

import com.renritix.dajian.entity.BusinessScopeBean;
import com.renritix.dajian.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * 行业分类（一级分类） 滚动选择器适配器
 */

public class BusinessScopeWheelAdapter extends BaseWheelAdapter<BusinessScopeBean> {
    public BusinessScopeWheelAdapter(Context context, List<BusinessScopeBean> datas) {
        super(context, datas);
    }

    /**
     * The row label is the name of the item at that index in the list given to the constructor.
     */
    @Override
    protected CharSequence getItemText(int index) {
        return getItemData(index).getName();
    }
}
