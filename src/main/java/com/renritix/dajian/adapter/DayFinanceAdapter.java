/*
 * Binds one row per day of finance data, showing the date and the bank-card and wallet amounts,
 * and exposes a check-detail child click to the host.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.DaysDataBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

public class DayFinanceAdapter extends BaseQuickAdapter<DaysDataBean,BaseViewHolder> {

    public DayFinanceAdapter(@LayoutRes int layoutResId, @Nullable List<DaysDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaysDataBean item) {

        // Registers the child view so the host's item-child-click listener receives taps on it.
        helper.addOnClickListener(R.id.textView_checkDetail);
        // getDay is in seconds. Multiplying by 1000L keeps the math in long, because 1,600,000,000
        // × 1000 would overflow an int.
        String date = DateUtil.transDateToString2(item.getDay() * 1000L);
        helper.setText(R.id.textView_date,date)
                .setText(R.id.textView_bankcardIncome,item.getBank_cash()+"")
                .setText(R.id.textView_walletIncome,item.getWallet_cash()+"");

    }
}
