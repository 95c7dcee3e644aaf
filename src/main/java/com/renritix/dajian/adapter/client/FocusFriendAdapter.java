/*
 * Binds one followed friend per list row. It loads the avatar, shows the name, styles a
 * follow-state view from the status code and joins the tag list into one line. The base adapter
 * calls convert on a reused view holder for each position, so each setter here overwrites what the
 * previous item left in that row. The follow-state view is registered as a child click target, so
 * taps on it go to the adapter's child-click listener rather than the row click.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.FocusFriendsBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

/**
 * 用户关注的朋友
 */
public class FocusFriendAdapter extends BaseQuickAdapter<FocusFriendsBean.FocusFriendBean,BaseViewHolder> {

    public FocusFriendAdapter(@LayoutRes int layoutResId, @Nullable List<FocusFriendsBean.FocusFriendBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs once per bound position; the layout passed to the constructor must contain every view
     * id used here.
     */
    @Override
    protected void convert(BaseViewHolder helper, FocusFriendsBean.FocusFriendBean item) {
        List<String> tag=item.getTag();
        int status=item.getStatus();
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),(ImageView)helper.getView(R.id.imageView_personHead));
        helper.setText(R.id.textView_personName,item.getName());

        helper.addOnClickListener(R.id.textView_focusState);
        // The status picks the text, text colour and background together. 0 shows the yellow "关注"
        // prompt, 1 shows a grey "已关注" and 3 shows a yellow "互相关注" on the larger yellow
        // background.
        if (status==0){//0未关注1已关注3互相关注
            helper.setText(R.id.textView_focusState,"关注")
                    .setTextColor(R.id.textView_focusState,mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.textView_focusState,R.mipmap.focus_rectangle);
        }else if (status==1){
            helper.setText(R.id.textView_focusState,"已关注")
                    .setTextColor(R.id.textView_focusState,mContext.getResources().getColor(R.color.grayLight))
                    .setBackgroundRes(R.id.textView_focusState,R.mipmap.grey_rectangle);
        }else if (status==3){
            helper.setText(R.id.textView_focusState,"互相关注")
                    .setTextColor(R.id.textView_focusState,mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.textView_focusState,R.mipmap.big_yellow_rectangle);
        }
        // Tags are joined with "、". For example, ["a","b"] builds "a、b、", and the trailing
        // separator is then cut to give "a、b". An absent or empty list shows the no_tag string
        // resource instead.
        if (tag!=null&&tag.size()>0){
            String tagStr="";
            for (String tagName:tag){
                tagStr=tagStr+tagName+"、";
            }
            // The loop has run at least once, so tagStr ends with a separator and the cut removes
            // exactly that last character.
            if (!TextUtil.isEmptyString(tagStr)){
                tagStr=tagStr.substring(0,tagStr.length()-1);
            }
            helper.setText(R.id.textView_tag,tagStr);
        }else{
            helper.setText(R.id.textView_tag,R.string.no_tag);
        }
    }
}
