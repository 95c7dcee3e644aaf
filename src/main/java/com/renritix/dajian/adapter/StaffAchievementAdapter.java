/*
 * Shows one staff member's sales performance per row: name, order count, total sales with a yuan
 * sign, and two progress bars for the member's order rate and sales rate, plus an avatar loaded
 * through GlideUtil.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.MerchantStaffAchvementBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class StaffAchievementAdapter extends BaseQuickAdapter<MerchantStaffAchvementBean.StaffsBean, BaseViewHolder> {
    public StaffAchievementAdapter(@LayoutRes int layoutResId, @Nullable List<MerchantStaffAchvementBean.StaffsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantStaffAchvementBean.StaffsBean item) {
        helper.setText(R.id.textView_staffName, item.getName())
                .setText(R.id.textView_staffTotalOrder, item.getCount() + "")
                .setText(R.id.textView_staffTotalSale, "¥" + item.getPrice())
                .setProgress(R.id.progressBar_orderProgress, (int) (item.getCount_billrate() * 100))
                .setProgress(R.id.progressBar_saleProgress, (int) (item.getPrice_billrate() * 100));
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(),
                (ImageView) helper.getView(R.id.circleImageView_staffAvator));
    }
}
