/*
 * Binds each second-level category to a list row by putting its cate_name into the level-two name
 * text view, with one layout shared by all items.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.Catagery2;

import java.util.List;

public class Catagery2Adapter extends BaseQuickAdapter<Catagery2, BaseViewHolder> {

    public Catagery2Adapter(@LayoutRes int layoutResId, @Nullable List<Catagery2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catagery2 item) {
        // The text is set again on every bind, so a reused row never keeps the name of the item it
        // showed before.
        helper.setText(R.id.textView_level2Name, item.getCate_name());
    }
}
