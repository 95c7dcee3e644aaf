/*
 * Binds a direct-channel row. The creation date, channel id, channel name and phone go into text
 * views, and the head image URL is loaded with Glide straight into a CircleImageView.
 * Glide.with(mContext) scopes each request to the adapter's context.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ServerDirectChannelsBean;
import com.renritix.dajian.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServerDirectChannelAdapter
        extends BaseQuickAdapter<ServerDirectChannelsBean.InfoBean, BaseViewHolder> {
    public ServerDirectChannelAdapter(@LayoutRes int layoutResId, @Nullable List<ServerDirectChannelsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerDirectChannelsBean.InfoBean item) {
        // createTime is scaled by 1000 in long arithmetic before formatting, so a value such as
        // 1,600,000,000 becomes 1,600,000,000,000 without int overflow.
        helper.setText(R.id.textView_recommendDate,
                DateUtil.transDateToString(item.getCreateTime() * 1000L));
        helper.setText(R.id.textView_channelId, item.getChannelId());
        helper.setText(R.id.textView_directChannelName, item.getChannelName());
        helper.setText(R.id.textView_phone, item.getTel());
        Glide.with(mContext).load(item.getHeadimgurl()).
                into((CircleImageView) helper.getView(R.id.circleImageView_sellerAvator));
    }
}
