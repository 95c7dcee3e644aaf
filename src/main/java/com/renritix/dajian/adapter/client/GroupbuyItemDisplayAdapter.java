/*
 * Lists the items contained in a group-buy deal, one row each, showing the item name and its price
 * followed by the unit "元".
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.GroupbuyItem;

import java.util.List;

/**
 * 显示团购项目
 */
public class GroupbuyItemDisplayAdapter extends BaseQuickAdapter<GroupbuyItem,BaseViewHolder> {
    public GroupbuyItemDisplayAdapter(int layoutResId, @Nullable List<GroupbuyItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuyItem item) {
        // The price is joined to "元" by string concatenation, so it prints exactly as the getter
        // returns it, with no rounding.
        helper.setText(R.id.textView_itemName,item.getName())
                .setText(R.id.textView_itemPrice,item.getPrice()+"元");
    }
}
