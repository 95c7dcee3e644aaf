/*
 * Shows one purchase code per row next to a QR icon whose colour reflects whether the code has
 * been used. The icon is a child click target, so the host screen can react to taps on it.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.GroupbuyOrderQrcodeBean;

import java.util.List;

public class GroupbuyQrcodeAdapter extends BaseQuickAdapter<GroupbuyOrderQrcodeBean,BaseViewHolder> {
    public GroupbuyQrcodeAdapter(int layoutResId, @Nullable List<GroupbuyOrderQrcodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupbuyOrderQrcodeBean item) {
        // An is_use value of 1 gives the grey icon; any other value, including 0, gives the yellow
        // one.
        if (item.getIs_use()==1){
            helper.setImageResource(R.id.imageView_qrcode,R.mipmap.grey_square_qrcode);
        }else{
            helper.setImageResource(R.id.imageView_qrcode,R.mipmap.yellow_square_qrcode);
        }
        helper.setText(R.id.textView_qrcode,item.getPurchase_sn())
                .addOnClickListener(R.id.imageView_qrcode);
    }
}
