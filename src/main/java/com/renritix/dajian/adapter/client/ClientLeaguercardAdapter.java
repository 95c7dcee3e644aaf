/*
 * Binds the user's membership cards to rows. Each row shows the merchant name and card name, a
 * type label and icon chosen from the card type code, and the card background and merchant avatar
 * loaded from the network. The background is dimmed according to the card's delete flag.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ClientLeaguercardBean;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Rows are typed as ClientLeaguercardBean directly, not as a nested list type.
 */
public class ClientLeaguercardAdapter extends BaseQuickAdapter<ClientLeaguercardBean, BaseViewHolder> {
    public ClientLeaguercardAdapter(int layoutResId, @Nullable List<ClientLeaguercardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClientLeaguercardBean item) {
        baseViewHolder.setText(R.id.textView_shopName, item.getMerchantName())
                .setText(R.id.textView_cardName, item.getCardName());
        int cardType = item.getCardType();
        int card_isDel = item.getCard_isDel();
        item.getStatus();
        // A card_isDel of 0 gives the background half opacity; any other value restores full
        // opacity. Both branches set alpha, so a recycled row does not keep the previous card's
        // dimming.
        if (card_isDel == 0) {
            baseViewHolder.getView(R.id.imageView_cardBg).setAlpha(0.5f);
        } else {
            baseViewHolder.getView(R.id.imageView_cardBg).setAlpha(1f);
        }
        // Codes 1 to 4 map to discount, stored-value, count and time-limited cards. Any other code
        // sets neither label nor icon, so a recycled row would keep the earlier card's type.
        switch (cardType) {
            case 1:
                baseViewHolder.setText(R.id.textView_cardType, "折扣卡");
                ((ImageView) baseViewHolder.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_discount_card);
                break;
            case 2:
                baseViewHolder.setText(R.id.textView_cardType, "储值卡");
                ((ImageView) baseViewHolder.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_charge_card);
                break;
            case 3:
                baseViewHolder.setText(R.id.textView_cardType, "次卡");
                ((ImageView) baseViewHolder.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_time_card);
                break;
            case 4:
                baseViewHolder.setText(R.id.textView_cardType, "时效卡");
                ((ImageView) baseViewHolder.getView(R.id.imageView_cardType)).setImageResource(R.mipmap.type_shixiao_card);
                break;
        }
        // Alpha belongs to the ImageView rather than the image, so loading the background after
        // setting alpha keeps the dimming.
        GlideUtil.displayNetworkImage(mContext, item.getBackground(), (ImageView) baseViewHolder.getView(R.id.imageView_cardBg));
        GlideUtil.displayNetworkImage(mContext, item.getMerchantHead(), (CircleImageView) baseViewHolder.getView(R.id.imageView_shopImage));
    }
}
