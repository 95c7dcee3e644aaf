/*
 * Draws evaluation tags as chips whose look follows each bean's checked flag. Checked tags get the
 * yellow background with white text, and unchecked ones the dark background with light yellow
 * text. The look changes only after the bean's flag changes and the adapter rebinds the row.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.EvaluateTagBean;

import java.util.List;

/**
 * 评价标签Adapter
 */
public class EvaluateTagAdapter extends BaseQuickAdapter<EvaluateTagBean, BaseViewHolder> {
    public EvaluateTagAdapter(@LayoutRes int layoutResId, @Nullable List<EvaluateTagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTagBean item) {
        // Both branches set text, background and colour, so a recycled chip never keeps the style
        // of the other state.
        if (item.isChecked()) {
            helper.setText(R.id.textView_evaluateTag, item.getTag_name()).setBackgroundRes(R.id.textView_evaluateTag, R.drawable.yellow_corner_rectangle)
                    .setTextColor(R.id.textView_evaluateTag, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setText(R.id.textView_evaluateTag, item.getTag_name()).setBackgroundRes(R.id.textView_evaluateTag, R.drawable.littleblack_corner_rectangle)
                    .setTextColor(R.id.textView_evaluateTag, mContext.getResources().getColor(R.color.lightYellow));
        }
    }
}
