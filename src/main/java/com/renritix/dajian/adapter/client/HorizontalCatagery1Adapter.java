/*
 * Binds one Catagery1 entry per cell of a horizontal list. It sets the cate_name text and loads
 * the item's image URL into the cell's image view through GlideUtil.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.Catagery1;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class HorizontalCatagery1Adapter extends BaseQuickAdapter<Catagery1,BaseViewHolder> {
    public HorizontalCatagery1Adapter(int layoutResId, @Nullable List<Catagery1> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catagery1 item) {
        helper.setText(R.id.textView_catageryName,item.getCate_name());
        GlideUtil.displayNetworkImage(mContext,item.getImg(),(ImageView)helper.getView(R.id.imageView_catageryImage));
    }
}
