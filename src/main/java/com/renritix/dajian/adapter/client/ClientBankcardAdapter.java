/*
 * Binds each of the user's bank cards to a row that shows only the bank name and the card number.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ClientBankcardsBean;

import java.util.List;

public class ClientBankcardAdapter extends BaseQuickAdapter<ClientBankcardsBean.BankBean, BaseViewHolder> {
    public ClientBankcardAdapter(int layoutResId, @Nullable List<ClientBankcardsBean.BankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClientBankcardsBean.BankBean item) {
        // The card number is shown exactly as getBank_no() returns it; nothing here masks or
        // formats it.
        baseViewHolder.setText(R.id.textView_bankName, item.getBank_name())
                .setText(R.id.textView_bankcardNumber, item.getBank_no());
    }
}
