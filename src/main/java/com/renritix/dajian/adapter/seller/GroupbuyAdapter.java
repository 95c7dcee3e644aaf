/*
 * Lists a merchant's group-buy offers with price, name, end date and sales count, and sets the
 * review status display from the check code. The delete and edit buttons report through the
 * adapter's child click listener. The action bar is hidden for check code 0 and shown for codes 1
 * and 2.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.GroupbuySimpleDataBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

public class GroupbuyAdapter extends BaseQuickAdapter<GroupbuySimpleDataBean, BaseViewHolder> {
    public GroupbuyAdapter(@LayoutRes int layoutResId, @Nullable List<GroupbuySimpleDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuySimpleDataBean item) {
        // The price gets a ¥ prefix. sale_time is taken as seconds and multiplied by 1000L in long
        // arithmetic, so 1600000000 becomes 1600000000000 milliseconds before DateUtil formats it.
        helper.setText(R.id.textView_groupbuyPrice, "\u00A5" + item.getPlatform_price())
                .setText(R.id.textView_groupbuyName, item.getGpname())
                .setText(R.id.textView_endDate, DateUtil.transDateToString2(item.getSale_time() * 1000L))
                .setText(R.id.textView_groupbuySaleNum, "销量 " + item.getOrderCount());

        // Both buttons route to the same child click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.button_deleteGroupbuy)
                .addOnClickListener(R.id.button_editGroupbuy);

        // Each branch sets the status texts and the visibility of every view it touches, because
        // rows are reused. A code other than 0, 1 or 2 changes none of them. Code 0 blanks the
        // message, and code 2 shows check_content as the review-failed reason.
        int check = item.getCheck();
        if (check == 0) {
            helper.setText(R.id.textView_groupbuyCheckStatue, "审核中")
                    .setText(R.id.textView_groupbuyStatue, "未上线")
                    .setText(R.id.textView_checkMsg, "")
                    .setVisible(R.id.textView_groupbuyCheckStatue, true)
                    .setVisible(R.id.textView_checkMsg, true);
            helper.setVisible(R.id.linearLayout_action, false);
        } else if (check == 1) {
            helper.setVisible(R.id.textView_groupbuyCheckStatue, false)
                    .setText(R.id.textView_groupbuyStatue, "已上线")
                    .setVisible(R.id.textView_checkMsg, false);
            helper.setVisible(R.id.linearLayout_action, true);
        } else if (check == 2) {
            helper.setText(R.id.textView_groupbuyCheckStatue, "审核失败")
                    .setText(R.id.textView_groupbuyStatue, "未上线")
                    .setText(R.id.textView_checkMsg, item.getCheck_content())
                    .setVisible(R.id.textView_groupbuyCheckStatue, true)
                    .setVisible(R.id.textView_checkMsg, true);
            helper.setVisible(R.id.linearLayout_action, true);
        }
    }
}
