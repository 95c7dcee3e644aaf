/*
 * Shows article tags as labels whose look is fixed for the whole adapter by the tagType passed to
 * the constructor. SELECTED_TAG rows get the selected background and white text, and ALL_TAG rows
 * get the unselected background and grey text. Only the tag name changes from row to row.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ArticleTagsBean;

import java.util.List;

/**
 * One instance styles every row the same way; showing both selected and unselected tags takes two
 * adapters.
 */
public class ArticleTagAdapter extends BaseQuickAdapter<ArticleTagsBean.ArticleTagBean, BaseViewHolder> {
    public static final int SELECTED_TAG=1;
    public static final int ALL_TAG=2;
    /**
     * Set only in the constructor and read on every bind.
     */
    private int tagType;

    public ArticleTagAdapter(int layoutResId, @Nullable List<ArticleTagsBean.ArticleTagBean> data,int tagType) {
        super(layoutResId, data);
        this.tagType=tagType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleTagsBean.ArticleTagBean item) {
        baseViewHolder.setText(R.id.textView_articleTag, item.getName());
        // A tagType other than the two constants sets neither background nor text colour, leaving
        // whatever the layout or a recycled row already had.
        switch (tagType){
            case SELECTED_TAG:
                baseViewHolder.getView(R.id.textView_articleTag)
                        .setBackgroundResource(R.mipmap.selected_tag_background);
                baseViewHolder.setTextColor(R.id.textView_articleTag,
                        mContext.getResources().getColor(R.color.white));
                break;
            case ALL_TAG:
                baseViewHolder.getView(R.id.textView_articleTag)
                        .setBackgroundResource(R.mipmap.unselect_tag_background);
                baseViewHolder.setTextColor(R.id.textView_articleTag,
                        mContext.getResources().getColor(R.color.gray));
                break;
        }
    }
}
