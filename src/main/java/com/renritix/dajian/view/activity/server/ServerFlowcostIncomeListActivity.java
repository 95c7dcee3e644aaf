/*
 * Shows a paged list of flow-cost income entries for the time range passed to start, appended into
 * a RecyclerView inside a SpringView. initView reads the range, builds the list and the pull
 * header and footer, then asks the injected presenter for page 1. Replies come back through the
 * Suc and Fail callbacks, which append rows or roll the page counter back. Pull-down and pull-up
 * each wait one second on the shared handler before starting over at page 1 or asking for the next
 * page, and onDestroy drops any such pending run.
 */
package com.renritix.dajian.view.activity.server;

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
import com.renritix.dajian.adapter.ServerFlowcostIncomeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerFlowcostIncomeDetailsBean;
import com.renritix.dajian.presenter.server.ServerFlowcostIncomeListView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des：运营商流量费收入明细列表
 */
public class ServerFlowcostIncomeListActivity extends BaseActivity
        implements ServerFlowcostIncomeListView, SpringView.OnFreshListener {
    /**
     * Set by the dependency injector; getData dereferences it on the first fetch, so injection has
     * to be done by then.
     */
    @Inject
    ServerPresenter serverPresenter;
    private RecyclerView recyclerView_incomeList;
    private SpringView springView_incomeList;
    private ServerFlowcostIncomeAdapter serverFlowcostIncomeAdapter;
    /**
     * The same list object the adapter was built with; it is only cleared and appended in place
     * after initView, so the adapter keeps showing it.
     */
    private List<ServerFlowcostIncomeDetailsBean.InfoBean> incomeEntities;
    /**
     * currentPage is the 1-based page last asked for. maxPage comes from the latest successful
     * reply and stays 0 until then, so a load-more before any reply only shows the no-more-data
     * toast, because 1 < 0 is false.
     */
    private int currentPage = 1, startTime, endTime, maxPage;
    private final Handler handler = new Handler();

    /**
     * Puts the range in int extras under the keys initView reads back; a missing key reads as 0.
     */
    public static void start(Context context, int startTime, int endTime) {
        Intent starter = new Intent(context, ServerFlowcostIncomeListActivity.class);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_income_list;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        setTitleLayout(getResources().getString(R.string.flowCost));
        incomeEntities = new ArrayList<>();
        recyclerView_incomeList = (RecyclerView) findViewById(R.id.recyclerView_incomeList);
        springView_incomeList = (SpringView) findViewById(R.id.springView_incomeList);

        initRecycler();
        initSpringView();
        // The first load comes after the adapter and pull controls exist, because the reply
        // appends into them.
        getData();
    }

    private void initSpringView() {
        //创建Header和Footer
        springView_incomeList.setHeader(new DefaultHeader(this));
        springView_incomeList.setFooter(new DefaultFooter(this));
        springView_incomeList.setListener(this);
    }

    private void initRecycler() {
        // The adapter holds incomeEntities itself, so rows appear by changing that list and
        // calling notifyDataSetChanged.
        serverFlowcostIncomeAdapter =
                new ServerFlowcostIncomeAdapter(R.layout.adapter_server_flowcost_income, incomeEntities);
        // The parent is passed with attach set to false, so it only supplies layout params; the
        // adapter shows this view while the list has no rows.
        View view = getLayoutInflater().
                inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_incomeList.getParent(), false);
        serverFlowcostIncomeAdapter.setEmptyView(view);
        recyclerView_incomeList.setAdapter(serverFlowcostIncomeAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView_incomeList.setLayoutManager(manager);
        recyclerView_incomeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }


    @Override
    public void getServerFlowcostIncomeListSuc(ServerFlowcostIncomeDetailsBean entity) {
        // maxPage is updated even when the page has no rows, and only a non-empty page is
        // appended, so an empty reply leaves the shown rows unchanged.
        if (entity != null) {
            maxPage = entity.getMaxPage();
            if (entity.getInfo().size() > 0) {
                notifyDataChange(entity.getInfo());
            }
        }
    }

    @Override
    public void getServerFlowcostIncomeListFail(String error) {
        // Undoes the step onLoadmore took, so the next pull-up asks for the same page again. For
        // example, a failure on page 3 sets the counter to 2, and the next load-more requests 3.
        // Page 1 is never lowered to 0.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, error).show();
    }

    private void getData() {
        // Sends the application's token, the range and the page as decimal strings, and this
        // activity as the view that gets the reply.
        serverPresenter.getServerFlowcostIncomes(
                MyApplication.getInstance().getToken(),
                startTime + "", endTime + "",
                currentPage + "",
                this);
    }

    private void notifyDataChange(List<ServerFlowcostIncomeDetailsBean.InfoBean> entities) {
        // Appends instead of replacing, so pages pile up in order; only a refresh empties the
        // list.
        incomeEntities.addAll(entities);
        serverFlowcostIncomeAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        // After the one-second wait the run closes the header and footer, resets to page 1 and
        // clears the old rows before fetching, so the reply does not land after stale entries.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();
                currentPage = 1;
                incomeEntities.clear();
                serverFlowcostIncomeAdapter.notifyDataSetChanged();
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();
                // With maxPage 3, a pull-up on page 2 fetches page 3; a pull-up on page 3 shows
                // the toast instead.
                if (currentPage < maxPage) {
                    currentPage++;
                    getData();
                } else {
                    Toasty.info(ServerFlowcostIncomeListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so a delayed refresh or
        // load-more cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
