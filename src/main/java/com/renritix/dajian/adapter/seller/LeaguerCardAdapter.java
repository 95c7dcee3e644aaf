/*
 * Shows member cards. Each card has the merchant name, a background image, the merchant's head
 * image in a circle, and a type label with an icon. The card type code picks the label and icon,
 * and an isuse value of 0 dims the background to half opacity.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.LeaguercardDataBean;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaguerCardAdapter extends BaseQuickAdapter<LeaguercardDataBean, BaseViewHolder> {
    public LeaguerCardAdapter(@LayoutRes int layoutResId, @Nullable List<LeaguercardDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguercardDataBean item) {
        // The aspect ratio is width over height, so the background's height follows the row width.
        // For example, a width of 334 px gives a height of 200 px.
        helper.setText(R.id.textView_shopName, item.getMerchantName());
        ((SimpleDraweeView) helper.getView(R.id.imageView_cardBg)).setAspectRatio(1.67f);

        int cardType = item.getCardType();
        // Both branches set alpha, so a reused view never stays dimmed from another card.
        if (item.getIsuse() == 0) {
            ((SimpleDraweeView) helper.getView(R.id.imageView_cardBg)).setAlpha(0.5f);
        } else {
            ((SimpleDraweeView) helper.getView(R.id.imageView_cardBg)).setAlpha(1f);
        }
        // Codes 1 to 4 map to discount, stored-value, count and time-limited cards. Any other code
        // leaves the label and icon as the reused view had them.
        switch (cardType) {
            case 1:
                helper.setText(R.id.textView_cardType, "折扣卡");
                ((ImageView) helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_discount_card);
                break;
            case 2:
                helper.setText(R.id.textView_cardType, "储值卡");
                ((ImageView) helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_charge_card);
                break;
            case 3:
                helper.setText(R.id.textView_cardType, "次卡");
                ((ImageView) helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_time_card);
                break;
            case 4:
                helper.setText(R.id.textView_cardType, "时效卡");
                ((ImageView) helper.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_shixiao_card);
                break;
        }
        // The images load after the texts and type are set. The head image goes into a
        // CircleImageView, which crops it to a circle.
        GlideUtil.displayNetworkImage(mContext, item.getBackground(),
                (SimpleDraweeView) helper.getView(R.id.imageView_cardBg));
        GlideUtil.displayNetworkImage(mContext, item.getMerchantHead(),
                (CircleImageView) helper.getView(R.id.imageView_shopImage));
    }
}
