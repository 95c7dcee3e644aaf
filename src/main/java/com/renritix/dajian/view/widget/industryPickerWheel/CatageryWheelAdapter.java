/*
 * Wheel adapter for third-level IndustryCatagery items, showing each item's name as its row text.
 */
package com.renritix.dajian.view.widget.industryPickerWheel;

import android.content.Context;

import com.renritix.dajian.entity.BusinessScopeBean;
import com.renritix.dajian.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * 三级行业 滚动选择器适配器
 */

public class CatageryWheelAdapter extends BaseWheelAdapter<BusinessScopeBean.Industry.IndustryCatagery> {
    public CatageryWheelAdapter(Context context, List<BusinessScopeBean.Industry.IndustryCatagery> datas) {
        super(context, datas);
    }

    /**
     * The row label is the name of the category at that index in the list given to the
     * constructor.
     */
    @Override
    protected CharSequence getItemText(int index) {
        return getItemData(index).getName();
    }
}
