/*
 * Pages through cross-border income records for the time range given in the launch intent and
 * shows them in a pull-to-refresh list. The first page is requested from initView through
 * MerchantPresenter. Replies arrive in getMerchantAbroadIncomeListSuc or
 * getMerchantAbroadIncomeListFail. Views are looked up with findViewById, and incomeList is the
 * same instance the adapter displays.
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
import com.renritix.dajian.entity.MerchantAbroadIncomeDetail;
import com.renritix.dajian.presenter.merchant.MerchantAbroadIncomeListView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MerchantAbroadIncomeListActivity extends BaseActivity implements MerchantAbroadIncomeListView, SpringView.OnFreshListener {

    private RecyclerView recyclerView_directIncomeDetails;
    private SpringView springView_incomes;

    /**
     * Shared with the adapter; AbroadBean items are added directly, so AbroadBean must be a
     * BaseDirectBean type.
     */
    private List<BaseDirectBean> incomeList;

    private int currentPage = 1;
    private int maxPage;
    private final Handler handler = new Handler();

    private DirectIncomeAdapter directIncomeAdapter;
    private String type;
    /**
     * Read from int extras, defaulting to 0 when absent, and sent to the presenter as strings.
     */
    private int startTime;
    private int endTime;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Stores the range as the "startTime" and "endTime" extras, which initView reads back.
     */
    public static void start(Context context, int startTime, int endTime) {
        Intent intent = new Intent(context, MerchantAbroadIncomeListActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_direct_income_details;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);

        setTitleLayout(getResources().getString(R.string.transboundaryIncome));
        incomeList = new ArrayList<>();
        // Both views must be found before initRecycler and initSpringView, which use them.
        recyclerView_directIncomeDetails = (RecyclerView) findViewById(R.id.recyclerView_directIncomeDetails);
        springView_incomes = (SpringView) findViewById(R.id.springView_incomes);
        initRecycler();
        initSpringView();
        // Loads the first page after the refresh delay; this screen does not reload on resume.
        onRefresh();
    }

    private void initSpringView() {
        springView_incomes.setHeader(new DefaultHeader(this));
        springView_incomes.setFooter(new DefaultFooter(this));
        springView_incomes.setListener(this);
    }

    private void getIncomeList() {
        // Arguments in order: token, start, end, page, each number sent as a string.
        merchantPresenter.getMerchantAbroadIncomesDetail(MyApplication.getInstance().getToken(), startTime + "", endTime + "", currentPage + "", this);
    }

    private void initRecycler() {
        directIncomeAdapter = new DirectIncomeAdapter(R.layout.adapter_direct_income, incomeList);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_directIncomeDetails.getParent(), false);
        directIncomeAdapter.setEmptyView(view);
        recyclerView_directIncomeDetails.setAdapter(directIncomeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView_directIncomeDetails.setLayoutManager(manager);
        recyclerView_directIncomeDetails.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void getMerchantAbroadIncomeListSuc(MerchantAbroadIncomeDetail merchantIncomeList) {
        if (merchantIncomeList != null) {
            maxPage = merchantIncomeList.getMaxPage();
            List<MerchantAbroadIncomeDetail.AbroadBean> set = merchantIncomeList.getAbroad();
            // A null or empty page leaves the list untouched, but maxPage is still taken from the
            // response.
            if (set != null && set.size() > 0) {
                notifyDataChange(set);
            }
        }
    }

    @Override
    public void getMerchantAbroadIncomeListFail(String message) {
        // Undoes the page increment so a later load-more retries the failed page. For example, if
        // page 2 fails, currentPage returns to 1. Page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, message).show();
    }

    private void notifyDataChange(List<MerchantAbroadIncomeDetail.AbroadBean> set) {
        // Appends, so each loaded page adds to the rows already shown.
        incomeList.addAll(set);
        directIncomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomes.onFinishFreshAndLoad();
                // The list is cleared before page 1 is requested, because replies are appended.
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
                // With currentPage 1 and maxPage 2, page 2 is requested. Once currentPage equals
                // maxPage, only a toast is shown.
                if (currentPage < maxPage) {
                    currentPage++;
                    getIncomeList();
                } else {
                    Toasty.info(MerchantAbroadIncomeListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops delayed refresh or load tasks that would otherwise run against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }
}
