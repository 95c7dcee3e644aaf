/*
 * Shows wallet history from two record kinds in one list typed as BaseWalletBean, using identical
 * mapping code for each. A type code picks the label, the sign before the amount and whether the
 * group-buy tag shows. Code 21 gives "线下补贴" with +, 5 gives "提现" with -, 71 gives "商家退款" with -,
 * and 100 "订单支付" and 123 "跨界收益" both give + with the tag. Any other code leaves the label and sign
 * empty and hides the tag.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.BaseWalletBean;
import com.renritix.dajian.entity.MerchantWalletDetailBean;
import com.renritix.dajian.entity.channel.ChannelWalletBillsBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

public class PurseHistoryAdapter extends BaseQuickAdapter<BaseWalletBean,BaseViewHolder> {

    public PurseHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<BaseWalletBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseWalletBean item){
        // Merchant wallet records; the branch below handles channel wallet bills the same way.
        if(item instanceof MerchantWalletDetailBean.RecordBean){
            MerchantWalletDetailBean.RecordBean item1 = (MerchantWalletDetailBean.RecordBean) item;
            // Times are in seconds and become milliseconds through the 1000L multiply.
            String date = DateUtil.transMillsToString(item1.getTime() * 1000L);
            helper.setText(R.id.textView_date, date);
            // Appending "" turns the balance into a string for setText.
            helper.setText(R.id.textView_balance, item1.getAbleMoney()+"");

            int one_type = item1.getType();
            String type = "";
            String plusOrMinus = "";
            // These defaults stay in effect for any type code not matched below.
            boolean isPrivilege = false;

            if(one_type==21){
                type = "线下补贴";
                plusOrMinus = "+";
            }else if(one_type==5){
                type = "提现";
                plusOrMinus = "-";
            }else if(one_type==71){
                type = "商家退款";
                plusOrMinus = "-";
            }else if(one_type==100){
                type = "订单支付";
                plusOrMinus = "+";
                isPrivilege = true;
            }else if(one_type==123){
                type = "跨界收益";
                plusOrMinus = "+";
                isPrivilege = true;
            }
            // Set on every bind so a recycled row does not keep the previous tag state.
            helper.setVisible(R.id.imageView_groupbuyTag, isPrivilege);
            helper.setText(R.id.textView_type, type)
                    .setText(R.id.textView_amount, plusOrMinus+"¥"+item1.getText());

        }else if(item instanceof ChannelWalletBillsBean.ListBean){
            ChannelWalletBillsBean.ListBean listBean = (ChannelWalletBillsBean.ListBean) item;
            String date = DateUtil.transMillsToString(listBean.getTime() * 1000L);
            helper.setText(R.id.textView_date, date);
            helper.setText(R.id.textView_balance, listBean.getAbleMoney()+"");

            int one_type = listBean.getType();
            String type = "";
            String plusOrMinus = "";
            boolean isPrivilege = false;

            if(one_type==21){
                type = "线下补贴";
                plusOrMinus = "+";
            }else if(one_type==5){
                type = "提现";
                plusOrMinus = "-";
            }else if(one_type==71){
                type = "商家退款";
                plusOrMinus = "-";
            }else if(one_type==100){
                type = "订单支付";
                plusOrMinus = "+";
                isPrivilege = true;
            }else if(one_type==123){
                type = "跨界收益";
                plusOrMinus = "+";
                isPrivilege = true;
            }
            // Visibility is reset on every bind, as in the merchant branch.
            helper.setVisible(R.id.imageView_groupbuyTag, isPrivilege);
            helper.setText(R.id.textView_type, type)
                    .setText(R.id.textView_amount, plusOrMinus+"¥"+listBean.getText());

        }
    }
}
