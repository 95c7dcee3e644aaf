/*
 * Shows a paged list of a merchant's outgoing bills for a time window passed in through start.
 * initView reads the window, builds the adapter over a shared list, sets up the pull-to-refresh
 * container, then requests page 1. The presenter answers through getBusinessBillListSuc, which
 * appends the page and records the page count, or through getBusinessBillListFail. Refresh and
 * load-more each wait one second on a handler, then either reset to page 1 or advance one page
 * while below maxpage; pending tasks are dropped in onDestroy.
 */
package com.renritix.dajian.view.activity.seller;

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
import com.renritix.dajian.entity.merchant.BusinessBean;
import com.renritix.dajian.entity.merchant.BusinessBillBean;
import com.renritix.dajian.presenter.merchant.BusinessListView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantOutcomeBillsActivity extends BaseActivity implements SpringView.OnFreshListener, BusinessListView {
    @BindView(R.id.springView_bills)
    SpringView springView_bills;
    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Window bounds come from the intent extras, default to 0 when absent, and are sent to the
     * presenter as decimal strings.
     */
    long startTime;
    long endTime;
    private MerchantBillAdapter merchantBillAdapter;
    /**
     * The adapter is given this same list instance, so it is only ever changed in place and then
     * followed by a notify call; assigning a new list would leave the adapter showing the old one.
     */
    private List<BusinessBillBean> outcomeBills;
    /**
     * One-based page number of the last request. Load-more increments it before requesting, and a
     * failure rolls it back.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then shows "no more data"
     * because 1 < 0 is false.
     */
    private int maxpage;
    private final Handler handler = new Handler();
    /**
     * The extra keys here must match the ones read back in initView.
     */
    public static void start(Context context,long startTime ,long endTime){
        Intent intent = new Intent(context,MerchantOutcomeBillsActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_bill;
    }

    @Override
    protected void initView() {
        setTitleLayout("支出账单");
        startTime = getIntent().getLongExtra("startTime",0);
        endTime = getIntent().getLongExtra("endTime",0);
        outcomeBills = new ArrayList<>();
        // The list is created before the adapter, and the adapter exists before the first request,
        // so a success callback always has something to notify.
        initRecycler();
        initSpringView();
        getBusinessBills();
    }

    private void initRecycler(){
        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill,outcomeBills);
        // Inflated against the RecyclerView's parent only for layout parameters, without attaching
        // it; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(emptyView);
        recyclerView_bills.setAdapter(merchantBillAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_bills.setLayoutManager(manager);
        recyclerView_bills.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
    private void initSpringView(){
        springView_bills.setListener(this);
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
    }

    //查询商户账单
    private void getBusinessBills(){
        // Sends the stored token, the fixed type code "2", the window bounds and the current page;
        // the result comes back through this activity's view callbacks.
        merchantPresenter.getBusinessBillList(MyApplication.getInstance().getToken(),"2",startTime+"",endTime+"",currentPage+"",this);
    }
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            public void run() {
                // Stops the header and footer animation before the list is reset or the next
                // request is issued.
                springView_bills.onFinishFreshAndLoad();
                // The list is cleared and the page reset before fetching, so page 1 replaces the
                // old rows instead of being appended. For example, with three pages loaded, a
                // refresh empties the list, sets the page to 1 and refetches.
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
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                // For example, with currentPage 2 and maxpage 3 it requests page 3; once
                // currentPage reaches 3, it shows the error toast instead.
                if (currentPage<maxpage){
                    currentPage++;
                    getBusinessBills();
                }else {
                    Toasty.error(MerchantOutcomeBillsActivity.this,getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    /**
     * get the bills of merchant
     * @param businessBean
     */
    @Override
    public void getBusinessBillListSuc(BusinessBean businessBean) {
        if (businessBean != null) {
            maxpage = businessBean.getMaxPage();
            List<BusinessBillBean> orders = businessBean.getOrders();
            if (orders != null) {
                // Results accumulate across load-more pages; only onRefresh clears them
                // beforehand.
                outcomeBills.addAll(orders);
                merchantBillAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void getBusinessBillListFail(String message) {
        // Undoes the increment made by load-more so that the next attempt retries the same page;
        // the page never drops below 1.
        if (currentPage > 1){
            currentPage--;
        }
        Toasty.error(this,message).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any delayed refresh or load-more task still queued, so none of them runs against
        // views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
