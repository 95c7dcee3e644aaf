/*
 * Supplies industry entries to a wheel picker, showing each position as the name of the
 * ManagementBean at that index.
 */
package com.renritix.dajian.adapter.seller;

import android.content.Context;

import com.renritix.dajian.entity.merchant.MerchantIndustrysBean;
import com.renritix.dajian.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;

import java.util.List;

public class NewIndustryAdapter extends BaseWheelAdapter<MerchantIndustrysBean.ManagementBean> {

    public NewIndustryAdapter(Context context, List<MerchantIndustrysBean.ManagementBean> items) {
        super(context, items);
    }

    @Override
    protected CharSequence getItemText(int position) {
        // Only the name is displayed; the bean's other fields play no part in the wheel text.
        return getItemData(position).getName();
    }
}
