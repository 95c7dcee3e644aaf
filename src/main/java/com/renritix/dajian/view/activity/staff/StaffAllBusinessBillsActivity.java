/*
 * Shows a staff member's income bills for the time range given in the start extras, one page at a
 * time, in a pull-to-refresh list. initView stores the range, sets up an adapter over the
 * businessBills list and requests page 1. Each success appends that page's orders and records the
 * maximum page. Pull-down clears the list and restarts from page 1, and pull-up moves to the next
 * page while currentPage is below maxpage. Both run one second later through a Handler that
 * onDestroy empties. The send-email row opens StaffEmailBillsActivity with the same range.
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
import android.widget.LinearLayout;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.MerchantBillAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.BusinessBillBean;
import com.renritix.dajian.entity.merchant.SendEmailBean;
import com.renritix.dajian.entity.staff.StaffBusinessBean;
import com.renritix.dajian.presenter.staff.StaffBusinessListView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 员工营业账单：某时间段内的收入账单，分页加载，可把账单发送到邮箱
 */
public class StaffAllBusinessBillsActivity extends BaseActivity implements SpringView.OnFreshListener,
        StaffBusinessListView, View.OnClickListener {

    @Inject
    StaffPresenter staffPresenter;

    @BindView(R.id.springView_bills)
    SpringView springView_bills;
    @BindView(R.id.recyclerView_bills)
    RecyclerView recyclerView_bills;
    @BindView(R.id.linearLayout_sendEmail)
    LinearLayout linearLayout_sendEmail;

    private MerchantBillAdapter merchantBillAdapter;

    /**
     * Handed to the adapter in initRecycler. After that it is only changed in place with clear and
     * addAll, each followed by notifyDataSetChanged.
     */
    private List<BusinessBillBean> businessBills;
    /**
     * The 1-based page number sent with each request. onLoadmore increases it before asking for
     * the next page, and getBusinessBillListFail steps it back when that request fails.
     */
    private int currentPage = 1;
    /**
     * Zero until the first reply arrives, so a pull-up before then only shows the no-more-data
     * toast.
     */
    private int maxpage;
    /**
     * Created with the activity, so the delayed refresh and load-more runnables run on that
     * thread. onDestroy drops any that are still pending.
     */
    private final Handler handler = new Handler();

    //开始、结束时间，单位秒
    long startTime;
    long endTime;

    public static void start(Context context, long startTime, long endTime) {
        Intent intent = new Intent(context, StaffAllBusinessBillsActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_all_business_bills;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("营业账单");
        // A missing extra gives 0 for that end of the range.
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        businessBills = new ArrayList<>();
        linearLayout_sendEmail.setOnClickListener(this);
        initRecycler();
        initSpringView();
        // Runs after initRecycler, so the adapter already exists when the first page arrives.
        getBusinessBills();
    }

    private void initRecycler() {
        merchantBillAdapter = new MerchantBillAdapter(R.layout.adapter_merchant_bill, businessBills);
        // Inflated against the list's parent with attachToRoot false, so its layout params resolve
        // but it is not added there; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_bills.getParent(), false);
        merchantBillAdapter.setEmptyView(emptyView);
        recyclerView_bills.setAdapter(merchantBillAdapter);
        recyclerView_bills.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_bills.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_bills.setListener(this);
        springView_bills.setHeader(new DefaultHeader(this));
        springView_bills.setFooter(new DefaultFooter(this));
    }

    /**
     * 营业账单类型为 "1"（支出账单为 "2"）
     */
    private void getBusinessBills() {
        // Every number is sent as a string. For example, startTime 1600000000 and page 2 go out as
        // "1600000000" and "2".
        staffPresenter.getBusinessBillList(MyApplication.getInstance().getToken(), "1", startTime + "", endTime + "", currentPage + "", this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //发送账单到邮箱
            case R.id.linearLayout_sendEmail:
                SendEmailBean sendEmailBean = new SendEmailBean();
                sendEmailBean.setStartTime(startTime);
                sendEmailBean.setEndTime(endTime);
                // Only the start and end times are set on the bean before it is passed on.
                StaffEmailBillsActivity.start(this, sendEmailBean);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // After one second the header is closed, the list is emptied and page 1 is requested.
        // Until the reply arrives, the empty view may show.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_bills.onFinishFreshAndLoad();
                businessBills.clear();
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
                // With maxpage 3, pulls on pages 1 and 2 request pages 2 and 3, and a pull on page
                // 3 only shows the toast.
                if (currentPage < maxpage) {
                    currentPage++;
                    getBusinessBills();
                } else {
                    Toasty.error(StaffAllBusinessBillsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getBusinessBillListSuc(StaffBusinessBean staffBusinessBean) {
        if (staffBusinessBean != null) {
            // Updated on every reply, so a change in the total number of pages between requests is
            // picked up.
            maxpage = staffBusinessBean.getMaxPage();
            List<BusinessBillBean> orders = staffBusinessBean.getOrders();
            if (orders != null) {
                // Pages are appended in arrival order. Only the clear in onRefresh starts the list
                // over; this callback never removes items.
                businessBills.addAll(orders);
                merchantBillAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getBusinessBillListFail(String message) {
        // Undoes the increment from onLoadmore so the same page is asked for again next time; page
        // 1 is never reduced below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, message).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending runnable and message, so a queued refresh or load-more never
        // reaches the presenter after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
