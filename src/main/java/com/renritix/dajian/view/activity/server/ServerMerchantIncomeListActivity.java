/*
 * Shows a paged list of merchant income entries for a time range passed in the launch intent, with
 * pull-to-refresh and load-more gestures. initView reads the range, builds the list and adapter
 * over one shared ArrayList, then asks the injected presenter for page 1. The presenter answers
 * through getServerMerchantIncomesSuc or getServerMerchantIncomesFail, which append rows, record
 * the page count or step the page back. Refresh and load-more change currentPage and request
 * again, so currentPage, maxPage and incomeEntities are the state every path shares.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.ServerMerchantIncomeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerMerchantIncomeDetailsBean;
import com.renritix.dajian.presenter.server.ServerMerchantIncomeListView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerMerchantIncomeListActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.UpFetchListener, ServerMerchantIncomeListView {

    @Inject
    ServerPresenter serverPresenter;
    private RecyclerView recyclerView_incomeList;
    private SpringView springView_incomeList;
    private String type;
    /**
     * Backing list given to the adapter in initRecycler; callbacks change it in place and then
     * notify the adapter, because replacing it with a new list would leave the adapter showing the
     * old one.
     */
    private List<ServerMerchantIncomeDetailsBean.InfoBean> incomeEntities;
    private ServerMerchantIncomeAdapter serverMerchantIncomeAdapter;
    /**
     * Range bounds read from the intent, 0 when an extra is missing, and sent to the presenter as
     * decimal strings.
     */
    private int startTime ;
    private int endTime ;


    /**
     * One-based page of the last request: raised by load-more, reset by refresh, stepped back on
     * failure.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response; it is 0 until the first one arrives, so an
     * early load-more only shows the no-more-data toast because 1 < 0 is false.
     */
    private int maxPage;
    /**
     * Main-thread handler that runs the delayed refresh and load-more work; onDestroy empties its
     * queue.
     */
    private final Handler handler = new Handler();

    /**
     * Launches this screen with the range bounds stored as int extras under the keys initView
     * reads back.
     */
    public static void start(Context context, int startTime , int endTime){
        Intent intent = new Intent(context,ServerMerchantIncomeListActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // getIntExtra falls back to 0 when the caller did not go through start.
        startTime = getIntent().getIntExtra("startTime",0);
        endTime = getIntent().getIntExtra("endTime",0);
        setTitleLayout(getResources().getString(R.string.spreadSellers));
        incomeEntities = new ArrayList<ServerMerchantIncomeDetailsBean.InfoBean>();

        recyclerView_incomeList = (RecyclerView) findViewById(R.id.recyclerView_incomeList);
        springView_incomeList = (SpringView) findViewById(R.id.springView_incomeList);

        // The adapter has to exist before getData, since a response appends to incomeEntities and
        // notifies serverMerchantIncomeAdapter.
        initRecycler();
        initSpringView();
        getData();

    }

    private void initSpringView() {
        springView_incomeList.setHeader(new DefaultHeader(this));
        springView_incomeList.setFooter(new DefaultFooter(this));

        springView_incomeList.setListener(this);
    }

    private void initRecycler() {

        serverMerchantIncomeAdapter = new ServerMerchantIncomeAdapter(R.layout.adapter_server_merchant_income,incomeEntities);
        // Inflated against the RecyclerView's parent with attach false so its layout params
        // resolve without adding it; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_incomeList.getParent(), false);
        serverMerchantIncomeAdapter.setEmptyView(emptyView);
        recyclerView_incomeList.setAdapter(serverMerchantIncomeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_incomeList.setLayoutManager(layoutManager);
        recyclerView_incomeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    }

    private void getData() {
        // Numbers become strings by concatenation, e.g. startTime 100 and page 2 are sent as "100"
        // and "2".
        serverPresenter.getServerMerchantIncomes(MyApplication.getInstance().getToken(),startTime+"",endTime+"",""+currentPage,this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_income_list;
    }

    @Override
    public void getServerMerchantIncomesSuc(ServerMerchantIncomeDetailsBean bean) {
        if (bean == null){
            return;
        }
        // maxPage is taken even when the page has no rows; a null or empty info list leaves the
        // rows on screen unchanged.
        maxPage = bean.getMaxPage();
        if (bean.getInfo() != null && bean.getInfo().size() > 0){
            notifyDataChange(bean.getInfo());
        }
    }

    @Override
    public void getServerMerchantIncomesFail(String msg) {
        // Undo the step made by load-more so the next attempt asks for the same page: a failed
        // request for page 3 returns currentPage to 2, and the next load-more asks for 3 again.
        // Page 1 is never lowered.
        if (currentPage > 1){
            currentPage--;
        }
        Toasty.error(this,msg).show();
    }

    private void notifyDataChange(List<ServerMerchantIncomeDetailsBean.InfoBean> orders) {
        // Appends rather than replaces; onRefresh clears the list first, so each page lands after
        // the earlier ones.
        incomeEntities.addAll(orders);
        serverMerchantIncomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The work runs after a one-second delay: the spring animation is ended, then the list is
        // emptied and the adapter notified before page 1 is requested.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();
                currentPage = 1;
                incomeEntities.clear();
                serverMerchantIncomeAdapter.notifyDataSetChanged();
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

                // Example: with maxPage 3, currentPage goes from 1 to 2 to 3; at 3 only the toast
                // is shown and no request is made.
                if (currentPage < maxPage){
                    currentPage = (currentPage + 1);
                    getData();
                }else {
                    Toasty.info(ServerMerchantIncomeListActivity.this,getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onUpFetch() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed runnables so none of them touch views or start requests after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
