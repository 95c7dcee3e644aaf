/*
 * Binds friends found in the contact book. The name comes from the item, while the in-app name,
 * focus status and avatar come from the first entry of the item's phone list. The status picks
 * which icon sits to the right of the focus text, and that text view is a child click target for
 * the adapter's item-child click listener.
 */
package com.renritix.dajian.adapter.client;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.DajianUserFriendBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

/**
 * 达见好友列表
 */
public class DajianFriendAdapter extends BaseQuickAdapter<DajianUserFriendBean, BaseViewHolder> {

    public DajianFriendAdapter(@LayoutRes int layoutResId, @Nullable List<DajianUserFriendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DajianUserFriendBean item) {
        // Every phone-based field reads get(0), so each item needs a non-empty phone list or
        // binding throws.
        helper.setText(R.id.textView_contactBookName, item.getName())
                .setText(R.id.textView_dajianName, item.getPhone().get(0).getPlat_name())
                .addOnClickListener(R.id.textView_focusState);

        // Status 0 shows the add-focus icon, 1 the focused icon and 3 the mutual icon, while 2
        // clears the drawable. Other values leave whatever drawable the recycled view already had.
        int status = item.getPhone().get(0).getStatus();
        if (status == 0) {
            Drawable addDrawable = mContext.getResources().getDrawable(R.mipmap.add_focus);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // first set to the drawable's own minimum size.
            addDrawable.setBounds(0, 0, addDrawable.getMinimumWidth(), addDrawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.textView_focusState)).setCompoundDrawables(null, null, addDrawable, null);
        } else if (status == 1) {
            Drawable addDrawable = mContext.getResources().getDrawable(R.mipmap.focused_other);
            addDrawable.setBounds(0, 0, addDrawable.getMinimumWidth(), addDrawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.textView_focusState)).setCompoundDrawables(null, null, addDrawable, null);
        } else if (status == 2) {
            ((TextView) helper.getView(R.id.textView_focusState)).setCompoundDrawables(null, null, null, null);
        } else if (status == 3) {
            Drawable addDrawable = mContext.getResources().getDrawable(R.mipmap.focused_eachother);
            addDrawable.setBounds(0, 0, addDrawable.getMinimumWidth(), addDrawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.textView_focusState)).setCompoundDrawables(null, null, addDrawable, null);
        }

        GlideUtil.displayNetworkImage(mContext, item.getPhone().get(0).getHeadimgurl(), (ImageView) helper.getView(R.id.imageView_personHead));
    }
}
