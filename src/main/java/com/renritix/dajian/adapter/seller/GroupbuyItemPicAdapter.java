/*
 * Shows item pictures from a list of paths. Each path loads through GlideUtil as a network image
 * when it starts with "http" and as a local image otherwise.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

public class GroupbuyItemPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GroupbuyItemPicAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty path skips the prefix test and goes to the network loader, so what it shows
        // depends on GlideUtil. The "http" prefix also matches https addresses, while a storage
        // path goes to the local loader.
        if (!TextUtil.isEmptyString(item)) {
            if (item.startsWith("http")) {
                GlideUtil.displayNetworkImage(mContext, item,
                        (ImageView) helper.getView(R.id.imageView_itemPic));
            } else {
                GlideUtil.displayLocalImage(mContext, item,
                        (ImageView) helper.getView(R.id.imageView_itemPic));
            }
        } else {
            GlideUtil.displayNetworkImage(mContext, item,
                    (ImageView) helper.getView(R.id.imageView_itemPic));
        }
    }
}
