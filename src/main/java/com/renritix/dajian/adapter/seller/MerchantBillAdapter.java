/*
 * Renders merchant bill entries. convert maps the numeric type to a label and a sign, then writes
 * the label, the signed price and the time string. Types 1, 5, 6 and 7 are income, shown with "+".
 * Types 2, 3, 4 and 8 are deductions, shown with "-".
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.BusinessBillBean;

import java.util.List;

public class MerchantBillAdapter extends BaseQuickAdapter<BusinessBillBean, BaseViewHolder>{

    public MerchantBillAdapter(int layoutResId, @Nullable List<BusinessBillBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBillBean item) {
        String billType = null;
        String billPrice = null;
        int type = item.getType();
        // Each case sets both strings. For example, type 3 with a price of 1.5 gives "交易手续费" and
        // "-1.5".
        switch (type) {

          case 1://营业额
            billType ="营业额";
            billPrice ="+"+item.getPrice();
            break;
          case 2:
            billType ="退款";
            billPrice ="-"+item.getPrice();
            break;
          case 3:
            billType ="交易手续费";
            billPrice ="-"+item.getPrice();
            break;
          case 4:
            billType ="跨界支出2%";
            billPrice ="-"+item.getPrice();
            break;
            case 5:
            billType ="手续费补贴";
            billPrice ="+"+item.getPrice();
            break;
          case 6:
            billType ="跨界补贴8%";
            billPrice ="+"+item.getPrice();
            break;
          case 7:
            billType ="跨界收益";
            billPrice ="+"+item.getPrice();
            break;
          case 8:
            billType ="退款减收益";
            billPrice ="-"+item.getPrice();
            break;
            // Any type outside 1 to 8 shows the 未知类型 label with the price unsigned, so unmapped
            // types still display a row.
            default:
              billType = "未知类型";
              billPrice = ""+item.getPrice();
        }

        // The time is shown as the bean holds it, with no conversion from a timestamp.
        helper.setText(R.id.textView_billType,billType)
                .setText(R.id.textView_billAmount,billPrice)
                .setText(R.id.textView_billTime,item.getTime());

    }
}
