package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ServerMerchantIncomeDetailsBean;

import java.util.List;

/**
 * Fills one merchant income row per InfoBean with its name, time, channel name and increase
 * amount. Each value goes into its text view unchanged, so the bean must already carry
 * display-ready date and amount text.
 */
public class ServerMerchantIncomeAdapter
        extends BaseQuickAdapter<ServerMerchantIncomeDetailsBean.InfoBean, BaseViewHolder> {
    public ServerMerchantIncomeAdapter(@LayoutRes int layoutResId, @Nullable List<ServerMerchantIncomeDetailsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerMerchantIncomeDetailsBean.InfoBean item) {
        // The chained setters all act on the same holder and set the four views of one row in a
        // single statement.
        helper.setText(R.id.textView_name, item.getName())
                .setText(R.id.textView_date, item.getTime())
                .setText(R.id.textView_channelName, item.getChannelName())
                .setText(R.id.textView_amount, item.getIncrease());
    }
}
