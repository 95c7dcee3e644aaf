/*
 * Binds each row of a per-seller traffic list. It loads the seller's shop image and shows the
 * seller's name, today's added count and the overall count.
 */
package com.renritix.dajian.adapter.server;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.channel.ServerFlowBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class ServerFlowAdapter extends BaseQuickAdapter<ServerFlowBean, BaseViewHolder> {
    public ServerFlowAdapter(int layoutResId, @Nullable List<ServerFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerFlowBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getDoorImage(),
                (ImageView) helper.getView(R.id.imageView_sellerAvator));
        // Each count is prefixed with its label and two spaces, so a today count of 4 reads 今日新增
        // 4.
        helper.setText(R.id.textView_sellerName, item.getMerchantName())
                .setText(R.id.textView_todayAdd, "今日新增  " + item.getToday_count())
                .setText(R.id.textView_flowTotal, "流量总数  " + item.getCount());


    }
}
