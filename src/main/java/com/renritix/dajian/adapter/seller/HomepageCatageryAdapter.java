/*
 * Binds first-level categories for a home page list, putting each cate_name into the category name
 * text view. Nothing else in the row is changed.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.Catagery1;

import java.util.List;

public class HomepageCatageryAdapter extends BaseQuickAdapter<Catagery1, BaseViewHolder> {
    public HomepageCatageryAdapter(@LayoutRes int layoutResId, @Nullable List<Catagery1> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catagery1 item) {
        // The text is reset on every bind, so reused rows show the current item's name.
        helper.setText(R.id.textView_catageryName, item.getCate_name());
    }
}
