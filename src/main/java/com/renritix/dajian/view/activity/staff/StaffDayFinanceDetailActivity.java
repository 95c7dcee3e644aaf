/*
 * Shows one day's transaction records for a staff account in two tabs, bank-card swipes and
 * e-wallet flows, each fetched page by page from StaffPresenter. getData sends the request
 * matching requestType, and results return through the DealRecordsView callbacks. Those callbacks
 * append to a per-tab cache and, if that tab is still selected, to dayBills, which the adapter
 * displays. Refresh and load-more run one second later on a Handler, and loadMoreType links a
 * pending load-more to onFail.
 */
package com.renritix.dajian.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.DayBillAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.BankcardDelaRecordsBean;
import com.renritix.dajian.entity.merchant.BaseDayBillEntity;
import com.renritix.dajian.entity.merchant.WalletDealRecordsBean;
import com.renritix.dajian.presenter.merchant.DealRecordsView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaffDayFinanceDetailActivity extends BaseActivity implements DealRecordsView,
        RadioGroup.OnCheckedChangeListener,SpringView.OnFreshListener {
    /**
     * The day travels as a long under "dayTime"; initView falls back to the current time when it
     * is missing or 0.
     */
    public static void start(Context context,long dayTime){
        Intent intent = new Intent(context,StaffDayFinanceDetailActivity.class);
        intent.putExtra("dayTime",dayTime);
        context.startActivity(intent);
    }
    @BindView(R.id.recyclerView_dayFinance)
    RecyclerView recyclerView_dayFinance ;
    @BindView(R.id.springView_dayFinance)
    SpringView springView_dayFinance;
    @BindView(R.id.radioGroup_dayFinance)
    RadioGroup radioGroup_dayFinance;


    private DayBillAdapter dayBillAdapter;
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<BaseDayBillEntity> dayBills;
    /**
     * Per-tab caches of every page loaded since that tab's last refresh; switching tabs copies
     * from here instead of refetching.
     */
    private List<BankcardDelaRecordsBean.BankcardRecordBean> bankcardRecordBeans;
    private List<WalletDealRecordsBean.WalletDealRecordBean> walletDealRecordBeans;

    /**
     * Max pages stay 0 until a response arrives. A load-more before then tests 1 < 0, which is
     * false, so it only shows the no-more-data toast.
     */
    int bankcardMaxPage;
    int bankcardCurrentPage = 1;
    int walletMaxPage;
    int walletCurrentPage = 1;
    /**
     * The tab whose load-more request is pending, or 0 when none is.
     */
    private int loadMoreType;
    private final Handler handler = new Handler();

    /**
     * Tab codes start at 1 because loadMoreType uses 0 to mean nothing is pending.
     */
    private final int BANKCARD_DEAL = 1;
    private final int WALLET_DEAL = 2;
    /**
     * The selected tab; it decides which request getData sends and whether an arriving response is
     * displayed.
     */
    private int requestType;

    @Inject
    StaffPresenter staffPresenter;
    long time;

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_day_finance_detail;
    }
    @Override
    protected void initView() {
        setTitleLayout("日报表明细");
        // The lists must exist before initRecycler, which hands dayBills to the adapter.
        dayBills = new ArrayList<>();
        bankcardRecordBeans = new ArrayList<>();
        walletDealRecordBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
        radioGroup_dayFinance.setOnCheckedChangeListener(this);
        requestType = BANKCARD_DEAL;
        time = getIntent().getLongExtra("dayTime",0L);
        if(time == 0L){
            // Converts the current milliseconds to whole seconds, the unit this screen uses for
            // time; for example, 1234567 becomes 1234.
            time = System.currentTimeMillis()/1000;
        }
        getData();
    }

    /**
     * 初始化dayBillAdapter
     */
    private void initRecycler() {
        dayBillAdapter = new DayBillAdapter(R.layout.adapter_day_bill,dayBills);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter receives it through setEmptyView.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,(ViewGroup)recyclerView_dayFinance.getParent(),false);
        dayBillAdapter.setEmptyView(emptyView);
        recyclerView_dayFinance.setAdapter(dayBillAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_dayFinance.setLayoutManager(linearLayoutManager);
    }

    /**
     * 初始化springView
     */
    private void initSpringView() {
        springView_dayFinance.setListener(this);
        springView_dayFinance.setHeader(new DefaultHeader(this));
        springView_dayFinance.setFooter(new DefaultFooter(this));
    }

    /**
     * 根据requestType请求数据
     */
    private void getData() {
        switch (requestType) {
            case BANKCARD_DEAL:
                getBankcardDealRecords();
                break;
            case WALLET_DEAL:
                getWalletDealRecords();
                break;
        }
    }

    /**
     * 获取刷银行卡的记录
     */
    private void getBankcardDealRecords() {
        // The page is sent as a string, so page 2 goes as "2". The view is passed so that results
        // come back to the callbacks below.
        staffPresenter.getBankcardDealRecords(MyApplication.getInstance().getToken(),
                time+"",
                bankcardCurrentPage+"",
                this);
    }

    /**
     * 获取电子钱包交易记录
     */
    private void getWalletDealRecords() {
        staffPresenter.getWalletDealRecords(MyApplication.getInstance().getToken(),
                time+"",
                walletCurrentPage+"",
                this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A tab with cached rows is redrawn from the cache with no request. A tab whose cache is
        // empty, including one whose pages returned no rows, gets a full refresh.
        switch (checkedId){
            case R.id.radioButton_bankcardDetails:
                //获取银行卡刷卡明细
                requestType = BANKCARD_DEAL;
                if(bankcardRecordBeans.size() == 0){
                    onRefresh();
                }else {
                    dayBills.clear();
                    dayBills.addAll(bankcardRecordBeans);
                    dayBillAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.radioButton_walletDetails:
                //获取电子钱包出入明细
                requestType = WALLET_DEAL;
                if(walletDealRecordBeans.size() == 0){
                    onRefresh();
                }else {
                    dayBills.clear();
                    dayBills.addAll(walletDealRecordBeans);
                    dayBillAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * After one second, closes the spring indicator and clears both the display and the pending
     * load-more mark. It then empties only the current tab's cache and restarts that tab at page
     * 1. The other tab's cache is kept.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_dayFinance.onFinishFreshAndLoad();
                dayBills.clear();
                dayBillAdapter.notifyDataSetChanged();
                loadMoreType = 0;
                switch (requestType){
                    case BANKCARD_DEAL:
                        bankcardRecordBeans.clear();
                        bankcardCurrentPage = 1;
                        getData();
                        break;
                    case WALLET_DEAL:
                        walletDealRecordBeans.clear();
                        walletCurrentPage = 1;
                        getData();
                        break;
                }
            }
        },1000);
    }

    /**
     * Requests the next page only while current is below max: current 2 with max 3 asks for page
     * 3, while 3 with 3 shows the toast. The page is incremented before the request, which is why
     * onFail needs loadMoreType.
     */
    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_dayFinance.onFinishFreshAndLoad();
                switch (requestType){
                    case BANKCARD_DEAL:
                        if(bankcardCurrentPage<bankcardMaxPage){
                            bankcardCurrentPage++;
                            loadMoreType = BANKCARD_DEAL;
                            getData();
                        }else {
                            Toasty.error(StaffDayFinanceDetailActivity.this,getString(R.string.no_more_data)).show();
                        }
                        break;
                    case WALLET_DEAL:
                        if(walletCurrentPage<walletMaxPage){
                            walletCurrentPage++;
                            loadMoreType = WALLET_DEAL;
                            getData();
                        }else {
                            Toasty.error(StaffDayFinanceDetailActivity.this,getString(R.string.no_more_data)).show();
                        }
                        break;
                }
            }
        },1000);
    }

    @Override
    public void getBankcardDealRecordsSuc(BankcardDelaRecordsBean bean) {
        // The mark is cleared only when the pending load-more belonged to this tab.
        if(loadMoreType == BANKCARD_DEAL){
            loadMoreType = 0;
        }
        if(bean == null){
            return ;
        }
        bankcardMaxPage = bean.getMaxPage();
        List<BankcardDelaRecordsBean.BankcardRecordBean> card = bean.getCard();
        if(card == null){
            return;
        }
        // Records always join the cache but reach the display only if the bank-card tab is still
        // selected. A late response after switching is therefore kept for the next switch back.
        bankcardRecordBeans.addAll(card);
        if(requestType == BANKCARD_DEAL){
            dayBills.addAll(card);
            dayBillAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWalletDealRecordsSuc(WalletDealRecordsBean bean) {
        // Mirrors the bank-card handler for the wallet tab.
        if(loadMoreType == WALLET_DEAL){
            loadMoreType = 0;
        }
        if(bean == null){
            return;
        }
        walletMaxPage = bean.getMaxPage();
        List<WalletDealRecordsBean.WalletDealRecordBean> card = bean.getCard();
        if(card == null){
            return;
        }
        walletDealRecordBeans.addAll(card);
        if(requestType == WALLET_DEAL){
            dayBills.addAll(card);
            dayBillAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With no load-more pending, as after a first load or a refresh, page counters are left
     * unchanged and only the message is shown.
     */
    @Override
    public void onFail(String message) {
        // A failed load-more steps its page counter back, so the page is fetched again.
        if(loadMoreType == BANKCARD_DEAL){
            bankcardCurrentPage--;
        }else if(loadMoreType == WALLET_DEAL){
            walletCurrentPage--;
        }
        loadMoreType = 0;
        Toasty.error(this,message).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh or load-more runnable so none runs against the destroyed
        // activity's views.
        handler.removeCallbacksAndMessages(null);
    }
}
