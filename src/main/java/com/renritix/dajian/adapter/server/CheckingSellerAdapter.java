/*
 * Binds each row of a seller list: shop photo, shop name, principal, offline bill rate, a fixed
 * online rate, and a tag for the seller's tier. The tag's text and background color are chosen
 * from the numeric code returned by getNormal.
 */
package com.renritix.dajian.adapter.server;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.channel.ServerSellerBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class CheckingSellerAdapter extends BaseQuickAdapter<ServerSellerBean, BaseViewHolder> {
    public CheckingSellerAdapter(int layoutResId, @Nullable List<ServerSellerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerSellerBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getDoorImage(),
                (ImageView) helper.getView(R.id.imageView_shopImage));
        // The offline rate is the bean's value with a percent sign appended, so 3 shows as 3%. The
        // online rate is always the literal 5%.
        helper.setText(R.id.textView_shopName, item.getMerchantName())
                .setText(R.id.textView_shopOwner, item.getPrincipal())
                .setText(R.id.textView_offlinePercent, item.getSetBillRate() + "%")
                .setText(R.id.textView_onlinePercent, "5%");

        // 0 selects the 高级 tag on light yellow, and 1 selects the 免费 tag on light gray-white.
        int normal = item.getNormal();//商户的类型

        if (normal == 0) {//高级VIP
            helper.setText(R.id.textView_sellerType, "高级")
                    .setBackgroundColor(R.id.textView_sellerType, mContext.getResources().getColor(R.color.lightYellow));
        } else if (normal == 1) {//免费商户
            helper.setText(R.id.textView_sellerType, "免费")
                    .setBackgroundColor(R.id.textView_sellerType, mContext.getResources().getColor(R.color.lightgraywhite));
        }

    }
}
