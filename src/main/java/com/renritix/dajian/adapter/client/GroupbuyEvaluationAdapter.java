/*
 * Binds one group-buy review per row: reviewer name and avatar, date, text and star rating, then
 * up to three attached photos and an optional seller reply block. The photo strip, each photo slot
 * and the reply block get an explicit visibility on every bind. Because of that, a recycled row
 * does not keep the earlier review's images or reply on screen.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.GroupbuyEvaluationBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupbuyEvaluationAdapter extends BaseQuickAdapter<GroupbuyEvaluationBean,BaseViewHolder> {

    public GroupbuyEvaluationAdapter(int layoutResId, @Nullable List<GroupbuyEvaluationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuyEvaluationBean item) {
        // create_time is multiplied by 1000L, so it is read as seconds and turned into
        // milliseconds before formatting; for example, 1500000000 becomes 1500000000000. The L
        // suffix keeps the product in long arithmetic, since seconds times 1000 exceed the int
        // range.
        helper.setText(R.id.textView_evaluatorName,item.getName())
                .setText(R.id.textView_evaluateDate, DateUtil.transDateToString2(item.getCreate_time()*1000L))
                .setText(R.id.textView_evaluateContent,item.getContent())
                .setRating(R.id.ratingBar_score,item.getStar());
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),(CircleImageView) helper.getView(R.id.circleImageView_evaluatorAvator));

        List<String> images=item.getComment_img();
        // A null or empty photo list takes the else branch and hides the whole strip.
        if (images!=null&&images.size()>0){
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.VISIBLE);
            // One or two photos hide the unused slots. Three or more photos fill all three slots,
            // and anything beyond the third photo is not shown.
            if (images.size()==1){
                helper.setVisible(R.id.imageView1,true)
                        .setVisible(R.id.imageView2,false)
                        .setVisible(R.id.imageView3,false);
                GlideUtil.displayNetworkImage(mContext,images.get(0),(ImageView)helper.getView(R.id.imageView1));
            }else if (images.size()==2){
                helper.setVisible(R.id.imageView1,true)
                        .setVisible(R.id.imageView2,true)
                        .setVisible(R.id.imageView3,false);
                GlideUtil.displayNetworkImage(mContext,images.get(0),(ImageView)helper.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext,images.get(1),(ImageView)helper.getView(R.id.imageView2));
            }else {
                helper.setVisible(R.id.imageView1,true)
                        .setVisible(R.id.imageView2,true)
                        .setVisible(R.id.imageView3,true);
                GlideUtil.displayNetworkImage(mContext,images.get(0),(ImageView)helper.getView(R.id.imageView1));
                GlideUtil.displayNetworkImage(mContext,images.get(1),(ImageView)helper.getView(R.id.imageView2));
                GlideUtil.displayNetworkImage(mContext,images.get(2),(ImageView)helper.getView(R.id.imageView3));
            }
        }else{
            helper.getView(R.id.linearLayou_imgs).setVisibility(View.GONE);
        }
        // A reply_time above zero means a seller reply exists. The date line shows reply_day with
        // the suffix "天后" (days later), and the reply text goes below it.
        if (item.getReply_time()>0){
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.VISIBLE);
            helper.setText(R.id.textView_replydate,item.getReply_day()+"天后");
            helper.setText(R.id.textView_reply,item.getReply_content());
        }else{
            // With no reply, the block is hidden so a reused row drops the reply it showed before.
            helper.getView(R.id.linearLayou_sellerReply).setVisibility(View.GONE);
        }

    }
}
