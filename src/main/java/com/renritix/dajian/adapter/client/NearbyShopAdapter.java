/*
 * Binds one nearby shop per row: name, category, district and distance as text, plus the shop's
 * door image loaded through GlideUtil. Unlike IntrestingPersonAdapter, this adapter writes the
 * distance exactly as the getter returns it, with no unit conversion.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.NearbyShopBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class NearbyShopAdapter extends BaseQuickAdapter<NearbyShopBean,BaseViewHolder> {

    public NearbyShopAdapter(int layoutResId, @Nullable List<NearbyShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyShopBean item) {
        helper.setText(R.id.textView_shopName,item.getShop_name())
                .setText(R.id.textView_shopCatagery,item.getCategory_name())
                .setText(R.id.textView_shopArea,item.getDistrict())
                .setText(R.id.textView_distance,item.getDistance());
        GlideUtil.displayNetworkImage(mContext,item.getDoorImage(),(ImageView)helper.getView(R.id.imageView_shopImage));
    }
}
