/*
 * Mixes an expert's articles and topics in one list. Item type 1 is bound as an ArticleBean with
 * title, date and counts. Item type 2 is bound as an ExpertTopicBean with price, duration in
 * minutes, title and introduction.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ArticleBean;
import com.renritix.dajian.entity.client.ExpertBaseEntity;
import com.renritix.dajian.entity.client.ExpertTopicBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

/**
 * 专家的文章与专题
 */
public class ExpertATAdapter extends BaseMultiItemQuickAdapter<ExpertBaseEntity, BaseViewHolder> {

    public ExpertATAdapter(@Nullable List<ExpertBaseEntity> data) {
        super(data);
        // These codes must match what each bean returns from getItemType, because convert casts by
        // that code.
        addItemType(1, R.layout.adapter_other_article);
        addItemType(2, R.layout.adapter_expert_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertBaseEntity item) {
        // Codes other than 1 and 2 fall through the switch and the row is left unbound.
        switch (item.getItemType()) {
            case 1:
                ArticleBean articleBean = (ArticleBean) item;
                helper.setText(R.id.textView_articleTitle, articleBean.getTitle())
                        .setText(R.id.textView_date, DateUtil.transMillsToString(articleBean.getCreatetime() * 1000L))
                        .setText(R.id.radioButton_scanNumber, articleBean.getView() + "")
                        .setText(R.id.radioButton_dianzanNumber, articleBean.getPoint() + "")
                        .setText(R.id.radioButton_commitNumber, articleBean.getCommentCount() + "");
                break;
            case 2:
                ExpertTopicBean expertTopicBean = (ExpertTopicBean) item;
                helper.setText(R.id.textView_topicPrice, expertTopicBean.getPrice() + "/次")
                        .setText(R.id.textView_topicDuration, expertTopicBean.getDuration() + "分钟")
                        .setText(R.id.textView_topicTitle, expertTopicBean.getTitle())
                        .setText(R.id.textView_topicContent, expertTopicBean.getIntroduction());
                break;
        }

    }
}
