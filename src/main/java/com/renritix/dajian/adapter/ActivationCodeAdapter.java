/*
 * Binds activation-code rows in a BaseQuickAdapter list. Each row shows the code. An active flag
 * of 0 shows "已失效" in dark grey. Any other value shows "复制" in light yellow and registers that
 * view as a child click, so the host's item-child-click listener receives the tap.
 */
package com.renritix.dajian.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.ActivationDataBean;

import java.util.List;

public class ActivationCodeAdapter extends BaseQuickAdapter<ActivationDataBean.CodesBean,BaseViewHolder> {
    /**
     * Used only to resolve the state text colors.
     */
    private Context context;

    public ActivationCodeAdapter(Context context,@LayoutRes int layoutResId, @Nullable List<ActivationDataBean.CodesBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivationDataBean.CodesBean item) {

        helper.setText(R.id.textView_activationCode,item.getActiveCode());

        // Both branches set the text and color explicitly, so a recycled row never keeps the
        // previous item's state label.
        if(0 == item.getActive()){
            helper.setText(R.id.textView_activationCodeState,"已失效")
                    .setTextColor(R.id.textView_activationCodeState,context.getResources().getColor(R.color.darkgrey));
        }else {
            helper.setText(R.id.textView_activationCodeState,"复制")
                    .setTextColor(R.id.textView_activationCodeState,context.getResources().getColor(R.color.lightYellow))
                    .addOnClickListener(R.id.textView_activationCodeState);
        }
    }

}
