/*
 * Binds each row of a seller list with location, join time and income figures: shop photo and
 * name, province plus city, a formatted join date, offline bill rate, a fixed online rate, today's
 * and total incomes, and a tier tag. The tag's text and background color come from getNormal.
 */
package com.renritix.dajian.adapter.server;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.channel.ServerSellerBean;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class OpenedSellerAdapter extends BaseQuickAdapter<ServerSellerBean, BaseViewHolder> {
    public OpenedSellerAdapter(int layoutResId, @Nullable List<ServerSellerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerSellerBean item) {
        GlideUtil.displayNetworkImage(mContext, item.getDoorImage(),
                (ImageView) helper.getView(R.id.imageView_shopImage));
        // Province and city names are joined with no separator. createTime is in seconds; it is
        // widened to long before being multiplied by 1000 into milliseconds, formatted by
        // DateUtil.transDateToString, and suffixed with 入驻. The income values are shown exactly as
        // the bean returns them.
        helper.setText(R.id.textView_shopName, item.getMerchantName())
                .setText(R.id.textView_shopAddress, item.getProvince_name() + item.getCity_name())
                .setText(R.id.textView_enterDate, DateUtil.transDateToString(
                        (long) item.getCreateTime() * 1000) + "入驻")
                .setText(R.id.textView_offlinePercent, item.getSetBillRate() + "%")
                .setText(R.id.textView_onlinePercent, "5%")
                .setText(R.id.textView_todayOnlineIncome, item.getToday_purchase_price())
                .setText(R.id.textView_todayOfflineIncome, item.getToday_price())
                .setText(R.id.textView_totalIncome, item.getAll_profit())
                .setText(R.id.textView_todayIncome, item.getToday_profit());

        // 0 selects 高级 on light yellow, and 1 selects 免费 on light gray-white.
        int normal = item.getNormal();//商户的类型
        if (normal == 0) {//高级VIP
            helper.setText(R.id.textView_sellerType, "高级")
                    .setBackgroundColor(R.id.textView_sellerType, mContext.getResources().getColor(R.color.lightYellow));
        } else if (normal == 1) {//免费商户
            helper.setText(R.id.textView_sellerType, "免费")
                    .setBackgroundColor(R.id.textView_sellerType, mContext.getResources().getColor(R.color.lightgraywhite));
        }
    }
}
