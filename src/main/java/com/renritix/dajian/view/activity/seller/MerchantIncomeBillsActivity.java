/*
 * Lists income bills for a time range passed as long extras, loading them page by page from
 * MerchantPresenter. The RecyclerView and SpringView fields are filled through the matching
 * ButterKnife binding class. initView builds the adapter around incomeBills, wires refresh and
 * load-more, and then requests page 1. getBusinessBillListSuc appends rows and records maxpage,
 * while getBusinessBillListFail steps the page back. Both gestures act after a one-second Handler
 * delay that onDestroy cancels.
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

public class MerchantIncomeBillsActivity extends BaseActivity implements SpringView.OnFreshListener, BusinessListView {
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Read with getLongExtra to match the long values that start puts into the intent; 0 when
     * absent.
     */
    long startTime;
    long endTime;
    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;
    @BindView(R.id.springView_bills)
    SpringView springView_bills;
    /**
     * The same instance is handed to MerchantBillAdapter, so appends show once the adapter is
     * notified.
     */
    private List<BusinessBillBean> incomeBills;
    private MerchantBillAdapter merchantBillAdapter;
    private int currentPage = 1;
    /**
     * Zero until the first reply, so an early load-more only shows the no-more-data toast.
     */
    private int maxpage;
    private final Handler handler = new Handler();

    public static void start(Context context, long startTime, long endTime) {
        Intent intent = new Intent(context, MerchantIncomeBillsActivity.class);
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
        setTitleLayout("收入账单");
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        incomeBills = new ArrayList<>();
        initRecycler();
        initSpringView();
        getBusinessBills();
    }

    private void initRecycler() {
        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill, incomeBills);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(emptyView);
        recyclerView_bills.setAdapter(merchantBillAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_bills.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView_bills.addItemDecoration(dividerItemDecoration);
    }

    private void initSpringView() {
        springView_bills.setListener(this);
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
    }

    private void getBusinessBills() {
        // The constant "1" goes through unchanged ahead of the time range, and the numbers are
        // sent as strings.
        merchantPresenter.getBusinessBillList(MyApplication.getInstance().getToken(),
                "1",
                startTime + "",
                endTime + "",
                currentPage + "",
                this);
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes the spring animation, clears the old rows and restarts at page 1 so fresh
                // results never mix with earlier pages.
                springView_bills.onFinishFreshAndLoad();
                incomeBills.clear();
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
                // With maxpage 2 and currentPage 2, no request is made and an error toast shows
                // the no-more-data text.
                if (currentPage < maxpage) {
                    currentPage++;
                    getBusinessBills();
                } else {
                    Toasty.error(MerchantIncomeBillsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    // 获取账单列表回调
    @Override
    public void getBusinessBillListSuc(BusinessBean bean) {
        if (bean != null) {
            maxpage = bean.getMaxPage();
            List<BusinessBillBean> list = bean.getOrders();
            // A null list adds nothing. An empty list still triggers a notify, which is harmless.
            if (list != null) {
                incomeBills.addAll(list);
                merchantBillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getBusinessBillListFail(String msg) {
        // Example: a request for page 4 fails, so currentPage returns to 3 and the next load-more
        // retries page 4. Page 1 is never decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued refresh or load-more runnables so none touches the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
