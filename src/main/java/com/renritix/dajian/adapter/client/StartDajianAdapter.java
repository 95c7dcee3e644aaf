/*
 * Binds one order to a list row. It registers clicks on seven buttons, hides six of them, then
 * shows only those that fit the order's step, status and payment state, replacing the state label
 * where a case matches. It then fills in the other user's name, avatar and joined tags, plus the
 * purpose and price. Button clicks go to the adapter's item-child click listener, which decides
 * what each one does.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.StartDajinsBean;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StartDajianAdapter extends BaseQuickAdapter<StartDajinsBean.ListBean, BaseViewHolder> {
    public StartDajianAdapter(@LayoutRes int layoutResId, @Nullable List<StartDajinsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartDajinsBean.ListBean item) {
        // Listeners are registered on every bind for all seven buttons, including contact, which
        // this method never hides.
        helper.addOnClickListener(R.id.textView_contactOther)
                .addOnClickListener(R.id.textView_cancleDajian)
                .addOnClickListener(R.id.textView_deleteDajian)
                .addOnClickListener(R.id.textView_pay)
                .addOnClickListener(R.id.textView_completeService)
                .addOnClickListener(R.id.textView_evaluate)
                .addOnClickListener(R.id.textView_refund);
        // These resets come first because rows are recycled. Without them, a button shown for an
        // earlier order would stay visible on a row reused for another order.
        helper.getView(R.id.textView_deleteDajian).setVisibility(View.GONE);
        helper.getView(R.id.textView_cancleDajian).setVisibility(View.GONE);
        helper.getView(R.id.textView_refund).setVisibility(View.GONE);
        helper.getView(R.id.textView_evaluate).setVisibility(View.GONE);
        helper.getView(R.id.textView_completeService).setVisibility(View.GONE);
        helper.getView(R.id.textView_pay).setVisibility(View.GONE);

        // Show the action buttons that fit the order's step, status and payment state
        int step = item.getStep();
        int status = item.getStatus();
        int paid = item.getPaid();
        // The status text from the order is the default label. The switch below replaces it only
        // for combinations it recognises, so any other state keeps this text and shows only the
        // contact button.
        helper.setText(R.id.textView_dajianState, item.getOrder_status());
        // Steps other than 2 to 5 match no case and keep the default label.
        switch (step) {
            case 2:
                // Step 2: status 0 is awaiting confirmation and may be cancelled. Status -1 or -2
                // is shown as cancelled and may be deleted.
                if (status == 0) {
                    helper.setText(R.id.textView_dajianState, "待确认");
                    helper.getView(R.id.textView_cancleDajian).setVisibility(View.VISIBLE);
                } else if (status == -1 || status == -2) {
                    helper.setText(R.id.textView_dajianState, "已取消");
                    helper.getView(R.id.textView_deleteDajian).setVisibility(View.VISIBLE);
                }
                break;

            case 3:
                // Step 3: status 1 with paid 0 offers cancel and pay. Status -3, -1 or -2 is shown
                // as cancelled with a delete button.
                if (status == 1 && paid == 0) {
                    helper.getView(R.id.textView_cancleDajian).setVisibility(View.VISIBLE);
                    helper.getView(R.id.textView_pay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.textView_dajianState, "待付款");
                } else if (status == -3 || status == -1 || status == -2) {
                    helper.setText(R.id.textView_dajianState, "已取消");
                    helper.getView(R.id.textView_deleteDajian).setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                // The step 4 checks run in order, so paid 2 or 3 wins over status 4. For example,
                // status 4 with paid 2 shows the refunding label and no complete-service button.
                if (status == 1 && paid == 1) {
                    helper.setText(R.id.textView_dajianState, "待服务");
                    helper.getView(R.id.textView_refund).setVisibility(View.VISIBLE);
                } else if (paid == 2) {
                    helper.setText(R.id.textView_dajianState, "退款中");
                } else if (paid == 3) {
                    helper.setText(R.id.textView_dajianState, "退款成功");
                } else if (status == 4) {
                    helper.setText(R.id.textView_dajianState, "约见中");
                    helper.getView(R.id.textView_completeService).setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                // Step 5: status 2 shows the evaluate button. Status 3 only changes the label.
                if (status == 2) {
                    helper.setText(R.id.textView_dajianState, "待评价");
                    helper.getView(R.id.textView_evaluate).setVisibility(View.VISIBLE);
                } else if (status == 3) {
                    helper.setText(R.id.textView_dajianState, "已评价");
                }
                break;

        }
        helper.setText(R.id.textView_joinerName, item.getUserinfo().getName())
                .setText(R.id.textView_dajianTitle, item.getPurpose())
                .setText(R.id.textView_amount, item.getPrice());
        CircleImageView joinerAvator = helper.getView(R.id.circleImageView_joinerAvator);
        GlideUtil.displayNetworkImage(mContext, item.getUserinfo().getHeadimgurl(), joinerAvator);
        List<String> tags = item.getUserinfo().getTag();
        // A null or empty tag list shows the fallback text instead.
        if (tags != null && tags.size() > 0) {
            String tagsStr = "";
            for (String tag : tags) {
                tagsStr = tagsStr + tag + "、";
            }
            // Each tag is followed by "、" and the last character is cut off. For example,
            // ["A","B"] builds "A、B、" and shows "A、B".
            helper.setText(R.id.textView_joinerTag, tagsStr.substring(0, tagsStr.length() - 1));
        } else {
            helper.setText(R.id.textView_joinerTag, "未知标签");
        }


    }
}
