/*
 * Fills each customer review row for a seller: reviewer name and avatar, star rating, the
 * group-buy item and quantity, review text and time, up to three review photos, and either the
 * seller's reply or a reply button. BaseQuickAdapter calls convert for each bound row and reuses
 * row views. Because of that reuse, both the photo strip and the reply area get their visibility
 * set on every pass, so one review's photos or reply never stay on another row.
 */
package com.renritix.dajian.adapter.seller;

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

public class SellerEvaluationAdapter extends BaseQuickAdapter<ClientEvaluationBean, BaseViewHolder> {


    public SellerEvaluationAdapter(int layoutResId, @Nullable List<ClientEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClientEvaluationBean item) {
        // create_time is in seconds. It is cast to long before being multiplied by 1000 into
        // milliseconds, because an int product would overflow for any value above 2,147,483
        // seconds. The same formatted text goes into both date views.
        helper.setText(R.id.textView_evaluatorName, item.getName())
                .setText(R.id.textView_evaluateDate,
                        DateUtil.transDateToString2((long) item.getCreate_time() * 1000))
                .setText(R.id.textView_date, DateUtil.transDateToString2((long) item.getCreate_time() * 1000))
                .setText(R.id.textView_evaluateContent, item.getContent())
                .setText(R.id.textView_groupbuyNumber, "*" + item.getNum())
                .setText(R.id.textView_groupbuyName, item.getGpname());
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(),
                (CircleImageView) helper.getView(R.id.circleImageView_evaluatorAvator));
        helper.setRating(R.id.ratingBar_score, item.getStar());

        // Registers the reply button as a child click target, so the hosting screen's item-child
        // click listener receives taps along with this row's position.
        helper.addOnClickListener(R.id.button_reply);

        //评论的图片展示
        List<String> comment_img = item.getComment_img();
        // A null or empty list hides the whole photo strip. One or two photos show that many slots
        // and hide the rest. Three or more fill all three slots, so a list of five shows only the
        // first three.
        if (comment_img != null && comment_img.size() > 0) {
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.VISIBLE);
            if (comment_img.size() == 1) {
                helper.setVisible(R.id.imageView1, true)
                        .setVisible(R.id.imageView2, false)
                        .setVisible(R.id.imageView3, false);
                GlideUtil.displayNetworkImage(mContext, comment_img.get(0),
                        (ImageView) helper.getView(R.id.imageView1));
            } else if (comment_img.size() == 2) {
                helper.setVisible(R.id.imageView1, true)
                        .setVisible(R.id.imageView2, true)
                        .setVisible(R.id.imageView3, false);
                GlideUtil.displayNetworkImage(mContext, comment_img.get(0),
                        (ImageView) helper.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext, comment_img.get(1),
                        (ImageView) helper.getView(R.id.imageView2));
            } else {
                helper.setVisible(R.id.imageView1, true)
                        .setVisible(R.id.imageView2, true)
                        .setVisible(R.id.imageView3, true);
                GlideUtil.displayNetworkImage(mContext, comment_img.get(0),
                        (ImageView) helper.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext, comment_img.get(1),
                        (ImageView) helper.getView(R.id.imageView2));
                GlideUtil.displayNetworkImage(mContext, comment_img.get(2),
                        (ImageView) helper.getView(R.id.imageView3));
            }
        }else {
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.GONE);
        }

        // A positive reply_time marks the review as answered: the reply button is hidden and the
        // reply block shows reply_day with a days-later suffix, so 3 shows as 3天后. Zero or less
        // shows the button and hides the block.
        if(item.getReply_time()>0){
            helper.getView(R.id.button_reply).setVisibility(View.GONE);
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView_replydate,item.getReply_day()+"天后");
            helper.setText(R.id.textView_reply,item.getReply_content());
        }else {
            helper.getView(R.id.button_reply).setVisibility(View.VISIBLE);
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.GONE);
        }
    }


}
