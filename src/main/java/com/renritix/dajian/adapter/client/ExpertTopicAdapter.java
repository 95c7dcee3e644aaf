/*
 * Binds an expert's topics as rows showing price with the "/次" suffix, duration with the "小时"
 * suffix, title and introduction.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ExpertTopicBean;

import java.util.List;

/**
 * 专家的专题
 */
public class ExpertTopicAdapter extends BaseQuickAdapter<ExpertTopicBean, BaseViewHolder> {

    public ExpertTopicAdapter(int layoutResId, @Nullable List<ExpertTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertTopicBean item) {
        helper.setText(R.id.textView_topicPrice,item.getPrice()+"/次")
                .setText(R.id.textView_topicDuration,item.getDuration()+"小时")
                .setText(R.id.textView_topicTitle,item.getTitle())
                .setText(R.id.textView_topicContent,item.getIntroduction());
    }
}
