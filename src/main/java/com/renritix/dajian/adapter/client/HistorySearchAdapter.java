/*
 * Shows past search strings, one per row, writing each string unchanged into the row's single text
 * view.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;

import java.util.List;

public class HistorySearchAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public HistorySearchAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textView_historySearch,item);
    }
}
