package com.renritix.dajian.adapter.staff;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.staff.StaffQrcodeBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

/**
 * 员工绑定的二维码列表
 */
public class StaffQrcodeAdapter extends BaseQuickAdapter<StaffQrcodeBean, BaseViewHolder> {
    public StaffQrcodeAdapter(@LayoutRes int layoutResId, @Nullable List<StaffQrcodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffQrcodeBean item) {
        // 绑定时间已是文字，直接显示
        helper.setText(R.id.textView_qrcodeNumber, item.getQr_code())
                .setText(R.id.textView_date, item.getBind_time());
        GlideUtil.displayNetworkImage(mContext, item.getQr_code_img(),
                (ImageView) helper.getView(R.id.imageView_qrcode));
    }
}
