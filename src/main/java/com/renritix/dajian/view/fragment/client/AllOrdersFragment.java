/*
 * Lists the user's group-buy orders for one filter type, with pull-to-refresh, page-by-page
 * loading and actions on each order. doBusiness calls onRefresh. onRefresh and onLoadmore each
 * show a loading dialog, wait one second on the handler, set currentPage and ask ClientPresenter
 * for that page. Replies come back through getClientOrdersSuc, which appends to orderList and
 * records maxPage, or through onFail, which undoes a failed page step. Row buttons delete, pay or
 * evaluate an order. A delete remembers its row in selectItemPosition until deleteClientOrderSuc
 * removes it.
 */
package com.renritix.dajian.view.fragment.client;

import android.content.Context;
import android.os.Bundle;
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
import com.renritix.dajian.adapter.client.ClientOrderAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.client.ClientOrderBean;
import com.renritix.dajian.entity.client.ClientOrdersBean;
import com.renritix.dajian.entity.client.GroupbuyPayinfoBean;
import com.renritix.dajian.presenter.client.ClientOrdersView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.client.ClientOrderDetailActivity;
import com.renritix.dajian.view.activity.client.EvaluateGroupbuyOrderActivity;
import com.renritix.dajian.view.activity.client.GroupbuyPayActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的团购订单：type 0 全部、1 待付款、2 可使用、3 已使用
 */
public class AllOrdersFragment extends BaseFragment implements ClientOrdersView, SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    ClientPresenter clientPresenter;

    private SpringView springView_orders;
    private RecyclerView recyclerView_orders;
    private ClientOrderAdapter clientOrderAdapter;
    private List<ClientOrderBean> orderList;
    /**
     * The order filter, read from the arguments with 0 as the default when absent, and sent to the
     * server as text.
     */
    private int type;
    /**
     * 1-based number of the page last requested.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest reply. It stays 0 until a reply arrives, so a load-more before
     * then finds 1 < 0 false and takes the no-more-data branch.
     */
    private int maxPage;
    /**
     * True only while a load-more request is pending. This lets onFail tell a failed next page,
     * whose increment must be undone, from a failed refresh or delete.
     */
    private boolean loadingMore;
    /**
     * Delayed refresh and load-more runnables are queued here. onDestroy clears them so none runs
     * after the fragment is gone.
     */
    private final Handler handler = new Handler();
    /**
     * 正在删除的订单位置
     */
    private int selectItemPosition;

    public static AllOrdersFragment newInstance(int type) {
        AllOrdersFragment fragment = new AllOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {
        type = params.getInt("type", 0);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_all_orders;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_orders = (SpringView) view.findViewById(R.id.springView_orders);
        recyclerView_orders = (RecyclerView) view.findViewById(R.id.recyclerView_orders);
        orderList = new ArrayList<>();

        springView_orders.setHeader(new DefaultHeader(getAttachActivity()));
        springView_orders.setFooter(new DefaultFooter(getAttachActivity()));
        springView_orders.setListener(this);

        clientOrderAdapter = new ClientOrderAdapter(R.layout.adapter_client_order, orderList);
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets layout
        // params without being added there. The adapter shows it in place of rows when the list is
        // empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_orders.getParent(), false);
        clientOrderAdapter.setEmptyView(emptyView);
        clientOrderAdapter.setOnItemClickListener(this);
        clientOrderAdapter.setOnItemChildClickListener(this);
        recyclerView_orders.setAdapter(clientOrderAdapter);
        recyclerView_orders.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_orders.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void doBusiness(Context mContext) {
        onRefresh();
    }

    private void getClientOrders() {
        // Type and page go out as text, e.g. type 2 and page 3 become "2" and "3".
        clientPresenter.getClientOrders(MyApplication.getInstance().getToken(), "" + type, "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the spring header or footer animation before the new request starts.
                springView_orders.onFinishFreshAndLoad();
                // Clearing before resetting to page 1 keeps a refresh from placing page 1 below
                // older pages.
                orderList.clear();
                clientOrderAdapter.notifyDataSetChanged();
                currentPage = 1;
                loadingMore = false;
                getClientOrders();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_orders.onFinishFreshAndLoad();
                // Example: on page 2 with maxPage 3 the page becomes 3 and is requested. On page 3
                // the toast shows instead, and the dialog is dismissed here because no reply will
                // close it.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getClientOrders();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClientOrderDetailActivity.start(getAttachActivity(), orderList.get(position).getOrderid());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ClientOrderBean order = orderList.get(position);
        switch (view.getId()) {
            case R.id.button_deleteOrder:
                // Kept so deleteClientOrderSuc knows which row to drop once the server confirms.
                selectItemPosition = position;
                clientPresenter.deleteClientOrder(MyApplication.getInstance().getToken(), order.getOrderid(), this);
                break;
            case R.id.button_payNow:
                //去付款
                GroupbuyPayinfoBean groupbuyPayinfoBean = new GroupbuyPayinfoBean();
                groupbuyPayinfoBean.setOrderId(order.getOrderid());
                groupbuyPayinfoBean.setGroupbuyName(order.getGpname());
                groupbuyPayinfoBean.setCount("" + order.getNum());
                groupbuyPayinfoBean.setGroupbuyPrice(order.getPrice());
                groupbuyPayinfoBean.setDealPrice(order.getPrice());
                GroupbuyPayActivity.start(getAttachActivity(), groupbuyPayinfoBean);
                break;
            case R.id.button_evaluate:
                EvaluateGroupbuyOrderActivity.start(getAttachActivity(), order.getOrderid());
                break;
        }
    }

    @Override
    public void getClientOrdersSuc(ClientOrdersBean clientOrdersBean) {
        DialogUtil.dismissDialog();
        // Cleared before the null check so that even a null reply ends the load-more state.
        loadingMore = false;
        if (clientOrdersBean == null) return;
        maxPage = clientOrdersBean.getMaxPage();
        if (clientOrdersBean.getList() != null) {
            // Appends rather than replaces: refresh has already cleared the list, and load-more
            // adds the next page below the previous ones.
            orderList.addAll(clientOrdersBean.getList());
            clientOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteClientOrderSuc() {
        Toasty.success(getAttachActivity(), "订单已删除").show();
        // Drops the row recorded when the delete button was tapped.
        orderList.remove(selectItemPosition);
        clientOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        // Example: a load-more from page 2 set currentPage to 3. If that request fails, the page
        // returns to 2, so the next load-more asks for page 3 again. A failed refresh or delete
        // leaves the page as it is.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any loading dialog still open when the view is torn down.
        DialogUtil.dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending delayed runnable so none touches the views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
