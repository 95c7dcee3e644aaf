/*
 * Reuses OpenedSellersFragment's loading, paging and filter handling, changing only the fields the
 * base reads and the adapter it builds. The base calls createAdapter from initView after
 * sellerList exists, so this adapter wraps that same list.
 */
package com.renritix.dajian.view.fragment.server;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.CheckingSellerAdapter;
import com.renritix.dajian.entity.channel.ServerSellerBean;
import com.renritix.dajian.view.activity.server.SetFeeActivity;

/**
 * 我的商户-审核中（页签 2，merchant_type 3）；点商户设置费率
 */
public class CheckingSellersFragment extends OpenedSellersFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set in the constructor, so they are in place before initView or any filter event reads them.
     * Filter events carrying any other index are ignored.
     */
    public CheckingSellersFragment() {
        fragmentIndex = 2;
        merchantType = "3";
    }

    public static CheckingSellersFragment newInstance() {
        return new CheckingSellersFragment();
    }

    @Override
    protected BaseQuickAdapter<ServerSellerBean, BaseViewHolder> createAdapter() {
        // Wraps sellerList itself, so the base's clear and addAll show up on notifyDataSetChanged.
        CheckingSellerAdapter adapter = new CheckingSellerAdapter(R.layout.adapter_checking_seller, sellerList);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 设置费率，高级商户（normal 0）需同意协议
        ServerSellerBean serverSellerBean = sellerList.get(position);
        // Reads from sellerList, the same list the adapter shows, so the position maps straight to
        // the tapped seller.
        SetFeeActivity.start(getAttachActivity(), serverSellerBean.getTemMerchantId(), serverSellerBean.getNormal());
    }
}
