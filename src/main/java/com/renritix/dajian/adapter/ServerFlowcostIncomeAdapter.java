/*
 * Fills a flow-cost income row from an InfoBean. The name, time and increase amount go into their
 * own text views, and the channel name is written into two views, textView_way and
 * textView_seller.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ServerFlowcostIncomeDetailsBean;

import java.util.List;

public class ServerFlowcostIncomeAdapter
        extends BaseQuickAdapter<ServerFlowcostIncomeDetailsBean.InfoBean, BaseViewHolder> {
    public ServerFlowcostIncomeAdapter(@LayoutRes int layoutResId, @Nullable List<ServerFlowcostIncomeDetailsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerFlowcostIncomeDetailsBean.InfoBean item) {
        // Values are set exactly as the bean returns them, so the time and amount must already be
        // display text when the list is built.
        helper.setText(R.id.textView_name, item.getName())
                .setText(R.id.textView_date, item.getTime())
                .setText(R.id.textView_way, item.getChannelName())
                .setText(R.id.textView_amount, item.getIncrease())
                .setText(R.id.textView_seller, item.getChannelName());
    }
}
