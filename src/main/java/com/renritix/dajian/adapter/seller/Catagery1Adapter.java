/*
 * Binds each first-level category to a list row by putting its cate_name into the level-one name
 * text view, using BaseQuickAdapter's one-layout-per-item binding.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.Catagery1;

import java.util.List;

public class Catagery1Adapter extends BaseQuickAdapter<Catagery1, BaseViewHolder> {
    public Catagery1Adapter(@LayoutRes int layoutResId, @Nullable List<Catagery1> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catagery1 item) {
        // This runs on every bind and replaces the text each time, so a reused row shows the
        // current item's name.
        helper.setText(R.id.textView_level1Name, item.getCate_name());
    }
}
