/*
 * Lists a card's rules in two text views, each row with a delete icon. deleteMode decides whether
 * the icon shows, and setDeleteMode changes it and redraws all rows. Clicks on the icon are routed
 * to the adapter's child click listener. The text depends on the Rule subclass, using the same
 * cases as the charge-info list but with two fields.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.ChargeRule;
import com.renritix.dajian.entity.merchant.DiscountRule;
import com.renritix.dajian.entity.merchant.Rule;
import com.renritix.dajian.entity.merchant.ShixiaoRule;
import com.renritix.dajian.entity.merchant.TimeRule;

import java.util.List;

public class LeaguercardRuleDetailAdapter extends BaseQuickAdapter<Rule, BaseViewHolder>{

    /**
     * False by default, so the delete icons start hidden.
     */
    boolean deleteMode;

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    public LeaguercardRuleDetailAdapter(int layoutResId, @Nullable List<Rule> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Rule item) {
        // The click listener is registered on every bind whether or not the icon shows; only its
        // visibility follows deleteMode.
        helper.addOnClickListener(R.id.imageView_delete)
                .setVisible(R.id.imageView_delete,deleteMode);
        if (item instanceof ChargeRule){
            ChargeRule rule = (ChargeRule) item;
            helper.setText(R.id.textView_chargeAmount,"充值"+rule.getRecharge()+"元")
                    .setText(R.id.textView_giftAmount,"赠送"+rule.getHandsel()+"元");
        }else if (item instanceof DiscountRule) {
            DiscountRule rule = (DiscountRule) item;
            helper.setText(R.id.textView_chargeAmount, rule.getDiscount() + "折");
            // As in the charge-info list, a buy price of "0" shows the spending threshold, and any
            // other price is followed by 可购买.
            String weight = rule.getBuyPrice().equals("0")? "消费满"+rule.getConsume():rule.getBuyPrice()+"可购买";
            helper.setText(R.id.textView_giftAmount, weight);
        }else if (item instanceof ShixiaoRule) {
            ShixiaoRule rule = (ShixiaoRule) item;
            helper.setText(R.id.textView_chargeAmount,rule.getCardTypeName())
                    .setText(R.id.textView_giftAmount, rule.getRecharge()+"元");
        }else if (item instanceof TimeRule) {
            TimeRule rule = (TimeRule) item;
            // Time rules put the count first and the recharge money second, the reverse of the
            // charge rule's order.
            helper.setText(R.id.textView_chargeAmount, rule.getHandsel()+"次")
                    .setText(R.id.textView_giftAmount, rule.getRecharge()+"元");
        }

    }
}
