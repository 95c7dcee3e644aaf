/*
 * Binds orders that still await a review: the shop name, group-buy name and first group-buy image,
 * plus an evaluate button registered as a child-click target that the host screen handles through
 * the adapter's child-click listener.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ClientEvaluationBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

/**
 * Uses the same ClientEvaluationBean rows as the reviewed-list adapter but reads only the shop,
 * group-buy and image fields.
 */
public class ClientUnevaluateAdapter extends BaseQuickAdapter<ClientEvaluationBean, BaseViewHolder> {
    public ClientUnevaluateAdapter(int layoutResId, @Nullable List<ClientEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClientEvaluationBean item) {
        baseViewHolder.setText(R.id.textView_shopName, item.getShop_name())
                .setText(R.id.textView_groupbuyName, item.getGpname())
                .addOnClickListener(R.id.button_evalyate);
        // Only the first element of getImg() is used, cast to String, so the list must contain at
        // least one string URL or get(0) throws.
        GlideUtil.displayNetworkImage(mContext, (String) item.getImg().get(0),
                (ImageView) baseViewHolder.getView(R.id.imageView_groupbuyImage));
    }
}
