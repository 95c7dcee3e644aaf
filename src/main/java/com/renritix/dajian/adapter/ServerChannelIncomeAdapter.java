/*
 * Fills one channel income row per InfoBean with its name, time, channel name and increase amount.
 * Each value goes to its text view exactly as the bean returns it, so any date or money formatting
 * must already be in the bean.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ServerChannelIncomeDetailsBean;

import java.util.List;

public class ServerChannelIncomeAdapter
        extends BaseQuickAdapter<ServerChannelIncomeDetailsBean.InfoBean, BaseViewHolder> {
    public ServerChannelIncomeAdapter(@LayoutRes int layoutResId, @Nullable List<ServerChannelIncomeDetailsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerChannelIncomeDetailsBean.InfoBean item) {
        // The chained setText calls each return the same holder, so all four views of the row are
        // set in one expression.
        helper.setText(R.id.textView_name, item.getName())
                .setText(R.id.textView_date, item.getTime())
                .setText(R.id.textView_channelName, item.getChannelName())
                .setText(R.id.textView_amount, item.getIncrease());
    }
}
