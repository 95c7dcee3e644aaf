/*
 * Shows each card rule in three text views, with the wording chosen by the runtime class of the
 * Rule. Charge rules show the amount, the gift and the first top-up gift in yuan. Discount rules
 * show the discount and its condition. Shixiao rules show the card type name and the recharge
 * value. Time rules show the amount, the gifted count and the first gifted count.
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

public class LeaguercardChargeinfoAdapter extends BaseQuickAdapter<Rule, BaseViewHolder>{


    public LeaguercardChargeinfoAdapter(int layoutResId, @Nullable List<Rule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rule item) {

        // The instanceof chain picks the wording; a Rule of any other subclass leaves the row's
        // views unset.
        if (item instanceof ChargeRule) {
            ChargeRule rule = (ChargeRule) item;
            helper.setText(R.id.textView_recharge, "充值" + rule.getRecharge() + "元")
                    .setText(R.id.textView_handsel, "赠送" + rule.getHandsel() + "元")
                    .setText(R.id.textView_firstHandsel, "首充赠送" + rule.getFirsthandsel() + "元");
        } else if (item instanceof DiscountRule) {
            DiscountRule rule = (DiscountRule) item;
            // A buy price of exactly "0" means the discount is earned by spending, so the text
            // reads "消费满" plus the consume value. Any other price, such as "99", reads "99可购买".
            // equals is called on getBuyPrice, so that value must not be null.
            String weight = rule.getBuyPrice().equals("0")? "消费满"+rule.getConsume():rule.getBuyPrice()+"可购买";
            // The middle view is set to an empty string because a discount rule has no gift value
            // to show.
            helper.setText(R.id.textView_recharge, rule.getDiscount()+"折")
                    .setText(R.id.textView_handsel, "")
                    .setText(R.id.textView_firstHandsel, weight);
        }else if (item instanceof ShixiaoRule) {
            ShixiaoRule rule = (ShixiaoRule) item;
            helper.setText(R.id.textView_recharge,rule.getCardTypeName())
                    .setText(R.id.textView_handsel, "")
                    .setText(R.id.textView_firstHandsel, "充值"+rule.getRecharge() );
        }else if (item instanceof TimeRule) {
            TimeRule rule = (TimeRule) item;
            helper.setText(R.id.textView_recharge, "充值" +rule.getRecharge() + "元")
                    .setText(R.id.textView_handsel, rule.getHandsel() + "次")
                    .setText(R.id.textView_firstHandsel, "首充赠送" + rule.getFirstHandsel()  + "次");
        }

    }
}
