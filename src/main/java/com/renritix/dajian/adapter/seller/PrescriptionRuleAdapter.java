/*
 * Read-only list of TPRule rows showing the recharge and handsel values as stored.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.TPRule;

import java.util.List;

public class PrescriptionRuleAdapter extends BaseQuickAdapter<TPRule,BaseViewHolder>{

    public PrescriptionRuleAdapter(int layoutResId, @Nullable List<TPRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TPRule item) {
        // The values are bound with no units or prefix, so the row shows exactly what the rule
        // holds.
        helper.setText(R.id.textView_recharge,item.getRecharge())
                .setText(R.id.textView_handsel,item.getHandsel());

    }
}
