/*
 * Binds each blocked user to a row holding only their name and a network avatar, drawn by
 * GlideUtil into a SimpleDraweeView.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.BlacklistBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

/**
 * Rows are typed as BlacklistBean.ListBean.
 */
public class BlacklistAdapter extends BaseQuickAdapter<BlacklistBean.ListBean, BaseViewHolder> {
    public BlacklistAdapter(int layoutResId, @Nullable List<BlacklistBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BlacklistBean.ListBean item) {
        baseViewHolder.setText(R.id.textView_name, item.getName());
        // The avatar view is cast to SimpleDraweeView, so the row layout must declare that type at
        // R.id.imageView_avator or the cast throws ClassCastException.
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (SimpleDraweeView) baseViewHolder.getView(R.id.imageView_avator));
    }
}
