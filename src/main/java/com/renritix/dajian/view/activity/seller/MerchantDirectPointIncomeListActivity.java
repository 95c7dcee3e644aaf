/*
 * Shows a paged list of point-trade income entries for a time range taken from the launching
 * intent. initView reads the range, builds the RecyclerView and SpringView, and asks
 * MerchantPresenter for page 1. Replies come back through the success callback, which appends
 * rows, or the failure callback, which steps the page back. Pull-to-refresh restarts at page 1,
 * and load-more asks for the next page only while pages remain. Both gestures act after a
 * one-second Handler delay, and pending work is dropped in onDestroy.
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

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.DirectIncomeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.BaseDirectBean;
import com.renritix.dajian.entity.MerchantDirectIncomeDetailBean;
import com.renritix.dajian.presenter.merchant.MerchantDirectPointIncomeListView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantDirectPointIncomeListActivity extends BaseActivity
        implements MerchantDirectPointIncomeListView, SpringView.OnFreshListener {

    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * This field is looked up with findViewById in initView rather than bound by annotation.
     */
    RecyclerView recyclerView_directIncomeDetails;
    private SpringView springView_incomes;

    /**
     * The adapter is given this same list instance, so rows appended here appear after
     * notifyDataSetChanged.
     */
    private List<BaseDirectBean> incomeList;
    private int startTime;
    private int endTime;
    private DirectIncomeAdapter directIncomeAdapter;
    /**
     * One-based page index sent with each request.
     */
    private int currentPage = 1;
    /**
     * Holds the page count from the last reply. It stays 0 until the first success, so a load-more
     * before then only shows the no-more-data toast.
     */
    private int maxPage;
    private final Handler handler = new Handler();

    /**
     * The times travel as int extras, and initView reads them back with 0 when absent.
     */
    public static void start(Context context, int startTime, int endTime) {
        Intent intent = new Intent(context, MerchantDirectPointIncomeListActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_direct_income_details;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);

        setTitleLayout(getResources().getString(R.string.pointTradeIncome));
        incomeList = new ArrayList<>();
        recyclerView_directIncomeDetails = (RecyclerView) findViewById(R.id.recyclerView_directIncomeDetails);
        springView_incomes = (SpringView) findViewById(R.id.springView_incomes);
        initRecycler();
        initSpringView();
        // Runs after initRecycler because the success callback notifies the adapter that
        // initRecycler creates.
        getIncomeList();
    }

    private void initSpringView() {
        springView_incomes.setHeader(new DefaultHeader(this));
        springView_incomes.setFooter(new DefaultFooter(this));
        springView_incomes.setListener(this);
    }

    private void getIncomeList() {
        // Every number is sent as a string; for example, page 2 becomes "2".
        merchantPresenter.getMerchantDirectPointIncomesDetail(
                MyApplication.getInstance().getToken(),
                startTime + "",
                endTime + "",
                currentPage + "",
                this);
    }

    private void initRecycler() {
        directIncomeAdapter = new DirectIncomeAdapter(R.layout.adapter_direct_income, incomeList);
        // Inflated against the list's parent without attaching it, then handed to the adapter as
        // its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_directIncomeDetails.getParent(), false);
        directIncomeAdapter.setEmptyView(emptyView);
        recyclerView_directIncomeDetails.setAdapter(directIncomeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView_directIncomeDetails.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView_directIncomeDetails.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void getMerchantDirectPointIncomeListSuc(MerchantDirectIncomeDetailBean bean) {
        if (bean != null) {
            // maxPage is refreshed on every non-null reply, even one that carries no trades.
            maxPage = bean.getMaxPage();
            List<MerchantDirectIncomeDetailBean.TradeBean> tradeList = bean.getTrade();
            // A null or empty trade list leaves the rows and the adapter untouched.
            if (tradeList != null && tradeList.size() > 0) {
                notifyDataChange(tradeList);
            }
        }
    }

    private void notifyDataChange(List<MerchantDirectIncomeDetailBean.TradeBean> tradeList) {
        incomeList.addAll(tradeList);
        directIncomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchantDirectPointIncomeListFail(String msg) {
        // Example: a load-more for page 3 fails, so currentPage drops back to 2 and the next
        // load-more asks for page 3 again. Page 1 is never decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, msg).show();
    }

    @Override
    public void onRefresh() {
        // After 1000 ms the spring animation is closed, the old rows are cleared and page 1 is
        // requested, so refreshed data never mixes with earlier pages.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomes.onFinishFreshAndLoad();
                incomeList.clear();
                directIncomeAdapter.notifyDataSetChanged();
                currentPage = 1;
                getIncomeList();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomes.onFinishFreshAndLoad();
                // With maxPage 3 and currentPage 3, no request is sent and only the info toast
                // appears.
                if (currentPage < maxPage) {
                    currentPage++;
                    getIncomeList();
                } else {
                    Toasty.info(MerchantDirectPointIncomeListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending refresh or load-more runnable so none fires after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }
}
