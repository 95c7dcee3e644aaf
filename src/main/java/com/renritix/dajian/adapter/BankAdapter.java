/*
 * Shows bank and branch-bank entries in one list typed as BaseBankBean, filling the same two text
 * views for both. For a BankBean, the union-number field gets getBankId. For a BranchBankBean, it
 * gets getContactLine. The bank-name field gets getBankName in both cases.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.BankBean;
import com.renritix.dajian.entity.BaseBankBean;
import com.renritix.dajian.entity.BranchBankBean;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BaseBankBean,BaseViewHolder> {

    public BankAdapter(@LayoutRes int layoutResId, @Nullable List<BaseBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBankBean item) {
       // An item of any other subtype sets nothing, so the row keeps whatever a recycled view last
       // showed.
       if(item instanceof BankBean){
           BankBean item1 = (BankBean) item;

           helper.setText(R.id.textView_unionNumber,item1.getBankId())
                   .setText(R.id.textView_bankName,item1.getBankName());
       }else if(item instanceof BranchBankBean){
           BranchBankBean item2 = (BranchBankBean) item;

           helper.setText(R.id.textView_unionNumber,item2.getContactLine())
                   .setText(R.id.textView_bankName,item2.getBankName());
       }

    }
}
