/*
 * Binds a staff row with name, phone and avatar, then joins the titles of the member's shop
 * function permissions into one text separated by "、". A missing or empty permission list clears
 * that text view.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.MerchantStaffsBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

public class StaffAdapter extends BaseQuickAdapter<MerchantStaffsBean.StaffsBean, BaseViewHolder> {
    public StaffAdapter(@LayoutRes int layoutResId, @Nullable List<MerchantStaffsBean.StaffsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantStaffsBean.StaffsBean item) {
        helper.setText(R.id.textView_staffName, item.getName())
                .setText(R.id.textView_staffPhone, item.getTel());
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(),
                (ImageView) helper.getView(R.id.circleImageView_staffAvator));

        // Rows are recycled, so both branches below set the permission view. Without the else, a
        // row could keep a previous staff member's permissions.
        List<MerchantStaffsBean.StaffsBean.PermissionItem> shopFuncs = item.getShopFunc();
        if (shopFuncs != null && shopFuncs.size() > 0) {
            // Every title is followed by a separator, so the loop leaves one trailing "、": titles
            // A and B build "A、B、".
            String permissions = "";
            for (MerchantStaffsBean.StaffsBean.PermissionItem shopFunc : shopFuncs) {
                String title = shopFunc.getTitle();
                permissions += title + "、";
            }
            // The last character is cut off to drop that trailing separator, so "A、B、" becomes
            // "A、B".
            helper.setText(R.id.textView_staffPermission, !TextUtil.isEmptyString(permissions) ?
                    permissions.substring(0, permissions.length() - 1) : permissions);
        } else {
            helper.setText(R.id.textView_staffPermission, "");
        }
    }
}
