/*
 * Shows two income record kinds in one list typed as BaseDirectBean. A direct trade row shows the
 * nickname, date and price and hides the type label. An abroad row shows the merchant name, date
 * and increase, with a label picked by its type code. Both kinds store time in seconds and convert
 * to milliseconds for DateUtil.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.BaseDirectBean;
import com.renritix.dajian.entity.MerchantAbroadIncomeDetail;
import com.renritix.dajian.entity.MerchantDirectIncomeDetailBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

public class DirectIncomeAdapter extends BaseQuickAdapter<BaseDirectBean,BaseViewHolder> {

    public DirectIncomeAdapter(@LayoutRes int layoutResId, @Nullable List<BaseDirectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDirectBean item) {
        if(item instanceof MerchantDirectIncomeDetailBean.TradeBean){
            // Each branch sets the label's visibility explicitly, because rows are recycled
            // between the two kinds.
            helper.setVisible(R.id.textView_type,false);
            MerchantDirectIncomeDetailBean.TradeBean item1 = (MerchantDirectIncomeDetailBean.TradeBean) item;
            // The seconds value times 1000L gives milliseconds as a long, avoiding int overflow.
            String date = DateUtil.transMillsToString(item1.getTime() * 1000L);

            helper.setText(R.id.textView_name, item1.getNickname())
                    .setText(R.id.textView_date, date)
                    .setText(R.id.textView_amount, item1.getPrice());
        }else if(item instanceof MerchantAbroadIncomeDetail.AbroadBean ){
            // Only abroad rows show the type label, and its text is set below from the type code.
            helper.setVisible(R.id.textView_type,true);
            MerchantAbroadIncomeDetail.AbroadBean item2 = (MerchantAbroadIncomeDetail.AbroadBean) item;
            String date = DateUtil.transMillsToString(item2.getTime() * 1000L);

            helper.setText(R.id.textView_name, item2.getMerchantName())
                    .setText(R.id.textView_date, date)
                    .setText(R.id.textView_amount, item2.getIncrease());
            int type = item2.getType();
            // Only types 100 and 123 set the label. Any other type clears the label text.
            if(type==100){
                helper.setText(R.id.textView_type, "来自团购订单");
            }else if(type==123){
                helper.setText(R.id.textView_type, "团购跨界收益");
            }else{
                helper.setText(R.id.textView_type, "");
            }

        }
    }
}
