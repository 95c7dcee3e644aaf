/*
 * Binds discovery feed articles: author name, title, content text, the creation time formatted by
 * DateUtil.caculateDate, and labelled view, like and comment counts. Distance uses the same
 * formatting as the nearby shop list. The focus text is registered as a child click target, the
 * avatar is always loaded, and the map image shows only when its URL is non-empty.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ArticlesBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 发现适配器
 */
public class DiscoveryAdapter extends BaseQuickAdapter<ArticlesBean.ArticleListBean, BaseViewHolder> {

    public DiscoveryAdapter(int layoutResId, @Nullable List<ArticlesBean.ArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticlesBean.ArticleListBean item) {
        helper.setText(R.id.textView_name, item.getName())
                .setText(R.id.textView_title, item.getTitle())
                .setText(R.id.textView_content, item.getHtmlStr())
                .setText(R.id.textView_date, DateUtil.caculateDate(item.getCreatetime()))
                .setText(R.id.radioButton_scanNumber, item.getView() + " 浏览")
                .setText(R.id.radioButton_dianzanNumber, item.getPointCount() + " 点赞")
                .setText(R.id.radioButton_commitNumber, item.getCommentCount() + " 评论");

        helper.addOnClickListener(R.id.textView_focus);
        int distance = item.getDistance();
        // A value of 0 shows ">5km" and values over 1000 become km rounded half-up to two places,
        // so 5678 gives "5.68km"; anything else is shown in metres.
        if (distance == 0) {
            helper.setText(R.id.textView_distance, ">5km");
        } else if (distance > 1000) {
            helper.setText(R.id.textView_distance, new BigDecimal(distance / 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");
        } else {
            helper.setText(R.id.textView_distance, distance + "m");
        }

        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) helper.getView(R.id.circleImageView_avator));
        // Visibility is set in both branches because a recycled row may still show the previous
        // item's image.
        if (!TextUtil.isEmptyString(item.getMapImg())) {
            ((SimpleDraweeView) helper.getView(R.id.imageView_mapImage)).setVisibility(View.VISIBLE);
            GlideUtil.displayNetworkImage(mContext, item.getMapImg(), (SimpleDraweeView) helper.getView(R.id.imageView_mapImage));
        } else {
            ((SimpleDraweeView) helper.getView(R.id.imageView_mapImage)).setVisibility(View.GONE);
        }
    }
}
