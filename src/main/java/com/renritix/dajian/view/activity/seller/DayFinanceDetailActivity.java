/*
 * Shows one day's transaction records for a merchant in two tabs, bank card and wallet, fetched
 * page by page through MerchantPresenter, with this activity passed as the DealRecordsView. Each
 * tab keeps its own cached list and its own page counters. dayBills is the single list the adapter
 * shows, refilled from the cache of whichever tab is selected. Pull-to-refresh and load-more run
 * one second later on a Handler and reset or advance the page of the current requestType. The
 * success callbacks append results to that tab's cache, and to dayBills while the tab is still
 * selected. loadMoreType marks a pending load-more so onFail can roll back the page counter.
 */
package com.renritix.dajian.view.activity.seller;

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
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DayFinanceDetailActivity extends BaseActivity implements DealRecordsView, RadioGroup.OnCheckedChangeListener, SpringView.OnFreshListener {

    @BindView(R.id.recyclerView_dayFinance)
    RecyclerView recyclerView_dayFinance;
    @BindView(R.id.springView_dayFinance)
    SpringView springView_dayFinance;
    @BindView(R.id.radioGroup_dayFinance)
    RadioGroup radioGroup_dayFinance;

    /**
     * Backing list of the adapter, holding the selected tab's records: bank card beans or wallet
     * beans, both typed as BaseDayBillEntity.
     */
    private List<BaseDayBillEntity> dayBills;
    private DayBillAdapter dayBillAdapter;
    /**
     * Per-tab caches that survive tab switches, so returning to a loaded tab shows its records
     * without a new request.
     */
    private List<BankcardDelaRecordsBean.BankcardRecordBean> bankcardRecordBeans;
    private List<WalletDealRecordsBean.WalletDealRecordBean> walletDealRecordBeans;


    /**
     * The selected tab, BANKCARD_DEAL or WALLET_DEAL. getData and both delayed runnables dispatch
     * on it, and the success callbacks use it to decide whether to touch the shown list.
     */
    private int requestType;
    private final int BANKCARD_DEAL = 1;   //银行卡交易记录
    private final int WALLET_DEAL = 2;    //钱包交易记录

    /**
     * The day being viewed, sent to the server as a decimal string.
     */
    long time;

    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Pages start at 1, and each max page stays 0 until its first response arrives. So a load-more
     * before any response only shows the no-more-data toast, because 1 < 0 is false.
     */
    int bankcardCurrentPage = 1;
    int bankcardMaxPage;
    int walletCurrentPage = 1;
    int walletMaxPage;
    /**
     * The tab whose load-more request is pending, or 0 when none is.
     */
    private int loadMoreType;
    /**
     * Created with the activity on the main thread, so the delayed refresh and load-more tasks run
     * there; onDestroy drops any that are still pending.
     */
    private final Handler handler = new Handler();


    public static void start(Context context, long time) {
        Intent intent = new Intent(context, DayFinanceDetailActivity.class);
        intent.putExtra("dayTime", time);

        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("日报表明细");
        dayBills = new ArrayList<>();
        bankcardRecordBeans = new ArrayList<>();
        walletDealRecordBeans = new ArrayList<>();

        initRecycler();

        initSpringView();
        radioGroup_dayFinance.setOnCheckedChangeListener(this);
        // Must be set before getData, whose switch would otherwise match no case and send nothing.
        requestType = BANKCARD_DEAL;
        // A missing extra, or one equal to 0, falls back to the current time.
        time = getIntent().getLongExtra("dayTime", 0);
        if (time == 0) {
            time = System.currentTimeMillis() / 1000L;  //获取的是以秒为单位的时间戳
        }
        getData();

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_day_finance_detail;
    }

    private void initRecycler() {
        dayBillAdapter = new DayBillAdapter(R.layout.adapter_day_bill, dayBills);
        // Inflated with the RecyclerView's parent only for layout params and not attached; the
        // adapter shows it whenever dayBills is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_dayFinance.getParent(), false);
        dayBillAdapter.setEmptyView(emptyView);
        recyclerView_dayFinance.setAdapter(dayBillAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_dayFinance.setLayoutManager(layoutManager);
    }

    private void initSpringView() {
        springView_dayFinance.setListener(this);
        springView_dayFinance.setHeader(new DefaultHeader(this));
        springView_dayFinance.setFooter(new DefaultFooter(this));
    }

    /**
     * Requests the current page of the selected tab only; the result comes back later to this
     * activity through the view callbacks below.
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

    private void getBankcardDealRecords() {
        // Token, day and page all go to the presenter as strings, for example page 2 as "2".
        merchantPresenter.getBankcardDealRecords(MyApplication.getInstance().getToken(), ""+time, "" + bankcardCurrentPage, this);

    }

    private void getWalletDealRecords() {
        merchantPresenter.getWalletDealRecords(MyApplication.getInstance().getToken(), ""+time, "" + walletCurrentPage, this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioButton_bankcardDetails:
                requestType = BANKCARD_DEAL;
                // An empty cache counts as not yet loaded, so a tab whose day has no records is
                // requested again, one second later, each time it is selected.
                if (bankcardRecordBeans.size() == 0) {
                    onRefresh();
                } else {
                    // Otherwise the shown list is rebuilt from the cache at once, without a
                    // request.
                    dayBills.clear();
                    dayBills.addAll(bankcardRecordBeans);
                    dayBillAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.radioButton_walletDetails:
                requestType = WALLET_DEAL;
                if (walletDealRecordBeans.size() == 0) {
                    onRefresh();
                } else {
                    dayBills.clear();
                    dayBills.addAll(walletDealRecordBeans);
                    dayBillAdapter.notifyDataSetChanged();
                }
                break;
        }


    }

    @Override
    public void onRefresh() {
        // The work runs one second after the call. It closes the header, empties the shown list
        // and the tab's cache, and resets the tab's page to 1 before fetching, so the response
        // fills empty lists.
        handler.postDelayed(
                //使用handler的postDelayed实现延时执行
                new Runnable() {
                    public void run() {
                        springView_dayFinance.onFinishFreshAndLoad();
                        dayBills.clear();
                        dayBillAdapter.notifyDataSetChanged();
                        // Clears any pending load-more, so a failure of this page-1 request cannot
                        // step the counter down to 0.
                        loadMoreType = 0;
                        switch (requestType) {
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
                },
                1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(
                //使用handler的postDelayed实现延时执行
                new Runnable() {
                    public void run() {
                        springView_dayFinance.onFinishFreshAndLoad();
                        switch (requestType) {
                            case BANKCARD_DEAL:
                                // Example: at page 2 of 3 the counter moves to 3 and page 3 is
                                // fetched; at page 3 of 3 only the no-more-data toast is shown.
                                if (bankcardCurrentPage < bankcardMaxPage) {
                                    bankcardCurrentPage++;
                                    // Marks this request as a load-more so onFail can undo the
                                    // increment.
                                    loadMoreType = BANKCARD_DEAL;
                                    getData();
                                } else {
                                    Toasty.error(DayFinanceDetailActivity.this, getString(R.string.no_more_data)).show();
                                }
                                break;
                            case WALLET_DEAL:
                                if (walletCurrentPage < walletMaxPage) {
                                    walletCurrentPage++;
                                    loadMoreType = WALLET_DEAL;
                                    getData();
                                } else {
                                    Toasty.error(DayFinanceDetailActivity.this, getString(R.string.no_more_data)).show();
                                }
                                break;
                        }
                    }
                },
                1000);
    }

    @Override
    public void getBankcardDealRecordsSuc(BankcardDelaRecordsBean bankcardDelaRecordsBean) {
        // Every page is appended to this tab's cache, and to the shown list while this tab is
        // selected; refresh and tab switches clear the lists beforehand.
        if (loadMoreType == BANKCARD_DEAL) {
            // Only a response for this tab ends its pending load-more; a wallet response leaves a
            // bank card load-more still marked.
            loadMoreType = 0;
        }
        if (bankcardDelaRecordsBean != null) {
            // Updated from every response, refreshes included, and bounds later load-more calls.
            bankcardMaxPage = bankcardDelaRecordsBean.getMaxPage();
            List<BankcardDelaRecordsBean.BankcardRecordBean> card = bankcardDelaRecordsBean.getCard();
            if (card != null) {
                bankcardRecordBeans.addAll(card);
                // A response arriving after the user moved to the other tab only fills the cache;
                // the shown list is left alone.
                if (requestType == BANKCARD_DEAL) {
                    dayBills.addAll(card);
                    dayBillAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getWalletDealRecordsSuc(WalletDealRecordsBean walletDealRecordsBean) {
        // Same handling as the bank card callback, applied to the wallet cache and counters.
        if (loadMoreType == WALLET_DEAL) {
            loadMoreType = 0;
        }
        if (walletDealRecordsBean != null) {
            walletMaxPage = walletDealRecordsBean.getMaxPage();
            List<WalletDealRecordsBean.WalletDealRecordBean> card = walletDealRecordsBean.getCard();
            if (card != null) {
                walletDealRecordBeans.addAll(card);
                if (requestType == WALLET_DEAL) {
                    dayBills.addAll(card);
                    dayBillAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFail(String error) {
        // A failure shows the message; a failed load-more steps its page counter back so the page
        // is fetched again, and lists keep their current values.
        if (loadMoreType == BANKCARD_DEAL) {
            // Example: a failed load-more from page 2 to 3 returns the counter to 2, so the next
            // load-more asks for page 3 again.
            bankcardCurrentPage--;
        } else if (loadMoreType == WALLET_DEAL) {
            walletCurrentPage--;
        }
        // Reset on every failure, so the same increment is never undone twice; failures of
        // first-page requests leave the counters untouched.
        loadMoreType = 0;
        Toasty.error(this, error).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed tasks so they no longer run against the views or the presenter
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
