/*
 * Binds a review the user has already written to a row. The row shows the reviewer's name, avatar,
 * date, text, star rating, shop and group-buy name, the group-buy's first image, up to three
 * review photos and, when present, the seller's reply. The group-buy detail area is registered as
 * a child-click target. The photo strip and the reply block are shown or hidden on every bind, so
 * views reused by the RecyclerView do not carry over the previous review's state.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ClientEvaluationBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/*
* 用户端已评价界面适配器
* */
public class ClientEvaluatedAdapter extends BaseQuickAdapter<ClientEvaluationBean, BaseViewHolder> {
    public ClientEvaluatedAdapter(int layoutResId, @Nullable List<ClientEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ClientEvaluationBean item) {
        // Taps on the group-buy detail area are reported through the adapter's child-click
        // listener, not the row click.
        baseViewHolder.addOnClickListener(R.id.linearLayou_froupbuyDetail);
        // getCreate_time() is treated as seconds and multiplied by 1000L into milliseconds for
        // DateUtil.
        baseViewHolder.setText(R.id.textView_evaluatorName, item.getName())
                .setText(R.id.textView_evaluateDate, DateUtil.transDateToString2(item.getCreate_time() * 1000L))
                .setText(R.id.textView_evaluateContent, item.getContent())
                .setText(R.id.textView_shopName, item.getShop_name())
                .setText(R.id.textView_groupbuyName, item.getGpname());
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(),
                (CircleImageView) baseViewHolder.getView(R.id.circleImageView_evaluatorAvator));
        // Only the first element of getImg() is used, cast to String, so the list must hold at
        // least one string URL or get(0) throws.
        GlideUtil.displayNetworkImage(mContext, (String) item.getImg().get(0),
                (ImageView) baseViewHolder.getView(R.id.imageView_groupbuyImage));
        // The star value goes straight to the RatingBar; how fractions show depends on the bar's
        // step size in the layout.
        baseViewHolder.setRating(R.id.ratingBar_score, item.getStar());
        List<String> imgs = item.getComment_img();
        // A null or empty photo list hides the whole strip; otherwise the strip is made visible
        // before the slots are set.
        if (imgs != null && imgs.size() > 0) {
            baseViewHolder.getView(R.id.linearLayou_imgs).setVisibility(View.VISIBLE);
            if (imgs.size() == 1) {
                baseViewHolder.setVisible(R.id.imageView1, true)
                        .setVisible(R.id.imageView2, false)
                        .setVisible(R.id.imageView3, false);
                GlideUtil.displayNetworkImage(mContext, imgs.get(0), (ImageView) baseViewHolder.getView(R.id.imageView1));
            } else if (imgs.size() == 2) {
                baseViewHolder.setVisible(R.id.imageView1, true)
                        .setVisible(R.id.imageView2, true)
                        .setVisible(R.id.imageView3, false);
                GlideUtil.displayNetworkImage(mContext, imgs.get(0), (ImageView) baseViewHolder.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext, imgs.get(1), (ImageView) baseViewHolder.getView(R.id.imageView2));
            } else {
                baseViewHolder.setVisible(R.id.imageView1, true)
                        .setVisible(R.id.imageView2, true)
                        .setVisible(R.id.imageView3, true);
                GlideUtil.displayNetworkImage(mContext, imgs.get(0), (ImageView) baseViewHolder.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext, imgs.get(1), (ImageView) baseViewHolder.getView(R.id.imageView2));
                GlideUtil.displayNetworkImage(mContext, imgs.get(2), (ImageView) baseViewHolder.getView(R.id.imageView3));
            }
        } else {
            baseViewHolder.getView(R.id.linearLayou_imgs).setVisibility(View.GONE);
        }
        // A reply_time above 0 counts as "the seller has replied"; 0 or below hides the reply
        // block.
        if (item.getReply_time() > 0) {
            baseViewHolder.getView(R.id.linearLayou_sellerReply).setVisibility(View.VISIBLE);
            // The reply delay shows as the day count followed by "天后", so a value of 2 displays as
            // "2天后".
            baseViewHolder.setText(R.id.textView_replydate, item.getReply_day() + "天后");
            baseViewHolder.setText(R.id.textView_reply, item.getReply_content());
        } else {
            baseViewHolder.getView(R.id.linearLayou_sellerReply).setVisibility(View.GONE);
        }
    }
}
