/*
 * Binds merchant banners: it sets the title and the network image, and routes clicks on three
 * icons (upload, edit title, delete) to the adapter's child click listener, which receives the row
 * position to identify the banner.
 */
package com.renritix.dajian.adapter.seller;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.merchant.BannerBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;

import java.util.List;

public class SellerBannerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder>{

    public SellerBannerAdapter(int layoutResId, @Nullable List<BannerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        String title = item.getTitle();
        // An empty title becomes "", so the view is cleared rather than keeping text from an
        // earlier binding.
        helper.setText(R.id.textView_bannerTitle, TextUtil.isEmptyString(title)?"":title);
        GlideUtil.displayNetworkImage(mContext,item.getImg(),(SimpleDraweeView)helper.getView(R.id.imageView_banner));
        // The three listeners are registered on each bind, so every row's icons report clicks.
        helper.addOnClickListener(R.id.imageView_uploadBanner);
        helper.addOnClickListener(R.id.imageView_editBannerTitle);
        helper.addOnClickListener(R.id.imageView_deleteBanner);
    }
}
