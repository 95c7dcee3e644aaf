/*
 * Pages through the channel's sellers of one merchant type and shows them in a list. It is also
 * the base for the other seller tabs, which change only fragmentIndex, merchantType and
 * createAdapter. Each request sends the token, merchantType, selectType, orderType and currentPage
 * to ServerPresenter, and getMySellersSuc appends the page and records maxPage. Refresh clears the
 * list and starts again at page 1, while load-more asks for the next page until maxPage is
 * reached. A FilterSellerEvent for this tab replaces the filter and refreshes, and both refresh
 * and load-more show a loading dialog and wait one second.
 */
package com.renritix.dajian.view.fragment.server;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.OpenedSellerAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.channel.ServerSellerBean;
import com.renritix.dajian.entity.channel.ServerSellersBean;
import com.renritix.dajian.event.FilterSellerEvent;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerSellersView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的商户-营业中（页签 0，merchant_type 1）；待办理、审核中、驳回三页同样分页加载，只是页签、类型和列表不同
 */
public class OpenedSellersFragment extends BaseFragment implements ServerSellersView, SpringView.OnFreshListener {

    @Inject
    ServerPresenter serverPresenter;

    /**
     * 在 ServerSellersActivity 里的页签位置，只响应本页的筛选
     */
    protected int fragmentIndex = 0;
    /**
     * Sent as the merchant type on every request; subclasses overwrite it in their constructors.
     */
    protected String merchantType = "1";

    private SpringView springView_sellers;
    private RecyclerView recyclerView_sellers;
    /**
     * Built by createAdapter, so subclasses choose the row layout and click handling. It must wrap
     * sellerList.
     */
    private BaseQuickAdapter<ServerSellerBean, BaseViewHolder> adapter;
    /**
     * Protected so subclass click handlers can read the tapped seller. It is created in initView
     * and is null before then.
     */
    protected List<ServerSellerBean> sellerList;
    /**
     * Page numbers start at 1, and every refresh resets this to 1.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first response, so a load-more before then shows no-more-data: currentPage
     * 1 < maxPage 0 is false.
     */
    private int maxPage;
    /**
     * 筛选条件：商户类型（1 会员商户 2 免费商户）和下级筛选（1 是 0 否），未筛选时为 0
     */
    private int selectType = 0;
    /**
     * Sent with selectType as text; both stay 0 until a filter event sets them.
     */
    private int orderType = 0;
    private final Handler handler = new Handler();

    public static OpenedSellersFragment newInstance() {
        return new OpenedSellersFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_server_sellers;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so filter events are received for the whole
        // span between the two.
        EventBus.getDefault().register(this);
        springView_sellers = (SpringView) view.findViewById(R.id.springView_sellers);
        recyclerView_sellers = (RecyclerView) view.findViewById(R.id.recyclerView_sellers);
        // Must exist before createAdapter, which hands this list to the adapter.
        sellerList = new ArrayList<>();

        springView_sellers.setHeader(new DefaultHeader(getAttachActivity()));
        springView_sellers.setFooter(new DefaultFooter(getAttachActivity()));
        springView_sellers.setListener(this);

        // Subclass hook, called after sellerList is set so the adapter can wrap it.
        adapter = createAdapter();
        // Inflated against the parent for its layout params but not attached; the adapter shows it
        // while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellers.getParent(), false);
        adapter.setEmptyView(emptyView);
        recyclerView_sellers.setAdapter(adapter);
        recyclerView_sellers.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_sellers.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    protected BaseQuickAdapter<ServerSellerBean, BaseViewHolder> createAdapter() {
        return new OpenedSellerAdapter(R.layout.adapter_opened_seller, sellerList);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load also goes through onRefresh, so it too shows the dialog and waits one
        // second.
        onRefresh();
    }

    private void getMySellers() {
        // Numbers go out as strings. For example, with no filter on page 3 it sends selectType
        // "0", orderType "0" and page "3".
        serverPresenter.getMySellers(MyApplication.getInstance().getToken(), merchantType, "" + selectType, "" + orderType, "" + currentPage, this);
    }

    /**
     * ServerSellersActivity 的筛选，只刷新当前页签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterSellerEvent(FilterSellerEvent event) {
        // Every open tab receives each event, but only the tab whose fragmentIndex matches changes
        // its filter and reloads.
        if (event.getFragmentIndex() != fragmentIndex) {
            return;
        }
        // The event's index becomes selectType and its type becomes orderType. The refresh below
        // then applies them from page 1.
        selectType = event.getIndex();
        orderType = event.getType();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellers.onFinishFreshAndLoad();
                // Clearing and notifying before the request removes the old rows at once, so the
                // response is appended to an empty list.
                sellerList.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                getMySellers();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellers.onFinishFreshAndLoad();
                // For example, with maxPage 3, currentPage 2 moves to 3 and requests that page,
                // while currentPage 3 ends up in the no-more-data toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getMySellers();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                    // No request is made on this path, so the dialog opened by onLoadmore is
                    // closed here.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getMySellersSuc(ServerSellersBean serverSellersBean) {
        DialogUtil.dismissDialog();
        // The dialog is closed before this check, so a null response ends the loading state and
        // changes nothing else.
        if (serverSellersBean == null) return;
        // Updated from every page, so the latest response decides how far load-more can go.
        maxPage = serverSellersBean.getMaxpage();
        if (serverSellersBean.getMy_merchant() != null) {
            sellerList.addAll(serverSellersBean.getMy_merchant());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String msg) {
        // Closing the dialog first means a failed request does not leave it showing.
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a loading dialog still showing if the view goes away during a request.
        DialogUtil.dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending refresh and load-more runnables, then stops filter events.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
