/*
 * Fills each row of a second-level category list with the category name. It also loads the
 * category's network image into the row's ImageView through GlideUtil, using the adapter's
 * context.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.Catagery2;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class SecondCatageryAdapter extends BaseQuickAdapter<Catagery2,BaseViewHolder>{
    public SecondCatageryAdapter(int layoutResId, @Nullable List<Catagery2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catagery2 item) {
        helper.setText(R.id.textView_catageryName,item.getCate_name());
        ImageView imageView = helper.getView(R.id.imageView_catageryImg);
        // The image address is passed on as it is, and the loading itself is left to GlideUtil.
        GlideUtil.displayNetworkImage(mContext,item.getImg(),imageView);
    }
}
