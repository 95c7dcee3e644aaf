/*
 * Shows one bound QR code per row: the code text and bind date go into text views, and the code
 * image is loaded from its URL into an ImageView. BaseQuickAdapter inflates the row layout and
 * calls convert once per item.
 */
package com.renritix.dajian.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.MerchantQrcodesBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class QrcodeAdapter extends BaseQuickAdapter<MerchantQrcodesBean.MyQrcodesBean, BaseViewHolder> {
    public QrcodeAdapter(@LayoutRes int layoutResId, @Nullable List<MerchantQrcodesBean.MyQrcodesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantQrcodesBean.MyQrcodesBean item) {
        // The bind time is multiplied by 1000 before formatting. The 1000L literal forces long
        // arithmetic, so a value such as 1,500,000,000 becomes 1,500,000,000,000 rather than
        // overflowing int.
        String transMillsToString = DateUtil.transMillsToString(item.getBind_time() * 1000L);
        helper.setText(R.id.textView_qrcodeNumber, item.getQr_code()).
                setText(R.id.textView_date, transMillsToString);
        GlideUtil.displayNetworkImage(mContext, item.getQr_code_img(),
                (ImageView) helper.getView(R.id.imageView_qrcode));
    }
}
