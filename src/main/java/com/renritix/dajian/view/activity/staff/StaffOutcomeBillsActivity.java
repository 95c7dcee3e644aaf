/*
 * Shows a paged list of outgoing bills for a staff member within a time range passed in the
 * launching intent. initView reads the range, wires the list and the pull-to-refresh container,
 * then asks StaffPresenter for page 1. The presenter answers through getBusinessBillListSuc or
 * getBusinessBillListFail. Pull-down clears the list and restarts at page 1, and pull-up asks for
 * the next page until maxpage is reached. Both run one second later through a shared Handler,
 * whose pending tasks onDestroy removes.
 */
package com.renritix.dajian.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.MerchantBillAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.BusinessBillBean;
import com.renritix.dajian.entity.staff.StaffBusinessBean;
import com.renritix.dajian.presenter.staff.StaffBusinessListView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaffOutcomeBillsActivity extends BaseActivity implements SpringView.OnFreshListener, StaffBusinessListView {

    @Inject
    StaffPresenter staffPresenter;

    @BindView(R.id.springView_bills)
    SpringView springView_bills;
    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;

    private MerchantBillAdapter merchantBillAdapter;

    /**
     * The list handed to the adapter. Pages are appended to it in place and followed by
     * notifyDataSetChanged rather than replacing the list.
     */
    private List<BusinessBillBean> outcomeBills;
    private int currentPage = 1;
    /**
     * Page count from the last successful response. It stays 0 until one arrives, so a pull-up
     * before then goes straight to the no-more-data toast because 1 < 0 is false.
     */
    private int maxpage;
    private final Handler handler = new Handler();

    long startTime;
    long endTime;

    /**
     * Callers pass the range bounds as longs, and initView reads them back with 0 as the default
     * when an extra is missing.
     */
    public static void start(Context context, long startTime, long endTime) {
        Intent intent = new Intent(context, StaffOutcomeBillsActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_bill;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("支出账单");
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        outcomeBills = new ArrayList<>();
        initRecycler();
        initSpringView();
        getBusinessBills();
    }

    private void initRecycler() {
        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill,outcomeBills);
        // The empty view is inflated against the list's parent for its layout parameters but is
        // not attached; it is handed to the adapter for when there are no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup)recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(emptyView);
        recyclerView_bills.setAdapter(merchantBillAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_bills.setLayoutManager(linearLayoutManager);
        recyclerView_bills.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_bills.setListener(this);
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
    }

    private void getBusinessBills() {
        // The token, the fixed "2" argument, the range and the page number all go as strings; the
        // long and int values become decimal text by concatenation.
        staffPresenter.getBusinessBillList(MyApplication.getInstance().getToken(),"2",startTime+"",endTime+"",currentPage+"",this);
    }


    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the header animation first, then empties the list and redraws so old rows
                // vanish before page 1 is requested again.
                springView_bills.onFinishFreshAndLoad();
                outcomeBills.clear();
                merchantBillAdapter.notifyDataSetChanged();
                currentPage = 1;
                getBusinessBills();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                // Example: with maxpage 3, from page 1 or 2 it advances and requests the next
                // page; at page 3 only the toast appears and currentPage stays 3.
                if (currentPage< maxpage){
                    currentPage++;
                    getBusinessBills();
                }  else {
                    Toasty.error(StaffOutcomeBillsActivity.this,getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getBusinessBillListSuc(StaffBusinessBean staffBusinessBean) {
        if (staffBusinessBean != null){
            // maxpage is updated even when orders is null, so a later pull-up uses the new page
            // count.
            maxpage = staffBusinessBean.getMaxPage();
            List<BusinessBillBean> orders = staffBusinessBean.getOrders();
            if (orders != null){
                outcomeBills.addAll(orders);
                merchantBillAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void getBusinessBillListFail(String message) {
        // Rolls back the advance made by onLoadmore so the same page is asked for again next time;
        // page 1 never drops below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this,message).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any refresh or load-more task still waiting out its one-second delay, so none
        // touches the views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
