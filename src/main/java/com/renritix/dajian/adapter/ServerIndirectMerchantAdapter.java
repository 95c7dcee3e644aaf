/*
 * Binds an indirect-merchant row. The creation date, merchant name and labelled parent channel
 * name go into text views, and the head image URL is passed to GlideUtil with the row's
 * CircleImageView as the target.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ServerIndirectMerchantsBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServerIndirectMerchantAdapter
        extends BaseQuickAdapter<ServerIndirectMerchantsBean.MerchantListBean, BaseViewHolder> {
    public ServerIndirectMerchantAdapter(@LayoutRes int layoutResId,
                                         @Nullable List<ServerIndirectMerchantsBean.MerchantListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerIndirectMerchantsBean.MerchantListBean item) {
        // The time is scaled by 1000L in long arithmetic, turning 1,600,000,000 into
        // 1,600,000,000,000, and the three setters are chained on the returned holder.
        helper.setText(R.id.textView_recommendDate,
                DateUtil.transDateToString(item.getCreateTime() * 1000L))
                .setText(R.id.textView_indirectMerchantName, item.getMerchantName())
                .setText(R.id.textView_recommenderName, "所属服务商:" + item.getParentChannelName());
        // CircleImageView is cast only to match the layout. GlideUtil is handed it as the target
        // view for the avatar.
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),
                (CircleImageView) helper.getView(R.id.circleImageView_sellerAvator));
    }
}
