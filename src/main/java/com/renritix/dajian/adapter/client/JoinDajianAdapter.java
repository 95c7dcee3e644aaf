/*
 * Binds one participation order per row. Each row shows a state label worked out from the order's
 * step, status and paid codes, the starter's name, avatar and tags, the purpose text and the
 * price. All four action views are registered as child click targets, and the delete, refuse and
 * agree views are hidden first. The step switch then reveals only the ones the current state
 * allows. This order matters because rows are reused: without the reset, a row could keep a refuse
 * or delete button from the order it showed before.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.JoinDajiansBean;
import com.renritix.dajian.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 参与搭见的adapter
 */
public class JoinDajianAdapter extends BaseQuickAdapter<JoinDajiansBean.ListBean,BaseViewHolder> {

    public JoinDajianAdapter(@LayoutRes int layoutResId, @Nullable List<JoinDajiansBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JoinDajiansBean.ListBean item) {
        helper.addOnClickListener(R.id.textView_contactOther)
                .addOnClickListener(R.id.textView_refuseDajian)
                .addOnClickListener(R.id.textView_deleteDajian)
                .addOnClickListener(R.id.textView_agreeDajian);
        helper.getView(R.id.textView_deleteDajian).setVisibility(View.GONE);
        helper.getView(R.id.textView_refuseDajian).setVisibility(View.GONE);
        helper.getView(R.id.textView_agreeDajian).setVisibility(View.GONE);

        int step=item.getStep();
        int status=item.getStatus();
        int paid=item.getPaid();
        // The item's order_status text is the default label. The switch overwrites it only for the
        // step and code combinations it recognises, and any other step keeps it.
        helper.setText(R.id.textView_dajianState,item.getOrder_status());
        switch (step){
            case 2:
                //搭见的第二阶段
                if (status==0){
                    helper.setText(R.id.textView_dajianState,"待确认");
                    helper.getView(R.id.textView_refuseDajian).setVisibility(View.VISIBLE);
                    helper.getView(R.id.textView_agreeDajian).setVisibility(View.VISIBLE);
                }else if (status==-1||status==-2){
                    helper.setText(R.id.textView_dajianState,"已取消");
                    helper.getView(R.id.textView_deleteDajian).setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                //搭见的第三阶段
                if (status==1&&paid==0){
                    helper.setText(R.id.textView_dajianState,"待付款");
                    helper.getView(R.id.textView_refuseDajian).setVisibility(View.VISIBLE);
                }else if (status==-3||status==-1||status==-2){
                    helper.setText(R.id.textView_dajianState,"已取消");
                    helper.getView(R.id.textView_deleteDajian).setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                //搭见的第四阶段
                if (status==1&&paid==1){
                    helper.setText(R.id.textView_dajianState,"待约见");
                }else if (paid==2){
                    helper.setText(R.id.textView_dajianState,"退款中");
                }else if (paid==3){
                    helper.setText(R.id.textView_dajianState,"已退款");
                }else if (status==4){
                    helper.setText(R.id.textView_dajianState,"约见中");
                }
                break;
            case 5:
                //搭见的第五阶段
                if (status==2){
                    helper.setText(R.id.textView_dajianState,"待评价");
                }else if (status==3){
                    helper.setText(R.id.textView_dajianState,"已评价");
                }
                break;
        }
        // The starter's name, avatar and tags all come from the nested userinfo object, so every
        // item must carry one.
        helper.setText(R.id.textView_starterName,item.getUserinfo().getName())
                .setText(R.id.textView_dajianTitle,item.getPurpose())
                .setText(R.id.textView_amount,item.getPrice());
        GlideUtil.displayNetworkImage(mContext,item.getUserinfo().getHeadimgurl(),
                (CircleImageView) helper.getView(R.id.circleImageView_starterAvator));
        List<String> tag=item.getUserinfo().getTag();
        // Tags are joined by "、" and the last separator is cut. The list is non-empty here, so
        // there is always a separator to remove; for example, ["a"] builds "a、" and then "a". No
        // tags shows the literal "未知标签" (unknown tag) rather than the no_tag resource.
        if (tag!=null&& tag.size()>0){
            String tagStr="";
            for (String str:tag){
                tagStr=tagStr+str+"、";
            }
            tagStr=tagStr.substring(0,tagStr.length()-1);
            helper.setText(R.id.textView_starterTag,tagStr);
        }else{
            helper.setText(R.id.textView_starterTag,"未知标签");
        }
    }
}
