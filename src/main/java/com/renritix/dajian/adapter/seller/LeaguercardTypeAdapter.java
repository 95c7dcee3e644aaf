/*
 * Lists card types with a name, an info line and an icon, and highlights one of them. The row
 * whose data index equals selectPosition shows the bean's selected image and a light yellow name.
 * Every other row shows the unselected image and a light gray-white name. setSelectPosition
 * updates the index and redraws all rows, so the previous highlight is cleared.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.LeaguercardTypeBean;

import java.util.List;

public class LeaguercardTypeAdapter extends BaseQuickAdapter<LeaguercardTypeBean, BaseViewHolder>{

    /**
     * Data index of the highlighted type. It starts at 0, so the first type is highlighted until
     * set.
     */
    private int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public LeaguercardTypeAdapter(int layoutResId, @Nullable List<LeaguercardTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaguercardTypeBean item) {
        helper.setText(R.id.textView_leaguercardTypeInfo,item.getTypeInfo())
                .setText(R.id.textView_leaguercardTypeName,item.getTypeName());
        // The header count is subtracted so the layout position is compared as a data index,
        // matching the value passed to setSelectPosition.
        if (helper.getLayoutPosition()-getHeaderLayoutCount() == selectPosition){
            helper.setImageResource(R.id.imageView_cardType,item.getSelectedImage());
            helper.setTextColor(R.id.textView_leaguercardTypeName,mContext.getResources().getColor(R.color.lightYellow));
        }else{

            helper.setImageResource(R.id.imageView_cardType,item.getUnselectImage());
            helper.setTextColor(R.id.textView_leaguercardTypeName,mContext.getResources().getColor(R.color.lightgraywhite));
        }

    }
}
