/*
 * Binds one nearby user per row: avatar, name, a distance label, a follow button styled from the
 * status code, and a joined tag line. The button is registered as a child click target, so follow
 * taps reach the adapter's child-click listener instead of the row click.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.NearbyUsersBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 感兴趣的人
 */
public class IntrestingPersonAdapter extends BaseQuickAdapter<NearbyUsersBean.ListBean,BaseViewHolder> {
    public IntrestingPersonAdapter(@LayoutRes int layoutResId, @Nullable List<NearbyUsersBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyUsersBean.ListBean item) {
        int status=item.getStatus();
        int distance=item.getDistance();
        GlideUtil.displayNetworkImage(mContext,item.getHeadimgurl(),(SimpleDraweeView)helper.getView(R.id.imageView_personHead));
        helper.setText(R.id.textView_personName,item.getName());

        helper.addOnClickListener(R.id.button_state);
        // Distance is in metres. 0 shows as ">5km", values above 1000 show as kilometres rounded
        // half-up to two places, and other values show as whole metres. For example, 1234 gives
        // 1.234, which becomes "1.23km"; 1500 gives 1.50, and doubleValue prints it as "1.5km".
        if (distance==0){
            helper.setText(R.id.textView_distance,">5km");
        }else if (distance>1000){
            BigDecimal distanceKm=new BigDecimal(distance/1000.0).setScale(2,BigDecimal.ROUND_HALF_UP);
            helper.setText(R.id.textView_distance,distanceKm.doubleValue()+"km");
        }else{
            helper.setText(R.id.textView_distance,distance+"m");
        }
        // Statuses 1 and 3 share the grey "已关注" look on a white background colour. Statuses 0 and
        // 2 share the yellow "关注" prompt on the focus_rectangle background.
        if (status==1||status==3){
            helper.setText(R.id.button_state,"已关注")
                    .setTextColor(R.id.button_state,mContext.getResources().getColor(R.color.grayLight))
                    .setBackgroundColor(R.id.button_state,mContext.getResources().getColor(R.color.white));
        }else if (status==0||status==2){
            helper.setText(R.id.button_state,"关注")
                    .setTextColor(R.id.button_state,mContext.getResources().getColor(R.color.smallYellow))
                    .setBackgroundRes(R.id.button_state,R.mipmap.focus_rectangle);
        }

        List<String> tag=item.getTag();
        // Tags are joined with "、" and the trailing separator is cut. For example, ["x"] builds
        // "x、" and shows "x"; no tags shows the no_tag resource.
        if (tag!=null&&tag.size()>0){
            String tagStr="";
            for (String tagName:tag){
                tagStr=tagStr+tagName+"、";
            }
            if (!TextUtil.isEmptyString(tagStr)){
                tagStr=tagStr.substring(0,tagStr.length()-1);
            }
            helper.setText(R.id.textView_tag,tagStr);
        }else{
            helper.setText(R.id.textView_tag,R.string.no_tag);
        }
    }
}
