/*
 * Renders topic cards whose highlight comes from each item's own checked flag: yellow outline and
 * title colour when checked, grey outline and dark title otherwise. Each card shows the title and
 * the price with "/次" appended. Selection lives in the items, so a caller changes the flag and
 * rebinds the row.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ExpertTopicBean;

import java.util.List;

public class SelectTopicAdapter extends BaseQuickAdapter<ExpertTopicBean,BaseViewHolder>{
    public SelectTopicAdapter(int layoutResId, @Nullable List<ExpertTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ExpertTopicBean item) {
        // Both branches set the background and the text colour. This keeps a recycled row from
        // carrying over the previous item's highlight.
        if (item.isChecked()){
            helper.setBackgroundRes(R.id.linearLayout_topic,R.drawable.yellow_stroke_rectangle)
                    .setTextColor(R.id.textView_topicTitle,mContext.getResources().getColor(R.color.lightYellow));
        }else {
            helper.setBackgroundRes(R.id.linearLayout_topic,R.drawable.grey_stroke_rectangle)
                    .setTextColor(R.id.textView_topicTitle,mContext.getResources().getColor(R.color.lightblack));
        }

        // The price is joined with the suffix, so a price of 50 shows as "50/次".
        helper.setText(R.id.textView_topicTitle,item.getTitle())
                .setText(R.id.textView_topicPrice,item.getPrice()+"/次");



    }
}
