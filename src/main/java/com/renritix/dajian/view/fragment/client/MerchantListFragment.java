/*
 * Lists nearby merchants page by page from ClientPresenter and returns the tapped one to the host
 * activity as result extra "merchant". Each request sends the token and the longitude/latitude
 * stored in MyApplication. Refresh and load-more each show a loading dialog, then after one second
 * on a shared Handler either start again at page 1 or move forward a page. The presenter answers
 * through getNearbyShopSuc or onFail, and both close the dialog. merchantList is the adapter's
 * backing list and only grows on success, so refresh clears it before asking again.
 */
package com.renritix.dajian.view.fragment.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.DajianMerchantAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.client.NearbyShopsBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.NearbyShopView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择答见地址-附近商户，选中后以 "merchant" 返回给发起答见界面
 */
public class MerchantListFragment extends BaseFragment implements NearbyShopView, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by MerchantListFragment_MembersInjector through fragmentComponent.inject. getNearbyShop
     * uses it, so it must be set before doBusiness starts the first load.
     */
    @Inject
    ClientPresenter clientPresenter;

    private SpringView springView_merchants;
    private RecyclerView recyclerView_merchants;
    private DajianMerchantAdapter dajianMerchantAdapter;
    private List<NearbyShopsBean.MerchantListBean> merchantList;
    /**
     * One-based page number sent to the server. Each refresh sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response. It is 0 until one arrives, so before that
     * load-more only reports there is no more data.
     */
    private int maxPage;
    private final Handler handler = new Handler();

    public static MerchantListFragment newInstance() {
        return new MerchantListFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_merchant_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_merchants = (SpringView) view.findViewById(R.id.springView_merchants);
        recyclerView_merchants = (RecyclerView) view.findViewById(R.id.recyclerView_merchants);
        merchantList = new ArrayList<>();

        springView_merchants.setHeader(new DefaultHeader(getAttachActivity()));
        springView_merchants.setFooter(new DefaultFooter(getAttachActivity()));
        springView_merchants.setListener(this);

        dajianMerchantAdapter = new DajianMerchantAdapter(R.layout.adapter_dajian_merchant, merchantList);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_merchants.getParent(), false);
        dajianMerchantAdapter.setEmptyView(emptyView);
        dajianMerchantAdapter.setOnItemClickListener(this);
        recyclerView_merchants.setAdapter(dajianMerchantAdapter);
        recyclerView_merchants.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_merchants.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load goes through the refresh path, so it also waits one second behind the
        // loading dialog.
        onRefresh();
    }

    private void getNearbyShop() {
        // Arguments are the token, longitude, latitude and page, each number turned into a string
        // by concatenation (page 2 becomes "2"). Longitude comes before latitude.
        clientPresenter.getNearbyShop(MyApplication.getInstance().getToken(), "" + MyApplication.longitude, "" + MyApplication.latitude, "" + currentPage, this);
    }

    /**
     * Shows the loading dialog at once. After one second it closes the pull header, empties the
     * list, goes back to page 1 and requests it. The presenter callback closes the dialog.
     */
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_merchants.onFinishFreshAndLoad();
                merchantList.clear();
                dajianMerchantAdapter.notifyDataSetChanged();
                currentPage = 1;
                getNearbyShop();
            }
        }, 1000);
    }

    /**
     * Shows the dialog at once and decides one second later. If another page exists, currentPage
     * moves forward and is requested. If not, a "no more data" toast appears and the dialog is
     * closed here, because no request will close it.
     */
    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_merchants.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getNearbyShop();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //选中商户，返回给发起答见界面
        Intent intent = new Intent();
        intent.putExtra("merchant", merchantList.get(position));
        getAttachActivity().setResult(Activity.RESULT_OK, intent);
        getAttachActivity().finish();
    }

    /**
     * Closes the dialog before anything else, so it goes away even on a null body. maxPage is
     * taken from every response, and the page's merchants are appended after those already shown.
     */
    @Override
    public void getNearbyShopSuc(NearbyShopsBean nearbyShopsBean) {
        DialogUtil.dismissDialog();
        if (nearbyShopsBean == null) return;
        maxPage = nearbyShopsBean.getMaxPage();
        if (nearbyShopsBean.getMerchant_list() != null) {
            merchantList.addAll(nearbyShopsBean.getMerchant_list());
            dajianMerchantAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Undoes the page step made by onLoadmore, so the next load-more asks for the same page again.
     * For example, a failure while fetching page 3 sets currentPage back to 2. At page 1 nothing
     * is undone.
     */
    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any loading dialog still showing once the view is gone.
        DialogUtil.dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any refresh or load-more runnable still queued.
        handler.removeCallbacksAndMessages(null);
    }
}
