/*
 * Shows products in one of two styles chosen by showtype, after setting the distance and shop name
 * on every row. Showtype 2 shows the product name, a large yellow platform price and a
 * struck-through original price. Showtype 1 shows the category name and the district in small gray
 * text, with the original price hidden.
 */
package com.renritix.dajian.adapter.seller;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.client.ProductBean;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<ProductBean,BaseViewHolder>{

    public ProductAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean item) {
        int showtype = item.getShowtype();
        helper.setText(R.id.textView_distance,item.getDistance())
                .setText(R.id.textView_shopName,item.getShop_name());
        // Any other showtype leaves the picture, the product name and the price unset.
        if (showtype == 2){
            GlideUtil.displayNetworkImage(mContext,item.getDoorImage(),(ImageView)helper.getView(R.id.imageView_pic));
            helper.setText(R.id.textView_productName,item.getPurchase().getGpname())
                    .setText(R.id.textView_price,"¥ "+item.getPurchase().getPlatform_price())
                    .setText(R.id.textView_orginalPrice,"¥ "+item.getPurchase().getOriginal_price());

            // TextView.setTextSize(float) takes sp, so the price is drawn at 20 sp here and 12 sp
            // in the other style.
            helper.setTextColor(R.id.textView_price,mContext.getResources().getColor(R.color.lightYellow));
            ((TextView)helper.getView(R.id.textView_price)).setTextSize(20);
            ((TextView)helper.getView(R.id.textView_orginalPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }else if (showtype == 1){
            GlideUtil.displayNetworkImage(mContext,item.getDoorImage(),(ImageView)helper.getView(R.id.imageView_pic));
            helper.setText(R.id.textView_productName,item.getCategory_name())
                    .setText(R.id.textView_price,item.getDistrict())
                    .setVisible(R.id.textView_orginalPrice,false);
            // In this style the price view shows the district, so its color and size are set to
            // gray and 12 sp.
            helper.setTextColor(R.id.textView_price,mContext.getResources().getColor(R.color.gray));
            ((TextView)helper.getView(R.id.textView_price)).setTextSize(12);
        }
    }
}
