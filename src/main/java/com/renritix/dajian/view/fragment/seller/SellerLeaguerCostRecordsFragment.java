/*
 * Lists a member's consumption records page by page in a pull-to-refresh list. initView reads the
 * card type and id from the host activity's intent. Each page is requested through
 * MerchantPresenter.getLeaguerDetail, with this fragment as the callback. Pull-down, and the first
 * load from doBusiness, clear the list and restart at page 1. Pull-up asks for the next page only
 * while currentPage is below the maxPage from the last reply. Both gestures wait one second on the
 * shared Handler before acting, and every reply is appended to costList, which the adapter
 * displays.
 */
package com.renritix.dajian.view.fragment.seller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguerCostAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.merchant.LeaguerCostBean;
import com.renritix.dajian.entity.merchant.LeaguerDetailBean;
import com.renritix.dajian.presenter.merchant.LeaguerDetailView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 会员详情-消费明细（分页）。宿主不传参数，会员卡类型和 id 从宿主 Activity 的 intent 读取
 */
public class SellerLeaguerCostRecordsFragment extends BaseFragment implements LeaguerDetailView, SpringView.OnFreshListener {
    @Inject
    MerchantPresenter merchantPresenter;

    private SpringView springView_costRecords;
    private RecyclerView recyclerView_costRecords;
    private LeaguerCostAdapter adapter;
    private List<LeaguerCostBean> costList;
    private int cardType;
    private String id;
    /**
     * The 1-based page last requested; getLeaguerDetailFail rolls it back when a later page fails,
     * so the next pull-up asks for that page again.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest successful reply; it is 0 until one arrives, so a pull-up before
     * then only shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Created on the fragment's thread; runs the delayed refresh and load-more work, and onDestroy
     * removes its pending callbacks.
     */
    private final Handler handler = new Handler();

    public static SellerLeaguerCostRecordsFragment newInstance() {
        return new SellerLeaguerCostRecordsFragment();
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
        return R.layout.fragment_seller_leaguer_cost_records;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 与 SellerLeaguerDetailActivity.start 的 extra 同名
        cardType = getAttachActivity().getIntent().getIntExtra("cardType", 0);
        id = getAttachActivity().getIntent().getStringExtra("id");

        springView_costRecords = (SpringView) view.findViewById(R.id.springView_costRecords);
        recyclerView_costRecords = (RecyclerView) view.findViewById(R.id.recyclerView_costRecords);
        costList = new ArrayList<>();

        springView_costRecords.setHeader(new DefaultHeader(getAttachActivity()));
        springView_costRecords.setFooter(new DefaultFooter(getAttachActivity()));
        springView_costRecords.setListener(this);

        adapter = new LeaguerCostAdapter(R.layout.adapter_leaguer_cost, costList);
        // Inflated against the list's parent for layout params but not attached here; the adapter
        // is given it as its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_costRecords.getParent(), false);
        adapter.setEmptyView(emptyView);
        recyclerView_costRecords.setAdapter(adapter);
        recyclerView_costRecords.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_costRecords.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void doBusiness(Context mContext) {
        onRefresh();
    }

    private void getCostRecords() {
        merchantPresenter.getLeaguerDetail(MyApplication.getInstance().getToken(), cardType, id, "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the header and footer animation before the request; the loading dialog
                // stays until a callback closes it.
                springView_costRecords.onFinishFreshAndLoad();
                // Clearing first keeps a reload from duplicating rows, because getLeaguerDetailSuc
                // appends.
                costList.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                getCostRecords();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_costRecords.onFinishFreshAndLoad();
                // Example: with maxPage 3, pulls at pages 1 and 2 request pages 2 and 3. At page 3
                // no request is made, so no callback will arrive, and the dialog is closed here
                // instead.
                if (currentPage < maxPage) {
                    currentPage++;
                    getCostRecords();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getLeaguerDetailSuc(LeaguerDetailBean data) {
        DialogUtil.dismissDialog();
        // A null reply leaves maxPage and the list as they were.
        if (data == null) return;
        maxPage = data.getMaxPage();
        if (data.getMemberLog() != null) {
            costList.addAll(data.getMemberLog());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getLeaguerDetailFail(String s) {
        DialogUtil.dismissDialog();
        // Undoes the increment from onLoadmore, so currentPage names the last page that loaded;
        // page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(getAttachActivity(), s).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog if the view goes away while a request is still pending.
        DialogUtil.dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any delayed refresh or load that has not run yet, so it cannot touch the released
        // views.
        handler.removeCallbacksAndMessages(null);
    }
}
