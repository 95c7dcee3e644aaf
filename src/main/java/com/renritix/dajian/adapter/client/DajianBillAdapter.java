/*
 * Renders wallet bill records. The record's type code picks a label and which amount field is
 * shown with a sign, then the balance and the formatted creation time are filled in for every
 * record.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ClienWalletBillsBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

/**
 * 钱包账单适配器
 */
public class DajianBillAdapter extends BaseQuickAdapter<ClienWalletBillsBean.RecordListBean, BaseViewHolder> {

    public DajianBillAdapter(@LayoutRes int layoutResId, @Nullable List<ClienWalletBillsBean.RecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClienWalletBillsBean.RecordListBean item) {
        int type = item.getType();
        // Type 1 shows the increase with "+", type 2 the reduce amount with "-", and type 3 the
        // refund with "+". Any other type leaves the label and amount views as they were.
        if (type == 1) {
            helper.setText(R.id.textView_billState, "收入")
                    .setText(R.id.textView_amount, "+" + item.getIncrease());
        } else if (type == 2) {
            helper.setText(R.id.textView_billState, "提现")
                    .setText(R.id.textView_amount, "-" + item.getReduce());
        } else if (type == 3) {
            helper.setText(R.id.textView_billState, "退款")
                    .setText(R.id.textView_amount, "+" + item.getRefund());
        }
        // create_time is multiplied by 1000L to turn seconds into milliseconds, for example
        // 1500000000 becomes 1500000000000; the long literal keeps the product from overflowing
        // int.
        helper.setText(R.id.textView_walletBalance, item.getAbleMoney())
                .setText(R.id.textView_billDate, DateUtil.transMillsToString(item.getCreate_time() * 1000L));
    }
}
