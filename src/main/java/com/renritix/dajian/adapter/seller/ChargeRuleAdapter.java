/*
 * Shows charge rules read-only, one row per ChargeRule, with its recharge, handsel and
 * firsthandsel values in three text views.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.ChargeRule;

import java.util.List;

public class ChargeRuleAdapter extends BaseQuickAdapter<ChargeRule, BaseViewHolder> {
    public ChargeRuleAdapter(@LayoutRes int layoutResId, @Nullable List<ChargeRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeRule item) {
        // The holder's setters return the holder, so the three calls chain. Values go in exactly
        // as the getters return them, with no formatting.
        helper.setText(R.id.textView_recharge, item.getRecharge())
                .setText(R.id.textView_handsel, item.getHandsel())
                .setText(R.id.textView_firstHandsel, item.getFirsthandsel());
    }
}
