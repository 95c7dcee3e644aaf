/*
 * Lists background image URLs for a card and marks one as chosen. convert loads each URL into the
 * background view and shows the check mark only on the row whose data index equals selectPosition.
 * setSelectPosition changes that index and then redraws every row, so the old mark is cleared.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

public class LeaguercardBgAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    /**
     * Index into the data list, not the layout, of the chosen background. It defaults to 0, so the
     * first item is checked until a position is set.
     */
    int selectPosition;


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public LeaguercardBgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // An empty URL shows the local placeholder image instead of starting a network load.
        if (TextUtil.isEmptyString(url)){
            SimpleDraweeView drawee_bg = helper.getView(R.id.imageView_bg);
            drawee_bg.setImageResource(R.mipmap.article_placeholder_image);
        }else{
            GlideUtil.displayNetworkImage(mContext,url,(SimpleDraweeView)helper.getView(R.id.imageView_bg));
        }

       // Subtracting the header count turns the layout position into a data index. With one
       // header, the row at layout position 3 compares as index 2.
       if (helper.getLayoutPosition()-getHeaderLayoutCount() == selectPosition){
           helper.setVisible(R.id.imageView_bgChecked,true);
       }else {
           helper.setVisible(R.id.imageView_bgChecked,false);
       }
    }
}
