/*
 * Binds each row of a list of people tied to a seller. It loads the person's avatar from its URL
 * through GlideUtil into imageView_avator and shows getFirstTime and the nickname exactly as
 * SellerFlowBean returns them, with no formatting and no click targets.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.SellerFlowBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class SellerFlowAdapter extends BaseQuickAdapter<SellerFlowBean, BaseViewHolder> {
    public SellerFlowAdapter(int layoutResId, @Nullable List<SellerFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerFlowBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(),
                (ImageView) helper.getView(R.id.imageView_avator));
        helper.setText(R.id.textView_date, item.getFirstTime())
                .setText(R.id.textView_merchantName, item.getNickname());

    }
}
