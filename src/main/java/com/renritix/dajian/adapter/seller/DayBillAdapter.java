/*
 * Renders a mixed list of daily bill records in which each item is either a bank card record or a
 * wallet record, both typed as BaseDayBillEntity. convert checks the runtime type, shows the
 * matching one of two layouts inside the row, hides the other, and fills that layout's fields. For
 * wallet records, a numeric type code chooses the order-type label, the tag label and which amount
 * getter supplies the shown amount.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.BankcardDelaRecordsBean;
import com.renritix.dajian.entity.merchant.BaseDayBillEntity;
import com.renritix.dajian.entity.merchant.WalletDealRecordsBean;

import java.util.List;

public class DayBillAdapter extends BaseQuickAdapter<BaseDayBillEntity, BaseViewHolder> {
    public DayBillAdapter(@LayoutRes int layoutResId, @Nullable List<BaseDayBillEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDayBillEntity item) {
        // Each branch sets the visibility of both layouts because rows are reused. Setting only
        // one would leave whatever layout a previous item had made visible.
        if (item instanceof BankcardDelaRecordsBean.BankcardRecordBean) {
            helper.getView(R.id.linearLayout_bankcardDeal).setVisibility(View.VISIBLE);
            helper.getView(R.id.linearLayout_walletDeal).setVisibility(View.GONE);
            BankcardDelaRecordsBean.BankcardRecordBean item_b = (BankcardDelaRecordsBean.BankcardRecordBean) item;
            // Bank card rows take every value straight from the record's getters, with no
            // conversion.
            helper.setText(R.id.textView_orderId, item_b.getOrderid())
                    .setText(R.id.textView_refundAmount, item_b.getRefundMoney())
                    .setText(R.id.textView_dealAmount, item_b.getPrice())
                    .setText(R.id.textView_orderAmount, item_b.getRefundMoney())
                    .setText(R.id.textView_billTime, item_b.getTime());
        } else if (item instanceof WalletDealRecordsBean.WalletDealRecordBean) {
            helper.getView(R.id.linearLayout_bankcardDeal).setVisibility(View.GONE);
            helper.getView(R.id.linearLayout_walletDeal).setVisibility(View.VISIBLE);
            WalletDealRecordsBean.WalletDealRecordBean item_w = (WalletDealRecordsBean.WalletDealRecordBean) item;
            // These start as null so that a type code matching no branch passes null to setText,
            // which a TextView shows as empty text.
            String dealTag = null, orderType = null, dealTagAmount = null;
            int status = item_w.getType();
            // Codes 23, 22 and 21 show the increase amount, code 5 shows the reduce amount, and
            // codes 71 to 73 show the refund amount. For example, type 5 gives the 提现 labels
            // together with getReduce().
            if (status == 23) {
                orderType = "跨界交易";
                dealTag = "收益金额:";
                dealTagAmount = item_w.getIncrease();
            } else if (status == 22) {
                orderType = "跨界交易";
                dealTag = "交易津贴:";
                dealTagAmount = item_w.getIncrease();
            } else if (status == 21) {
                orderType = "直接交易";
                dealTag = "补贴金额:";
                dealTagAmount = item_w.getIncrease();
            } else if (status == 5) {
                orderType = "提现";
                dealTag = "提现金额:";
                dealTagAmount = item_w.getReduce();
            } else if (status == 71 || status == 72 || status == 73) {
                orderType = "退款";
                dealTag = "减收益:";
                dealTagAmount = item_w.getRefund();
            }
            // The balance is prefixed with "", so a non-String value is printed through its string
            // form.
            helper.setText(R.id.textView_walletOrderId, item_w.getOrderid())
                    .setText(R.id.textView_orderType, orderType)
                    .setText(R.id.textView_dealTag, dealTag)
                    .setText(R.id.textView_dealTagAmount, dealTagAmount)
                    .setText(R.id.textView_walletBalance, "" + item_w.getAbleMoney());
        }
    }
}
