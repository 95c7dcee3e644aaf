/*
 * Binds a person in the fans or following list: avatar, name, a focus button styled by
 * relationship status, and the person's tags joined into one line. The focus button is a child
 * click target for the adapter's item-child click listener.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.FansBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

/**
 * 我的粉丝//我的关注
 */
public class FanAdapter extends BaseQuickAdapter<FansBean.FanBean, BaseViewHolder> {

    public FanAdapter(@LayoutRes int layoutResId, @Nullable List<FansBean.FanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean.FanBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getHeadimgurl(), (ImageView) helper.getView(R.id.imageView_personHead));
        helper.setText(R.id.textView_personName, item.getName());
        helper.addOnClickListener(R.id.textView_focusState);
        int status = item.getStatus();
        // Status 0 and 1 leave the button as the layout or a recycled row left it. Status 2 shows
        // the "关注" style and 3 the mutual style, both with small yellow text on different
        // backgrounds.
        if (status == 0 || status == 1) {

        } else if (status == 2) {
            helper.setText(R.id.textView_focusState, "关注")
                    .setTextColor(R.id.textView_focusState, mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.textView_focusState, R.mipmap.focus_rectangle);
        } else if (status == 3) {
            helper.setText(R.id.textView_focusState, "互相关注")
                    .setTextColor(R.id.textView_focusState, mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.textView_focusState, R.mipmap.big_yellow_rectangle);
        }
        List<String> tags = item.getTag();
        if (tags != null && tags.size() > 0) {
            // A separator is appended after each tag and the trailing one is then cut off, so
            // ["a","b"] builds "a、b、" and ends as "a、b".
            String tagContent = "";
            for (String s : tags) {
                tagContent = tagContent + s + "、";
            }
            // At least one separator has been appended here, so the string is never empty and
            // removing its last character is always valid.
            if (!TextUtil.isEmptyString(tagContent)) {
                tagContent = tagContent.substring(0, tagContent.length() - 1);
            }
            helper.setText(R.id.textView_tag, tagContent);
        } else {
            // A null or empty tag list shows the no_tag string resource instead.
            helper.setText(R.id.textView_tag, R.string.no_tag);
        }
    }
}
