/*
 * Shows coupons in a list and picks used or unused artwork from each coupon's use flag. When the
 * adapter is built as selectable, it also shows a check mark, filled only on the row whose
 * position equals the last value passed to setChecked.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.CouponBean;

import java.math.BigDecimal;
import java.util.List;

public class RedpocketAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    /**
     * Fixed at construction. When false, the check image is hidden on every row.
     */
    boolean selectable;
    /**
     * Starts at -1, which matches no row, so all rows start unchecked.
     */
    int checkedPosition = -1;

    public RedpocketAdapter(int layoutResId, @Nullable List<CouponBean> data, boolean selectable) {
        super(layoutResId, data);
        this.selectable = selectable;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // The amount is rounded half up to two decimals and shown through its double value. For
        // example, 3.456 shows as "3.46" and 5 shows as "5.0".
        helper.setText(R.id.textView_discountPrice, "" + new BigDecimal(item.getMoney()).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue());
        // An is_use of 0 counts as usable. Any other value gets the used background and tag, and
        // makes the state stamp visible.
        if (item.getIs_use() == 0) {
            helper.setImageResource(R.id.imageView_couponBg, R.mipmap.useable_coupon_bg);
            helper.setImageResource(R.id.imageView_couponTag, R.mipmap.useable_coupon_tag);
            helper.setVisible(R.id.imageView_couponState, false);
        } else {
            helper.setImageResource(R.id.imageView_couponBg, R.mipmap.used_coupon_bg);
            helper.setImageResource(R.id.imageView_couponTag, R.mipmap.used_coupon_tag);
            helper.setVisible(R.id.imageView_couponState, true);
        }
        helper.setVisible(R.id.imageView_checkStatue, selectable);
        if (selectable) {
            // The position is read at bind time, so only the row now at checkedPosition gets the
            // checked image.
            if (checkedPosition == helper.getPosition()){
                helper.setImageResource(R.id.imageView_checkStatue, R.mipmap.coupon_checked);
            }else {
                helper.setImageResource(R.id.imageView_checkStatue, R.mipmap.coupon_unchecked);
            }
        }

    }

    /**
     * Only stores the index. The rows are redrawn only when the adapter rebinds them, so the
     * caller has to refresh the list after calling this.
     */
    public void setChecked(int position){
        checkedPosition = position;
    }

}
