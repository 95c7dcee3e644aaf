/*
 * Renders a mixed list of BaseLeaguer items with one row layout. convert tests which of four
 * concrete member types the item is, reads that type's first time, name and head image URL, then
 * fills the date and name text views and loads the avatar. The four branches differ only in the
 * cast, because each subtype exposes the same three getters.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ActiveMembersBean;
import com.renritix.dajian.entity.BaseLeaguer;
import com.renritix.dajian.entity.OtherMembers;
import com.renritix.dajian.entity.PotentialActiveMembers;
import com.renritix.dajian.entity.PotentialLoseMembers;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class SellerLeaguerAdapter extends BaseQuickAdapter<BaseLeaguer, BaseViewHolder> {
    public SellerLeaguerAdapter(@LayoutRes int layoutResId, @Nullable List<BaseLeaguer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseLeaguer item) {
        // All three values start null, so an item of any other BaseLeaguer subtype still reaches
        // the setters below, with null date, name and avatar instead of an exception.
        String date = null, name = null, avator = null;
        // The instanceof checks run in order and the first match wins. A new member subtype needs
        // its own branch here, or its rows fall through with the null values.
        if (item instanceof PotentialLoseMembers) {
            PotentialLoseMembers potentialLoseMembers = (PotentialLoseMembers) item;
            date = DateUtil.transMillsToString(potentialLoseMembers.getFirstTime());
            name = potentialLoseMembers.getName();
            avator = potentialLoseMembers.getHeadimgurl();
        } else if (item instanceof ActiveMembersBean) {
            ActiveMembersBean activeMembers = (ActiveMembersBean) item;
            date = DateUtil.transMillsToString(activeMembers.getFirstTime());
            name = activeMembers.getName();
            avator = activeMembers.getHeadimgurl();
        } else if (item instanceof OtherMembers) {
            OtherMembers otherMembers = (OtherMembers) item;
            date = DateUtil.transMillsToString(otherMembers.getFirstTime());
            name = otherMembers.getName();
            avator = otherMembers.getHeadimgurl();
        } else if (item instanceof PotentialActiveMembers) {
            PotentialActiveMembers potentialActiveMembers = (PotentialActiveMembers) item;
            date = DateUtil.transMillsToString(potentialActiveMembers.getFirstTime());
            name = potentialActiveMembers.getName();
            avator = potentialActiveMembers.getHeadimgurl();
        }
        // The views are set outside the branches, so every row, matched or not, overwrites
        // whatever a recycled view showed before.
        helper.setText(R.id.textView_date, date)
                .setText(R.id.textView_sellerLeaguerName, name);
        GlideUtil.displayNetworkImage(mContext, avator,
                (ImageView) helper.getView(R.id.circleImageView_sellerLeaguerAvator));
    }
}
