/*
 * Shows the server's flow list together with a today-added count and an overall total, fetched
 * page by page through the injected presenter. initView prepares the pull views and the list, then
 * calls onRefresh, so the first page is also loaded after the one-second delay behind a loading
 * dialog. getServerFlowsSuc and onFail close that dialog, then either set the counts and append
 * rows or step the page back. Tapping a row opens ServerSellerFlowListActivity for that row's
 * merchant id. currentPage, maxPage and serverFlowBeans are shared by all these paths.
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
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.ServerFlowAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.channel.ServerFlowBean;
import com.renritix.dajian.entity.channel.ServerFlowsBean;
import com.renritix.dajian.presenter.server.ServerFlowsView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerMyFlowsActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener,ServerFlowsView {
    /**
     * The four annotated views are filled by ServerMyFlowsActivity_ViewBinding using these ids;
     * initView dereferences them, so they have to be bound by then.
     */
    @BindView(R.id.recyclerView_flows)
    RecyclerView recyclerView_flows;
    @BindView(R.id.springView_flows)
    SpringView springView_flows;
    @BindView(R.id.textView_todayAdd)
    TextView textView_todayAdd;
    @BindView(R.id.textView_flowTotal)
    TextView textView_flowTotal;
    @Inject
    ServerPresenter serverPresenter;
    ServerFlowAdapter serverFlowAdapter;
    /**
     * Backing list shared with serverFlowAdapter and read by onItemClick; it is only cleared and
     * appended in place.
     */
    List<ServerFlowBean> serverFlowBeans;
    public static void start(Context context){
        Intent intent = new Intent(context,ServerMyFlowsActivity.class);
        context.startActivity(intent);
    }


    private int currentPage = 1;
    /**
     * Page count from the last successful response, 0 until then.
     */
    private int maxPage;
    private final Handler handler = new Handler();

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("我的流量");
        serverFlowBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        // Refresh doubles as the first load: it shows the loading dialog and requests page 1 after
        // the delay.
        onRefresh();
    }

    private void initRecycler(){
        serverFlowAdapter = new ServerFlowAdapter(R.layout.adapter_server_flow,serverFlowBeans);
        // Inflated without attaching; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_flows.getParent(), false);
        serverFlowAdapter.setEmptyView(emptyView);
        serverFlowAdapter.setOnItemClickListener(this);
        recyclerView_flows.setAdapter(serverFlowAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView_flows.setLayoutManager(layoutManager);

        recyclerView_flows.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView(){
        springView_flows.setListener(this);

        springView_flows.setHeader(new DefaultHeader(this));
        springView_flows.setFooter(new DefaultFooter(this));

    }

    private void getFlows(){
        // The page number is sent as a string, e.g. page 2 as "2".
        serverPresenter.getServerFlows(MyApplication.getInstance().getToken(),""+currentPage,ServerMyFlowsActivity.this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_flows;
    }

    @Override
    public void onRefresh() {
        // The dialog is shown before the delay and closed by getServerFlowsSuc or onFail once the
        // request finishes.
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                // The list is emptied and the adapter notified before page 1 is requested, so the
                // adapter matches the empty list until new rows arrive.
                serverFlowBeans.clear();
                serverFlowAdapter.notifyDataSetChanged();
                currentPage = 1;
                getFlows();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                // No request is made at the last page, so the dialog shown above has to be closed
                // here instead of in a callback. With maxPage 2, a load-more from page 1 asks for
                // page 2, and a second one only shows the toast.
                if (currentPage < maxPage){
                    currentPage = (currentPage + 1);
                    getFlows();
                }else {
                    DialogUtil.dismissDialog();
                    Toasty.info(ServerMyFlowsActivity.this,getString(R.string.no_more_data)).show();
                }

            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes serverFlowBeans directly, since the adapter was built over that same
        // list.
        ServerSellerFlowListActivity.start(this,serverFlowBeans.get(position).getMerchantId());
    }

    @Override
    public void getServerFlowsSuc(ServerFlowsBean bean) {
        DialogUtil.dismissDialog();

        if (bean != null){
            // Counts and maxPage are updated even when my_flow is null or empty; rows are appended
            // only when it has entries.
            maxPage = bean.getMaxpage();
            textView_todayAdd.setText(""+bean.getToday_increase_count());
            textView_flowTotal.setText(""+bean.getAll_flow_count());
            List<ServerFlowBean> beans = bean.getMy_flow();
            if (beans != null && beans.size() > 0){
                serverFlowBeans.addAll(beans);
                serverFlowAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        // Step back the page raised by load-more so a retry asks for the same page; page 1 stays
        // at 1.
        if (currentPage > 1){
            currentPage--;
        }

        Toasty.error(this,msg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending delayed runnables and closes any dialog left open by a request that has
        // not finished.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
