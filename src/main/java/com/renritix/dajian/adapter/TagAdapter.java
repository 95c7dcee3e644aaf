/*
 * Shows each TagBean's name in a tag text view. The tag is highlighted with a yellow outline and
 * yellow text when getMy_tag() is 1, and drawn with a dark background and gray text otherwise.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.TagBean;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public TagAdapter(int layoutResId, @Nullable List<TagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean item) {
        helper.setText(R.id.textView_skillTag, item.getName());
        // Only the exact value 1 takes the highlighted branch; 0 or any other value gets the gray
        // style.
        if (item.getMy_tag() == 1) {
            // Both branches set the background and the text color, because a recycled row would
            // otherwise keep the previous tag's style.
            helper.setBackgroundRes(R.id.textView_skillTag, R.drawable.yellow_stroke_corner_rectangle);
            helper.setTextColor(R.id.textView_skillTag, mContext.getResources().getColor(R.color.yellow));
        } else {
            helper.setBackgroundRes(R.id.textView_skillTag, R.drawable.littleblack_corner_rectangle);
            helper.setTextColor(R.id.textView_skillTag, mContext.getResources().getColor(R.color.gray));
        }
    }
}
