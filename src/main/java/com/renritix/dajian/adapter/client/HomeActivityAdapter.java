/*
 * Shows one activity image per row, loading it from the item's image URL into the row's image view
 * through GlideUtil. No text or child click targets are bound here.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.HomeActivityBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class HomeActivityAdapter extends BaseQuickAdapter<HomeActivityBean,BaseViewHolder> {
    public HomeActivityAdapter(int layoutResId, @Nullable List<HomeActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeActivityBean item) {
        GlideUtil.displayNetworkImage(mContext,item.getImgurl(),(ImageView)helper.getView(R.id.imageView_activityImage));
    }
}
