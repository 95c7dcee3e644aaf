/*
 * Writes each SelectItem's item name into the single text view of a row inflated from the layout
 * id passed to the constructor. BaseQuickAdapter calls convert for every item as its row is bound,
 * so this is the only per-row work.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.SelectItem;

import java.util.List;

public class SelelctItemAdapter extends BaseQuickAdapter<SelectItem, BaseViewHolder> {
    public SelelctItemAdapter(@LayoutRes int layoutResId, @Nullable List<SelectItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItem item) {
        helper.setText(R.id.textView_itemName, item.getItemName());
    }
}
