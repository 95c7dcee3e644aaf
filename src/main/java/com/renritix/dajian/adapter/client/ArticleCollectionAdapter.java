/*
 * Binds each saved article to one list row through the adapter library's per-row convert callback.
 * It fills the title and author name, and a saved-on date that is the item's creation time
 * prefixed with "收藏于". It also loads the cover image and the author's circular avatar from their
 * network URLs.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.CollectArticlesBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Rows are typed as CollectArticlesBean.ArticleListBean, so the list handed to the constructor
 * must hold that nested type.
 */
public class ArticleCollectionAdapter extends BaseQuickAdapter<CollectArticlesBean.ArticleListBean, BaseViewHolder> {
    public ArticleCollectionAdapter(@LayoutRes int layoutResId, @Nullable List<CollectArticlesBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectArticlesBean.ArticleListBean item) {
        baseViewHolder.setText(R.id.textView_articleTitle, item.getTitle())
                .setText(R.id.textView_articleStarterName, item.getName())
                .setText(R.id.textView_articleStartTime, "收藏于" + DateUtil.transDateToString2(item.getCreatetime() * 1000L));
        // Both images load on every bind, so a recycled row never keeps the previous article's
        // pictures.
        GlideUtil.displayNetworkImage(mContext, item.getMapImg(), (ImageView) baseViewHolder.getView(R.id.imageView_articleImage));
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) baseViewHolder.getView(R.id.circleImageView_articleStarterAvator));
    }
}
