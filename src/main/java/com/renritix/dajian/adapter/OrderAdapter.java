/*
 * Binds merchant order rows. Each row shows the group-buy tag when the order has a purchase id,
 * plus the visit count, nickname, date, price and an avatar loaded through GlideUtil.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.MerchantOrder;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<MerchantOrder,BaseViewHolder> {

    public OrderAdapter(@LayoutRes int layoutResId, @Nullable List<MerchantOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrder item) {
        int purchase_id = item.getPurchase_id();
        // A purchase id above 0 shows the group-buy tag, while 0 or a negative id hides it.
        // Setting visibility in both branches keeps recycled rows correct.
        if(purchase_id>0) {
            helper.setVisible(R.id.imageView_groupbuyTag, true);
        }else {
            helper.setVisible(R.id.imageView_groupbuyTag, false);
        }
        // getTime is in seconds, so times 1000L gives milliseconds as a long.
        String date = DateUtil.transDateToString(item.getTime() * 1000L);
        // For example, getTimes of 3 gives "第3次消费".
        helper.setText(R.id.textView_costTimes, "第"+item.getTimes()+"次消费")
                .setText(R.id.textView_name, item.getNickname())
                .setText(R.id.textView_date, date)
                .setText(R.id.textView_amount, item.getPrice());

        // mContext is the context held by BaseQuickAdapter. The avatar view must be a
        // CircleImageView, or the cast fails.
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) helper.getView(R.id.circleImageView_avator));

    }

}
