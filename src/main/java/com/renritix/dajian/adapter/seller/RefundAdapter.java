/*
 * Lists refund requests with the nickname, amount and date, plus a status label. Status 1 shows
 * 已处理 in dark gray; any other status shows 待处理 in light yellow.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.RefundBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

public class RefundAdapter extends BaseQuickAdapter<RefundBean, BaseViewHolder>{

    public RefundAdapter(int layoutResId, @Nullable List<RefundBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundBean item) {
        helper.setText(R.id.textView_refundUsername,item.getNickname())
        .setText(R.id.textView_refundAmount,item.getPrice())
                .setText(R.id.textView_refundDate,DateUtil.transMillsToString(item.getRef_time()*1000L));
        // Only 1 counts as processed, so 0 and any unexpected value both show as pending.
        if (item.getRef_status()==1){//0待处理  1已处理
            helper.setTextColor(R.id.textView_refundState,mContext.getResources().getColor(R.color.darkgrey))
                    .setText(R.id.textView_refundState,"已处理");
        }else{
            helper.setTextColor(R.id.textView_refundState,mContext.getResources().getColor(R.color.lightYellow))
                    .setText(R.id.textView_refundState,"待处理");

        }
    }
}
