/*
 * Binds group-buy orders to rows. The row shows the area, group-buy name, order date and first
 * image, then a status label, text colours and action buttons chosen from the order status code.
 * The delete, pay and evaluate buttons are registered as child-click targets on every bind, and
 * each status branch sets the visibility of all three. This way a reused row never shows buttons
 * left over from another order.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ClientOrderBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class ClientOrderAdapter extends BaseQuickAdapter<ClientOrderBean, BaseViewHolder> {
    public ClientOrderAdapter(int layoutResId, @Nullable List<ClientOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClientOrderBean item) {
        // Registering all three child-click targets on every row is harmless for hidden buttons,
        // because a GONE view receives no taps.
        baseViewHolder.setText(R.id.textView_area, item.getArea())
                .setText(R.id.textView_shopName, item.getGpname())
                .setText(R.id.textView_orderDate, DateUtil.transMillsToString(item.getTime() * 1000L))
                .addOnClickListener(R.id.button_deleteOrder)
                .addOnClickListener(R.id.button_payNow)
                .addOnClickListener(R.id.button_evaluate);
        // The first element of getImg() is cast to String, so the list must contain at least one
        // string URL or get(0) throws.
        GlideUtil.displayNetworkImage(mContext, (String) item.getImg().get(0), (ImageView) baseViewHolder.getView(R.id.imageView_groupbuyImage));
        // Codes 1 to 5 each select a branch; any other value changes none of the label, colours,
        // buttons or tag image, so a recycled row keeps its previous look.
        int orderstatus = item.getOrderstatus();
        // Status 1 is awaiting payment ("待付款"): yellow label and normal text colours, with delete
        // and pay-now shown and evaluate hidden.
        if (orderstatus == 1) {
            baseViewHolder.setText(R.id.textView_orderStatue, "待付款")
                    .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightYellow));
            baseViewHolder.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightblack));
            baseViewHolder.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.gray));
            baseViewHolder.getView(R.id.button_deleteOrder).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.button_payNow).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.button_evaluate).setVisibility(View.GONE);
            baseViewHolder.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
        } else if (orderstatus == 2) {
            baseViewHolder.setText(R.id.textView_orderStatue, "已失效")
                    .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightgraywhite));
            baseViewHolder.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightgraywhite));
            baseViewHolder.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.lightgraywhite));
            baseViewHolder.getView(R.id.button_deleteOrder).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.button_payNow).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.button_evaluate).setVisibility(View.GONE);
            baseViewHolder.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
        } else if (orderstatus == 3) {
            baseViewHolder.setText(R.id.textView_orderStatue, "待消费")
                    .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightYellow));
            baseViewHolder.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightblack));
            baseViewHolder.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.gray));
            baseViewHolder.getView(R.id.button_deleteOrder).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.button_payNow).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.button_evaluate).setVisibility(View.GONE);
            baseViewHolder.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
        } else if (orderstatus == 4) {
            baseViewHolder.setText(R.id.textView_orderStatue, "已使用")
                    .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightYellow));
            baseViewHolder.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightblack));
            baseViewHolder.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.gray));
            baseViewHolder.getView(R.id.button_deleteOrder).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.button_payNow).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.button_evaluate).setVisibility(View.VISIBLE);
            baseViewHolder.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
        } else if (orderstatus == 5) {
            baseViewHolder.setText(R.id.textView_orderStatue, "已使用")
                    .setTextColor(R.id.textView_orderStatue, mContext.getResources().getColor(R.color.lightYellow));
            baseViewHolder.setTextColor(R.id.textView_shopName, mContext.getResources().getColor(R.color.lightblack));
            baseViewHolder.setTextColor(R.id.textView_orderDate, mContext.getResources().getColor(R.color.gray));
            baseViewHolder.getView(R.id.button_deleteOrder).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.button_payNow).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.button_evaluate).setVisibility(View.GONE);
            // Every branch sets the same tag image, so the status never changes it.
            baseViewHolder.setImageResource(R.id.imageView_groupbuyTag, R.mipmap.groupbuy_order_tag);
        }
    }
}
