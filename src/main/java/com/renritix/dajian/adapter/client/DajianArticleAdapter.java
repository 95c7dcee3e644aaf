/*
 * Binds article items into quick-adapter rows: title, tag, author name, view count and like count
 * as text, the author avatar, and an optional article image. The function icon is registered as a
 * child click target, so taps on it go to the adapter's item-child click listener rather than the
 * row click.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ClientArticlesBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DajianArticleAdapter extends BaseQuickAdapter<ClientArticlesBean.ArticleListBean, BaseViewHolder> {

    public DajianArticleAdapter(@LayoutRes int layoutResId, @Nullable List<ClientArticlesBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientArticlesBean.ArticleListBean item) {
        // Counts are joined with "" to pass text; if a count is an int, passing it alone would
        // select the setText overload that takes a string resource id.
        helper.setText(R.id.textView_articleTitle, item.getTitle())
                .setText(R.id.textView_articleTag, item.getTag())
                .setText(R.id.textView_articleStarterName, item.getName())
                .setText(R.id.radioButton_scanNumber, item.getView() + "")
                .setText(R.id.radioButton_dianzanNumber, item.getPointCount() + "")
                .addOnClickListener(R.id.imageView_function);

        // The image is shown only when a map image URL is present and is otherwise set to GONE, so
        // it takes no space. Both branches set visibility because a recycled row may still hold
        // the previous item's state.
        if (!TextUtil.isEmptyString(item.getMapImg())) {
            ((SimpleDraweeView) helper.getView(R.id.imageView_articleImage)).setVisibility(View.VISIBLE);
            GlideUtil.displayNetworkImage(mContext, item.getMapImg(), (SimpleDraweeView) helper.getView(R.id.imageView_articleImage));
        } else {
            ((SimpleDraweeView) helper.getView(R.id.imageView_articleImage)).setVisibility(View.GONE);
        }

        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) helper.getView(R.id.circleImageView_articleStarterAvator));
    }
}
