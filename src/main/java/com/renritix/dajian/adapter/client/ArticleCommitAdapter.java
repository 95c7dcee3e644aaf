/*
 * Binds comment rows: the author's name, text, date and avatar, a like counter capped at "99+", up
 * to three liker avatars, a like icon whose colour depends on the current user's like flag, and
 * the author's tags joined by "、". The like icon and the avatar are registered as child-click
 * targets, so taps on them are reported through the adapter's child-click listener rather than the
 * row click. Every visual state is set on each bind, so views reused by the RecyclerView never
 * keep another comment's state.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.CommentBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ArticleCommitAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public ArticleCommitAdapter(int layoutResId, @Nullable List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommentBean item) {
        baseViewHolder.setText(R.id.textView_commiterName, item.getName())
                .setText(R.id.textView_commitContent, item.getContent())
                .setText(R.id.textView_commitDate, DateUtil.transMillsToString(item.getCreatetime() * 1000L));
        baseViewHolder.addOnClickListener(R.id.imageView_dianzan)
                .addOnClickListener(R.id.circleImageView_commiterAvator);
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (CircleImageView) baseViewHolder.getView(R.id.circleImageView_commiterAvator));
        // Counts below 99 print as they are, while 99 and above print "99+": 98 shows "98", and 99
        // or 150 both show "99+".
        int pointCount = item.getPointCount();
        if (pointCount < 99) {
            baseViewHolder.setText(R.id.textView_dianzanNumber, pointCount + "");
        } else {
            baseViewHolder.setText(R.id.textView_dianzanNumber, "99+");
        }
        // All three liker avatars are hidden first, so the branches below only have to switch on
        // the slots they fill.
        baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator1, false);
        baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator2, false);
        baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator3, false);
        List<CommentBean.PointBean> point = item.getPoint();
        if (point != null && point.size() > 0) {
            int size = point.size();
            // Slots fill from the right: one liker uses slot 3, two use slots 2 and 3, and three
            // use all of them. A list of four or more matches no branch, so all three avatars stay
            // hidden.
            if (size == 1) {
                baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator3, true);
                GlideUtil.displayNetworkImage(mContext, point.get(0).getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.circleImageView_dianzanAvator3));
            } else if (size == 2) {
                baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator2, true);
                baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator3, true);
                GlideUtil.displayNetworkImage(mContext, point.get(0).getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.circleImageView_dianzanAvator2));
                GlideUtil.displayNetworkImage(mContext, point.get(1).getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.circleImageView_dianzanAvator3));
            } else if (size == 3) {
                baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator1, true);
                baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator2, true);
                baseViewHolder.setVisible(R.id.circleImageView_dianzanAvator3, true);
                GlideUtil.displayNetworkImage(mContext, point.get(0).getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.circleImageView_dianzanAvator1));
                GlideUtil.displayNetworkImage(mContext, point.get(1).getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.circleImageView_dianzanAvator2));
                GlideUtil.displayNetworkImage(mContext, point.get(2).getHeadimgurl(), (ImageView) baseViewHolder.getView(R.id.circleImageView_dianzanAvator3));
            }
        }
        // Only the value 1 gives the yellow icon; any other value, including 0, gives the grey
        // one.
        if (item.getIsCommentPoint() == 1) {
            baseViewHolder.setImageResource(R.id.imageView_dianzan, R.mipmap.yellow_dianzan);
        } else {
            baseViewHolder.setImageResource(R.id.imageView_dianzan, R.mipmap.grey_dianzan);
        }
        // The for-each dereferences the tag list, so getUsertag() must not return null.
        List<String> usertag = item.getUsertag();
        String s = "";
        for (String string : usertag) {
            s += string + "、";
        }
        // Every tag is followed by "、", so the last character is cut when the guard passes: ["a",
        // "b"] builds "a、b、" and becomes "a、b". With no tags, nothing is appended and the text
        // stays "".
        if (!TextUtil.isEmptyString(s)) {
            s = s.substring(0, s.length() - 1);
        }
        baseViewHolder.setText(R.id.textView_commiterTag, s);
    }
}
