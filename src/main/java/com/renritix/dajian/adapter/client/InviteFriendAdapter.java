/*
 * Binds one followed friend per row of an invite list: name, avatar, a relationship icon and three
 * fixed tag slots. Slots that take a real tag get the blue tag background. Slots without one show
 * the no_tag string on the grey background.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.FocusFriendsBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

/**
 * 邀请朋友的adapter
 */
public class InviteFriendAdapter extends BaseQuickAdapter<FocusFriendsBean.FocusFriendBean,BaseViewHolder> {

    public InviteFriendAdapter(int layoutResId, @Nullable List<FocusFriendsBean.FocusFriendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusFriendsBean.FocusFriendBean item) {
        helper.setText(R.id.textView_personName,item.getName());
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),(ImageView) helper.getView(R.id.imageView_personHead));
        int status=item.getStatus();
        // Status 1 shows the focused_other icon and status 3 shows focused_eachother. These are
        // the same codes FocusFriendAdapter reads as followed and mutual follow.
        if (status==1){
            helper.setImageResource(R.id.imageView_relationship,R.mipmap.focused_other);
        }else if (status==3){
            helper.setImageResource(R.id.imageView_relationship,R.mipmap.focused_eachother);
        }
        List<String> tag=item.getTag();
        if (tag!=null&&tag.size()>0){
            // The tag count decides how many leading slots take real tags. For example, two tags
            // fill slots 1 and 2 in blue and leave slot 3 as a grey no_tag. Each branch sets both
            // text and background on all three slots, so a reused row carries no chips over from
            // the earlier friend.
            int length=tag.size();
            if (length==3){
                helper.setText(R.id.textView_tag1,tag.get(0))
                        .setText(R.id.textView_tag2,tag.get(1))
                        .setText(R.id.textView_tag3,tag.get(2));
                helper.setBackgroundRes(R.id.textView_tag1,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag2,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag3,R.mipmap.blue_tag);
            }else if (length==2){
                helper.setText(R.id.textView_tag1,tag.get(0))
                        .setText(R.id.textView_tag2,tag.get(1))
                        .setText(R.id.textView_tag3,R.string.no_tag);
                helper.setBackgroundRes(R.id.textView_tag1,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag2,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag3,R.mipmap.grey_tag);
            }else if (length==1){
                helper.setText(R.id.textView_tag1,tag.get(0))
                        .setText(R.id.textView_tag2,R.string.no_tag)
                        .setText(R.id.textView_tag3,R.string.no_tag);
                helper.setBackgroundRes(R.id.textView_tag1,R.mipmap.blue_tag)
                        .setBackgroundRes(R.id.textView_tag2,R.mipmap.grey_tag)
                        .setBackgroundRes(R.id.textView_tag3,R.mipmap.grey_tag);
            }
        }else{
            // With no tags, all three slots show no_tag on grey.
            helper.setText(R.id.textView_tag1,R.string.no_tag)
                    .setText(R.id.textView_tag2,R.string.no_tag)
                    .setText(R.id.textView_tag3,R.string.no_tag);
            helper.setBackgroundRes(R.id.textView_tag1,R.mipmap.grey_tag)
                    .setBackgroundRes(R.id.textView_tag2,R.mipmap.grey_tag)
                    .setBackgroundRes(R.id.textView_tag3,R.mipmap.grey_tag);
        }

    }
}
