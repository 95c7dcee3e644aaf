/*
 * Shows a paged, pull-to-refresh list of flow records for one merchant, whose id arrives in the
 * "merchantId" extra. initView builds the spring view and list and then calls onRefresh; refresh
 * and load-more both show a loading dialog and, after one second, request a page through getFlows
 * and ServerPresenter. The presenter answers through getServerSellerFlows, which sets maxPage and
 * appends to the shared serverSellerFlowBeans list, or through onFail, which rolls the page back.
 * The dialog is dismissed in both callbacks, on the no-more-data branch and in onDestroy.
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

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.ServerSellerFlowAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.channel.ServerSellerFlowBean;
import com.renritix.dajian.entity.channel.ServerSellerFlowsBean;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerSellerFlowsView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerSellerFlowListActivity extends BaseActivity implements SpringView.OnFreshListener, ServerSellerFlowsView {
    /**
     * 1-based page last requested; maxPage stays 0 until the first successful response, so
     * load-more before then goes to the no-more-data branch.
     */
    private int currentPage = 1;
    private int maxPage;
    /**
     * Runs the delayed refresh and load-more tasks; onDestroy clears its queue so none runs after
     * the activity is gone.
     */
    private final Handler handler = new Handler();

    /**
     * Required for every request; getFlows sends nothing while it is empty.
     */
    String merchantId;

    /**
     * Backing list of the adapter; cleared on refresh and appended to on success, each change
     * followed by notifyDataSetChanged.
     */
    List<ServerSellerFlowBean> serverSellerFlowBeans;
    ServerSellerFlowAdapter serverSellerFlowAdapter;

    @BindView(R.id.springView_flows)
    SpringView springView_flows;
    @BindView(R.id.recyclerView_flows)
    RecyclerView recyclerView_flows;

    @Inject
    ServerPresenter serverPresenter;

    /**
     * 跳转方法
     *
     * @param context 当前上下文
     */
    public static void start(Context context, String merchantId) {
        Intent starter = new Intent(context, ServerSellerFlowListActivity.class);
        starter.putExtra("merchantId", merchantId);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("我的流量");
        merchantId = getIntent().getStringExtra("merchantId");
        serverSellerFlowBeans = new ArrayList<>();
        initSpringView();
        // initRecycler must come before onRefresh because the refresh task notifies the adapter
        // that initRecycler creates.
        initRecycler();
        onRefresh();
    }

    private void initRecycler() {
        serverSellerFlowAdapter = new ServerSellerFlowAdapter(R.layout.adapter_seller_flow, serverSellerFlowBeans);

        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_flows.getParent(), false);
        serverSellerFlowAdapter.setEmptyView(emptyView);

        recyclerView_flows.setAdapter(serverSellerFlowAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_flows.setLayoutManager(layoutManager);
        recyclerView_flows.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    private void initSpringView() {
        springView_flows.setListener(this);
        springView_flows.setHeader(new DefaultHeader(this));
        springView_flows.setFooter(new DefaultFooter(this));
    }

    private void getFlows() {
        // With an empty merchantId the method returns before calling the presenter, so neither
        // callback runs.
        if (TextUtil.isEmptyString(merchantId)) {
            return;
        }
        serverPresenter.getServerSellerFlowDetail(MyApplication.getInstance().getToken(), merchantId, currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        // The dialog stays up through the one-second delay and the request, and is closed by
        // getServerSellerFlows or onFail.
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                serverSellerFlowBeans.clear();
                serverSellerFlowAdapter.notifyDataSetChanged();
                currentPage = 1;
                getFlows();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // With maxPage 3, load-more fetches pages 2 and 3, and the next attempt reaches the else
        // branch.
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getFlows();
                } else {
                    // No request is made on this branch, so the dialog opened above has to be
                    // closed here.
                    DialogUtil.dismissDialog();
                    Toasty.info(ServerSellerFlowListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    //=============================================================获取流量信息===========================================

    @Override
    public void getServerSellerFlows(ServerSellerFlowsBean bean) {
        // Dismissed first so the dialog closes even when bean is null. Only a non-empty list is
        // appended; a null bean keeps maxPage, and an empty or null list keeps the rows, so an
        // empty first page leaves the empty view showing.
        DialogUtil.dismissDialog();
        if(bean != null){
            maxPage = bean.getMaxpage();
            List<ServerSellerFlowBean> list = bean.getList();
            if(list != null && list.size() > 0){
                serverSellerFlowBeans.addAll(list);
                serverSellerFlowAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String errorMsg) {
        DialogUtil.dismissDialog();
        // Undoes the load-more increment so the same page is retried: a failed page 2 puts
        // currentPage back to 1, and page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, errorMsg).show();
    }

    /**
     * 主要布局
     */
    @Override
    protected int setMainLayout() {
        return R.layout.activity_server_seller_flow_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Closes a loading dialog that may still be open because its request never answered before
        // the activity ended.
        DialogUtil.dismissDialog();
    }
}
