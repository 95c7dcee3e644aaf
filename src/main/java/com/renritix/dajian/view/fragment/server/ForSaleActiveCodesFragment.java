/*
 * Lists unsold activation codes, reusing SoldActiveCodesFragment's paging with type 1 and an
 * adapter whose transfer button opens the transfer screen for a single code. It is subscribed on
 * the default EventBus from initView until onDestroy. On a RefreshActivecodeNUmberEvent it reloads
 * from page one, but only once mHasLoadedData is set.
 */
package com.renritix.dajian.view.fragment.server;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.FosaleActivecodeAdapter;
import com.renritix.dajian.entity.channel.ActivecodeBean;
import com.renritix.dajian.event.RefreshActivecodeNUmberEvent;
import com.renritix.dajian.view.activity.server.ServerBatchTransportActivecodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 激活码 - 未售出，每个激活码可单独转让
 */
public class ForSaleActiveCodesFragment extends SoldActiveCodesFragment implements BaseQuickAdapter.OnItemChildClickListener {

    public ForSaleActiveCodesFragment() {
        //未售出的激活码，与 ServerActiveCodesActivity 查询数量时的类型相同
        type = "1";
    }

    public static ForSaleActiveCodesFragment newInstance() {
        return new ForSaleActiveCodesFragment();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Registered after super.initView, so the list and adapter exist before any event can call
        // reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected BaseQuickAdapter<ActivecodeBean, BaseViewHolder> createAdapter() {
        FosaleActivecodeAdapter adapter = new FosaleActivecodeAdapter(R.layout.adapter_forsale_activecode, activecodeBeans);
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //转让单个激活码，数量固定为1
        if (view.getId() == R.id.textView_transport) {
            // Reached only for the transfer view. The code comes from activecodeBeans at the
            // tapped position, the same list the adapter shows.
            ServerBatchTransportActivecodeActivity.start(getAttachActivity(), 1, activecodeBeans.get(position).getActiveCode(), 1);
        }
    }

    /**
     * 转让激活码后(type 1)或领取激活码后(type 2)刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshActiveCodes(RefreshActivecodeNUmberEvent event) {
        // While mHasLoadedData is false the event is dropped, so an event arriving before the
        // first load does not start a request of its own.
        if (mHasLoadedData) {
            reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, and refreshActiveCodes is not called after this.
        EventBus.getDefault().unregister(this);
    }
}
