/*
 * Shows discount rules as a discount value plus a price line. That line reads as either a spending
 * threshold or a purchase price, depending on buyPrice.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.DiscountRule;

import java.util.List;

public class DiscountRuleAdapter extends BaseQuickAdapter<DiscountRule, BaseViewHolder> {
    public DiscountRuleAdapter(@LayoutRes int layoutResId, @Nullable List<DiscountRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountRule item) {
        String discount = item.getDiscount();
        String price = item.getBuyPrice();
        String consume = item.getConsume();
        helper.setText(R.id.textView_discount, discount);
        // A buy price of exactly "0" gives "消费满" plus consume, so consume 100 shows "消费满100". Any
        // other price, for example 50, shows "50购买". The test compares strings, so "0.00" takes
        // the purchase branch, and a null price throws a NullPointerException.
        if (price.equals("0")) {
            helper.setText(R.id.textView_price, "消费满" + consume);
        } else {
            helper.setText(R.id.textView_price, price + "购买");
        }
    }
}
