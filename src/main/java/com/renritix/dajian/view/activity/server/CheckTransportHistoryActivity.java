/*
 * Shows a paged, pull-to-refresh list of transport history records fetched through
 * ServerPresenter, with this activity acting as the presenter's TransportHistoryView callback.
 * initView builds the SpringView and RecyclerView and then triggers a first refresh. Refresh and
 * load-more each show a loading dialog and, after a one-second delay on the handler, request the
 * page held in currentPage. Results are appended to the list the adapter was built on, so
 * notifyDataSetChanged is enough to display them. The maxPage value from each response limits
 * load-more, and onFail rolls back a failed page step.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.TransportHistoryAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.channel.TransportHistoryBean;
import com.renritix.dajian.entity.channel.TransportHistorysBean;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.TransportHistoryView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 转让历史
 */
public class CheckTransportHistoryActivity extends BaseActivity implements SpringView.OnFreshListener, TransportHistoryView {

    @Inject
    ServerPresenter serverPresenter;

    @BindView(R.id.springView_historys)
    SpringView springView_historys;
    @BindView(R.id.recyclerView_historys)
    RecyclerView recyclerView_historys;

    TransportHistoryAdapter transportHistoryAdapter;

    /**
     * Shared with the adapter, which was built on this exact list, so it must be changed in place
     * and not reassigned, or the adapter keeps showing the old list.
     */
    List<TransportHistoryBean> transportHistoryBeans;

    /**
     * Stays 0 until the first successful response arrives, so a load-more before then finds
     * currentPage 1 not below 0 and reports that there is no more data.
     */
    private int maxPage;
    /**
     * Pages count from 1. Refresh resets to 1, load-more increments and a failed load-more steps back.
     */
    private int currentPage = 1;

    /**
     * Runs the delayed refresh and load-more work. Its pending callbacks are removed in onDestroy
     * so they cannot touch views after the activity is gone.
     */
    private final Handler handler = new Handler();

    public static void start(Context context) {
        Intent intent = new Intent(context, CheckTransportHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent myActivityComponent) {
        myActivityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_check_transport_history;
    }

    @Override
    protected void initView() {
        setTitleLayout("转让记录");
        // The list must exist before initRecycler hands it to the adapter.
        transportHistoryBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        onRefresh();
    }

    private void initSpringView() {

        springView_historys.setListener(this);
        springView_historys.setHeader(new DefaultHeader(this));
        springView_historys.setFooter(new DefaultFooter(this));
    }

    private void initRecycler() {
        transportHistoryAdapter = new TransportHistoryAdapter(R.layout.adapter_transport_history, transportHistoryBeans);

        // Inflating against the RecyclerView's parent with attachToRoot false gives the empty view
        // matching layout params without adding it there. The adapter shows it while the list is
        // empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_historys.getParent(), false);
        transportHistoryAdapter.setEmptyView(view);
        recyclerView_historys.setAdapter(transportHistoryAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_historys.setLayoutManager(manager);
        recyclerView_historys.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.shallowWhite)));
    }

    private void getTransportHistory() {
        // The page number is sent as a decimal string, so page 2 becomes "2". The result comes
        // back through getTransportHistorySuc or onFail.
        serverPresenter.getTransportHistory(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pull indicator closes here, while the loading dialog stays open until a
                // presenter callback dismisses it.
                springView_historys.onFinishFreshAndLoad();
                // Clearing before resetting to page 1 makes a refresh replace the rows instead of
                // appending a second copy of page 1.
                transportHistoryBeans.clear();
                transportHistoryAdapter.notifyDataSetChanged();

                currentPage = 1;
                getTransportHistory();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_historys.onFinishFreshAndLoad();

                // With maxPage 3 and currentPage 3, no request is made. The dialog is dismissed
                // here because no presenter callback will follow to dismiss it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getTransportHistory();
                } else {
                    Toasty.error(CheckTransportHistoryActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getTransportHistorySuc(TransportHistorysBean transportHistorysBean) {
        DialogUtil.dismissDialog();
        // A null bean or an empty page leaves the list unchanged but still closes the dialog.
        // maxPage is updated only from a non-null bean.
        if (transportHistorysBean != null) {
            maxPage = transportHistorysBean.getMaxPage();

            List<TransportHistoryBean> transportHistoryBeans_temp = transportHistorysBean.getAll();
            if (transportHistoryBeans_temp != null && transportHistoryBeans_temp.size() > 0) {
                transportHistoryBeans.addAll(transportHistoryBeans_temp);
                transportHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String err) {
        DialogUtil.dismissDialog();
        // Stepping back lets the next load-more retry the same page. A failure on page 3 returns
        // currentPage to 2, while a failed page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, err).show();
    }

    @Override
    protected void onDestroy() {
        // Clearing every pending callback stops a queued refresh or load-more from running after
        // destruction. The dialog is also dismissed so it does not outlive the activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        DialogUtil.dismissDialog();
    }
}
