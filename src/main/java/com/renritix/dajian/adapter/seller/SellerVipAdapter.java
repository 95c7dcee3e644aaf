/*
 * Binds each membership card row for a seller: the holder's avatar, a card type label, the
 * holder's name and a usage count, plus a spending amount for card types that track money. The
 * numeric code from getCardType decides both the label text and whether the consumption block is
 * visible.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.SellerVipBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class SellerVipAdapter extends BaseQuickAdapter<SellerVipBean, BaseViewHolder> {
    public SellerVipAdapter(int layoutResId, @Nullable List<SellerVipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerVipBean item) {

        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(),
                (SimpleDraweeView) helper.getView(R.id.imageView_personHead));

        // Codes 1 and 2 show the consumption block and set the spent amount and the count. Codes 3
        // and 4 hide that block and set only the name and the count. Appending an empty string
        // turns the int count into text, since an int passed to setText would be read as a string
        // resource id.
        int cardType = item.getCardType();
        if (cardType == 1) {//折扣卡
            helper.setText(R.id.textView_cardType, "折扣卡");
            helper.setVisible(R.id.linearLayout_cunsumption, true);
            helper.setText(R.id.textView_cardOwnerName, item.getName())
                    .setText(R.id.textView_consumptionAmount, item.getConsumptionMoney())
                    .setText(R.id.textView_consumptionCount, item.getLogcount() + "");
        } else if (cardType == 2) {//储值卡
            helper.setText(R.id.textView_cardType, "储值卡");
            helper.setVisible(R.id.linearLayout_cunsumption, true);
            helper.setText(R.id.textView_cardOwnerName, item.getName())
                    .setText(R.id.textView_consumptionAmount, item.getConsumptionMoney())
                    .setText(R.id.textView_consumptionCount, item.getLogcount() + "");
        } else if (cardType == 3) {//次卡
            helper.setText(R.id.textView_cardType, "次卡");
            helper.setVisible(R.id.linearLayout_cunsumption, false);
            helper.setText(R.id.textView_cardOwnerName, item.getName())
                    .setText(R.id.textView_consumptionCount, item.getLogcount() + "");
        } else if (cardType == 4) {//时效卡
            helper.setText(R.id.textView_cardType, "时效卡");
            helper.setVisible(R.id.linearLayout_cunsumption, false);
            helper.setText(R.id.textView_cardOwnerName, item.getName())
                    .setText(R.id.textView_consumptionCount, item.getLogcount() + "");
        }

    }
}
