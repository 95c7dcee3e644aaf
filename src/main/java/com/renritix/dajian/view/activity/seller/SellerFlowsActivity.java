/*
 * Shows the seller's traffic list page by page. getFlows requests currentPage, and getMyFlowsSuc
 * appends that page to sellerFlowBeans and updates maxPage and the two counters. Pull-down and
 * pull-up on the SpringView act after a one-second Handler delay: refresh clears the list and
 * restarts at page 1, while load-more moves on only while currentPage is below maxPage. onFail
 * steps currentPage back so the failed page is requested again next time. onDestroy drops pending
 * delayed runs and the loading dialog.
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
import android.widget.TextView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.SellerFlowAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.SellerFlowBean;
import com.renritix.dajian.entity.merchant.SellerFlowsBean;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SellerFlowsView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家 - 我的流量：平台带来的顾客分页列表，上方显示今日新增与累计流量
 */
public class SellerFlowsActivity extends BaseActivity implements SpringView.OnFreshListener, SellerFlowsView {

    private RecyclerView recyclerView_flows;
    private SpringView springView_flows;
    private TextView textView_todayAdd;
    private TextView textView_flowTotal;

    @Inject
    MerchantPresenter merchantPresenter;
    private SellerFlowAdapter sellerFlowAdapter;
    private List<SellerFlowBean> sellerFlowBeans;
    // 页码从 1 开始
    private int currentPage = 1;
    /**
     * Taken from each response and 0 before the first one arrives, so a load-more at that point
     * shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Its delayed runnables are removed in onDestroy so they do not run after the screen is gone.
     */
    private final Handler handler = new Handler();

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerFlowsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_flows;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("我的流量");
        recyclerView_flows = (RecyclerView) findViewById(R.id.recyclerView_flows);
        springView_flows = (SpringView) findViewById(R.id.springView_flows);
        textView_todayAdd = (TextView) findViewById(R.id.textView_todayAdd);
        textView_flowTotal = (TextView) findViewById(R.id.textView_flowTotal);
        sellerFlowBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
        getFlows();
    }

    private void initRecycler() {
        sellerFlowAdapter = new SellerFlowAdapter(R.layout.adapter_seller_flow, sellerFlowBeans);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_flows.getParent(), false);
        sellerFlowAdapter.setEmptyView(emptyView);
        recyclerView_flows.setAdapter(sellerFlowAdapter);
        recyclerView_flows.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_flows.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_flows.setListener(this);
        springView_flows.setHeader(new DefaultHeader(this));
        springView_flows.setFooter(new DefaultFooter(this));
    }

    private void getFlows() {
        // The loading dialog is dismissed in getMyFlowsSuc, onFail or onDestroy.
        DialogUtil.showLoadingDialog(this);
        merchantPresenter.getMyFlows(MyApplication.getInstance().getToken(), "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the spring animation, then reloads from page 1. Clearing first matters
                // because getMyFlowsSuc appends, and rows would otherwise be duplicated.
                springView_flows.onFinishFreshAndLoad();
                sellerFlowBeans.clear();
                sellerFlowAdapter.notifyDataSetChanged();
                currentPage = 1;
                getFlows();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_flows.onFinishFreshAndLoad();
                // For example, at currentPage 2 with maxPage 3, page 3 is requested; at page 3 of
                // 3 only the toast is shown.
                if (currentPage < maxPage) {
                    currentPage++;
                    getFlows();
                } else {
                    Toasty.info(SellerFlowsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getMyFlowsSuc(SellerFlowsBean bean) {
        DialogUtil.dismissDialog();
        // A null bean only closes the loading dialog; the list and counters stay as they were.
        if (bean != null) {
            maxPage = bean.getMaxPage();
            textView_todayAdd.setText("今日新增：" + bean.getToday_increase_count());
            textView_flowTotal.setText("累计流量：" + bean.getAll_flow_count());
            List<SellerFlowBean> flows = bean.getFlows();
            if (flows != null && flows.size() > 0) {
                // Appended rather than replaced, because each response holds one page. An empty
                // page leaves the list untouched.
                sellerFlowBeans.addAll(flows);
                sellerFlowAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        // Undoes the increment from onLoadmore so the next load-more asks for the same page. For
        // example, a failure on page 3 sets it back to 2, while page 1 stays 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
