package com.renritix.dajian.adapter.server;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.channel.TransportHistoryBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

/**
 * 激活码转让记录：接收渠道、数量、时间
 */
public class TransportHistoryAdapter extends BaseQuickAdapter<TransportHistoryBean, BaseViewHolder> {
    public TransportHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<TransportHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransportHistoryBean item) {
        // 时间为秒，乘 1000 转成毫秒
        helper.setText(R.id.textView_channelName, "转让给：" + item.getChannelName())
                .setText(R.id.textView_channelId, "渠道ID：" + item.getToChannelId())
                .setText(R.id.textView_number, item.getNum() + "个")
                .setText(R.id.textView_date, DateUtil.transMillsToString(item.getTime() * 1000L));
    }
}
