/*
 * Shows this seller tab entirely through OpenedSellersFragment, changing only the tab index and
 * merchant type the base sends and the adapter it builds. No click handling is added.
 */
package com.renritix.dajian.view.fragment.server;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.DeniedSellerAdapter;
import com.renritix.dajian.entity.channel.ServerSellerBean;

/**
 * 我的商户-驳回（页签 3，merchant_type 4）
 */
public class DeniedSellersFragment extends OpenedSellersFragment {

    /**
     * Filter events with any index other than 3 are ignored by this tab.
     */
    public DeniedSellersFragment() {
        fragmentIndex = 3;
        merchantType = "4";
    }

    public static DeniedSellersFragment newInstance() {
        return new DeniedSellersFragment();
    }

    @Override
    protected BaseQuickAdapter<ServerSellerBean, BaseViewHolder> createAdapter() {
        // The adapter wraps the base's sellerList, which exists by the time initView calls this.
        return new DeniedSellerAdapter(R.layout.adapter_denied_seller, sellerList);
    }
}
