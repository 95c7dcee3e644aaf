/*
 * Lists activation codes, one per row, as plain text with no click targets.
 */
package com.renritix.dajian.adapter.server;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.channel.ActivecodeBean;

import java.util.List;

public class SoldActiveCodeAdapter extends BaseQuickAdapter<ActivecodeBean, BaseViewHolder> {
    public SoldActiveCodeAdapter(int layoutResId, @Nullable List<ActivecodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivecodeBean item) {
        helper.setText(R.id.textView_activecode,item.getActiveCode());
    }
}
