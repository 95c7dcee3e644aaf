/*
 * Lists activation codes, one per row. It registers textView_transport as a child click target, so
 * the hosting screen's item-child click listener gets each tap with the row position; the adapter
 * itself takes no action on the code.
 */
package com.renritix.dajian.adapter.server;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.channel.ActivecodeBean;

import java.util.List;

public class FosaleActivecodeAdapter extends BaseQuickAdapter<ActivecodeBean, BaseViewHolder> {
    public FosaleActivecodeAdapter(int layoutResId, @Nullable List<ActivecodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivecodeBean item) {
        helper.setText(R.id.textView_activecode,item.getActiveCode())
                .addOnClickListener(R.id.textView_transport);
    }
}
