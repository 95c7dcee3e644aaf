/*
 * Binds a compact group-buy card for a horizontal list: the first image, the name, the sale price,
 * and the original price prefixed with "¥" and struck through.
 */
package com.renritix.dajian.adapter.client;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.SimpleGroupbuyInfoBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

/**
 * 水平展示团购
 */
public class GroupbuyHorizontalAdapter extends BaseQuickAdapter<SimpleGroupbuyInfoBean,BaseViewHolder> {

    public GroupbuyHorizontalAdapter(int layoutResId, @Nullable List<SimpleGroupbuyInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleGroupbuyInfoBean item) {

        // Only the first entry of the image list is loaded, so each item is expected to carry at
        // least one image.
        GlideUtil.displayNetworkImage(mContext,(String) item.getImg().get(0),(ImageView) helper.getView(R.id.imageView_groupbuyImage));
        helper.setText(R.id.textView_groupbuyName,item.getGpname())
                .setText(R.id.textView_salePrice,item.getPlatform_price())
                .setText(R.id.textView_orginalPrice,"¥"+item.getOriginal_price());
        ((TextView)helper.getView(R.id.textView_orginalPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
