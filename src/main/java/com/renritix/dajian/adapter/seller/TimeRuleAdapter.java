/*
 * Read-only list of recharge rules. Each row shows a TPRule's recharge and gift values, the same
 * two fields TimeCardAdapter lets the user edit, with no listeners or click targets.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.TPRule;

import java.util.List;

public class TimeRuleAdapter extends BaseQuickAdapter<TPRule, BaseViewHolder> {

    public TimeRuleAdapter(int layoutResId, @Nullable List<TPRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TPRule item) {
        helper.setText(R.id.textView_recharge, item.getRecharge())
                .setText(R.id.textView_handsel, item.getHandsel());

    }
}
