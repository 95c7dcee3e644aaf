/*
 * Shows purchase packages, each with a unit price, a total in 元 and a count in 套, and highlights
 * exactly one of them. setSelectPosition stores the chosen data index and rebinds every row.
 * convert then compares each row's header-adjusted position against that index to pick either the
 * selected style or the unselected style.
 */
package com.renritix.dajian.adapter.server;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.ShopPurchaseSystemBean;

import java.util.List;

public class ShopPurchaseSystemAdapter extends BaseQuickAdapter<ShopPurchaseSystemBean, BaseViewHolder> {

    /**
     * Data index of the highlighted package. It starts at 0, so the first package is highlighted
     * before any selection is made.
     */
    private int selectPosition;//被选中的position

    /**
     * notifyDataSetChanged rebinds every row, so the previously highlighted row is restyled as
     * unselected along with the new one being highlighted.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

        notifyDataSetChanged();
    }

    public ShopPurchaseSystemAdapter(int layoutResId, @Nullable List<ShopPurchaseSystemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPurchaseSystemBean item) {
        helper.setText(R.id.textView_unitPrice, item.getPrice())
                .setText(R.id.textView_totalPrice, item.getTotalmoney() + "元")
                .setText(R.id.textView_systemCount, item.getNum() + "套");


        // Header rows are subtracted to turn the layout position into a data index. With one
        // header, layout position 3 becomes index 2 and is highlighted when selectPosition is 2.
        // Both branches set the background and text colors, so reused rows never keep the old
        // highlight.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == selectPosition) {
            helper.setBackgroundRes(R.id.linearLayout_purchase, R.drawable.drawable_shop_purchase_selected);
            helper.setTextColor(R.id.textView_totalPrice, mContext.getResources().getColor(R.color.lightYellow))
                    .setTextColor(R.id.textView_systemCount, mContext.getResources().getColor(R.color.lightYellow));
        } else {
            helper.setBackgroundRes(R.id.linearLayout_purchase, R.drawable.drawable_shop_purchase_unselect);
            helper.setTextColor(R.id.textView_totalPrice, mContext.getResources().getColor(R.color.gray))
                    .setTextColor(R.id.textView_systemCount, mContext.getResources().getColor(R.color.gray));

        }
    }
}
