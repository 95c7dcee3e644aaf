/*
 * Binds an indirect-channel row. The creation date and channel name go into text views, the parent
 * channel name is shown behind a fixed label, and the head image is loaded with Glide into a
 * CircleImageView scoped to the adapter's context.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ServerIndirectChannlesBean;
import com.renritix.dajian.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServerIndirectChannelAdapter
        extends BaseQuickAdapter<ServerIndirectChannlesBean.ChannelListBean, BaseViewHolder> {
    public ServerIndirectChannelAdapter(@LayoutRes int layoutResId,
                                        @Nullable List<ServerIndirectChannlesBean.ChannelListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerIndirectChannlesBean.ChannelListBean item) {
        // createTime is multiplied by 1000L, so the product is long and a value like 1,600,000,000
        // yields 1,600,000,000,000 for the date formatter.
        helper.setText(R.id.textView_recommendDate,
                DateUtil.transDateToString(item.getCreateTime() * 1000L));
        helper.setText(R.id.textView_channelName, item.getChannelName());
        // The label means roughly "belonging service provider". Because this is Java string
        // concatenation, a null parent name prints as the word null after the label.
        helper.setText(R.id.textView_recommenderName, "所属服务商:" + item.getParentChannelName());
        Glide.with(mContext).load(item.getHeadimgurl()).
                into((CircleImageView) helper.getView(R.id.circleImageView_sellerAvator));
    }
}
