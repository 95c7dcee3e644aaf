/*
 * Binds one article from another user's profile to a list row. The row shows the title, a
 * formatted creation date, and the view, like and comment counts as plain text.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.OtherUserinfoBean;
import com.renritix.dajian.utils.DateUtil;

import java.util.List;

public class OtherArticleAdapter extends BaseQuickAdapter<OtherUserinfoBean.ArticleBean.ArticleListBean,BaseViewHolder>{
    public OtherArticleAdapter(int layoutResId, @Nullable List<OtherUserinfoBean.ArticleBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherUserinfoBean.ArticleBean.ArticleListBean item) {
        // The creation time is multiplied by 1000L, so it is treated as seconds and converted to
        // milliseconds before DateUtil formats it. The long literal keeps the product in long
        // arithmetic. Counts are turned into strings by appending "", so the text overload of
        // setText is used.
        helper.setText(R.id.textView_articleTitle,item.getTitle())
                .setText(R.id.textView_date, DateUtil.transMillsToString(item.getCreatetime()*1000L))
                .setText(R.id.radioButton_scanNumber,item.getView()+"")
                .setText(R.id.radioButton_dianzanNumber,item.getPointCount()+"")
                .setText(R.id.radioButton_commitNumber,item.getCommentCount()+"");
    }
}
