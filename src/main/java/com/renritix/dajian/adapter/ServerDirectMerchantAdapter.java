/*
 * Binds a direct-merchant row. It writes the creation date, the getTemMerchantId value, the
 * merchant name and the phone into text views, and loads the head image with Glide into a
 * CircleImageView scoped to the adapter's context.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ServerDirectMerchantsBean;
import com.renritix.dajian.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServerDirectMerchantAdapter
        extends BaseQuickAdapter<ServerDirectMerchantsBean.InfoBean, BaseViewHolder> {
    public ServerDirectMerchantAdapter(@LayoutRes int layoutResId, @Nullable List<ServerDirectMerchantsBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerDirectMerchantsBean.InfoBean item) {
        // The 1000L factor makes the product long, so a createTime of 1,600,000,000 becomes
        // 1,600,000,000,000 before it reaches transDateToString.
        helper.setText(R.id.textView_recommendDate,
                DateUtil.transDateToString(item.getCreateTime() * 1000L));
        helper.setText(R.id.textView_merchantId, item.getTemMerchantId());
        helper.setText(R.id.textView_directMerchantName, item.getMerchantName());
        helper.setText(R.id.textView_phone, item.getTel());
        // The cast requires that the layout's avatar view is a CircleImageView. Any other view
        // type there throws a ClassCastException when the row is bound.
        Glide.with(mContext).load(item.getHeadimgurl()).
                into((CircleImageView) helper.getView(R.id.circleImageView_sellerAvator));

    }
}
