/*
 * Shows second-level categories as a row of tabs with one marked as selected. The row whose
 * position equals the stored index gets yellow text and a yellow underline, and every other row
 * gets gray text and a transparent underline. setCurrentItem only stores the index, and rows
 * change their look only when rebound, so callers must refresh the adapter afterwards.
 */
package com.renritix.dajian.adapter.seller;

import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.Catagery2;

import java.util.List;

public class HorizontalCatageryAdapter extends BaseQuickAdapter<Catagery2, BaseViewHolder> {

    /**
     * Index of the selected row. It starts at 0, so the first row shows as selected until
     * setCurrentItem is called.
     */
    int position = 0;

    public HorizontalCatageryAdapter(@LayoutRes int layoutResId, @Nullable List<Catagery2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Catagery2 item) {
        // Both branches set the color and the drawable, so a reused row never keeps the highlight
        // of the row it showed before.
        int p = helper.getPosition();
        helper.setText(R.id.textView_catageryName, item.getCate_name());
        if (p == position) {
            helper.setTextColor(R.id.textView_catageryName, mContext.getResources().getColor(R.color.lightYellow));

            Drawable drawable = mContext.getResources().getDrawable(R.drawable.long_yellow_line);
            // setCompoundDrawables draws using the drawable's bounds. Setting them to its minimum
            // size draws the line at its natural size below the text, whereas unset bounds would
            // give it zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.textView_catageryName)).setCompoundDrawables(null, null, null, drawable);
        } else {
            helper.setTextColor(R.id.textView_catageryName, mContext.getResources().getColor(R.color.gray));

            Drawable drawable = mContext.getResources().getDrawable(R.drawable.long_transparent_line);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) helper.getView(R.id.textView_catageryName)).setCompoundDrawables(null, null, null, drawable);
        }
    }

    /**
     * This does not notify the adapter. For example, setCurrentItem(2) followed by
     * notifyDataSetChanged highlights the third row.
     */
    public void setCurrentItem(int position) {
        this.position = position;
    }
}
