/*
 * Binds nearby shop rows: name, tag, per-person price, address, a formatted distance, a visited
 * label and the door image.
 */
package com.renritix.dajian.adapter.client;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.NearbyShopsBean;
import com.renritix.dajian.utils.GlideUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 附近商家
 */
public class DajianMerchantAdapter extends BaseQuickAdapter<NearbyShopsBean.MerchantListBean, BaseViewHolder> {


    public DajianMerchantAdapter(int layoutResId, @Nullable List<NearbyShopsBean.MerchantListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyShopsBean.MerchantListBean item) {
        helper.setText(R.id.textView_shopName, item.getShop_name())
                .setText(R.id.textView_foodType, item.getTag())
                .setText(R.id.textView_unitPrice, "人均" + item.getPer_consumption() + "元")
                .setText(R.id.textView_address, item.getPlace());
        int distance = item.getDistance();
        // Distance is in metres. A value of 0 shows ">5km", values above 1000 are shown in km
        // rounded half-up to two places, and values from 1 to 1000 are shown in whole metres. For
        // example, 1234 gives 1.234, which rounds to "1.23km", while exactly 1000 stays "1000m".
        if (distance == 0) {
            helper.setText(R.id.textView_distance, ">5km");
        } else if (distance > 1000) {
            // doubleValue drops trailing zeros, so 2000 shows as "2.0km", not "2.00km".
            helper.setText(R.id.textView_distance, new BigDecimal(distance / 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km");
        } else {
            helper.setText(R.id.textView_distance, distance + "m");
        }

        // Only went == 1 counts as visited; any other value shows the not-visited label.
        if (item.getWent() == 1) {
            helper.setText(R.id.textView_alreadyCost, "去过的店");
        } else {
            helper.setText(R.id.textView_alreadyCost, "还没去过");
        }


        GlideUtil.displayNetworkImage(mContext, item.getDoorImage(), (ImageView) helper.getView(R.id.imageView_shopImage));
    }
}
