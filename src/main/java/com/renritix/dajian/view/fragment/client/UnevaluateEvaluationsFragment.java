/*
 * Shows the client's evaluations of type "0", the ones still waiting to be reviewed, paging
 * through ClientPresenter with the token from MyApplication. Refresh and load-more show a loading
 * dialog and act after one second. Results come back in getClientEvaluationsSuc or onFail, and
 * both close the dialog. Tapping a row's evaluate button opens EvaluateGroupbuyOrderActivity for
 * that row's order id. evaluationList is the adapter's backing list, and only refresh clears it.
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
import com.renritix.dajian.adapter.client.ClientUnevaluateAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.client.ClientEvaluationBean;
import com.renritix.dajian.entity.client.ClientEvaluationsBean;
import com.renritix.dajian.presenter.client.ClientEvaluationsView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.client.EvaluateGroupbuyOrderActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的评价-待评价（type 0）
 */
public class UnevaluateEvaluationsFragment extends BaseFragment implements ClientEvaluationsView, SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set by UnevaluateEvaluationsFragment_MembersInjector through fragmentComponent.inject,
     * before doBusiness runs the first load.
     */
    @Inject
    ClientPresenter clientPresenter;

    private SpringView springView_evaluations;
    private RecyclerView recyclerView_evaluations;
    private ClientUnevaluateAdapter adapter;
    private List<ClientEvaluationBean> evaluationList;
    /**
     * One-based page number sent to the server. Each refresh sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Page count from the last successful response. It is 0 until one arrives, so load-more
     * fetches nothing before then.
     */
    private int maxPage;
    /**
     * Holds the load-more runnables, and onDestroyView clears it. onRefresh posts on its own new
     * Handler, so refresh runnables are not in this queue.
     */
    private final Handler loadMoreHandler = new Handler();

    public static UnevaluateEvaluationsFragment newInstance() {
        return new UnevaluateEvaluationsFragment();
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
        return R.layout.fragment_client_evaluations;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_evaluations = (SpringView) view.findViewById(R.id.springView_evaluations);
        recyclerView_evaluations = (RecyclerView) view.findViewById(R.id.recyclerView_evaluations);
        evaluationList = new ArrayList<>();

        springView_evaluations.setHeader(new DefaultHeader(getAttachActivity()));
        springView_evaluations.setFooter(new DefaultFooter(getAttachActivity()));
        springView_evaluations.setListener(this);

        adapter = new ClientUnevaluateAdapter(R.layout.adapter_client_unevaluate, evaluationList);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_evaluations.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this);
        recyclerView_evaluations.setAdapter(adapter);
        recyclerView_evaluations.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_evaluations.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load goes through the refresh path, with its one-second delay and loading
        // dialog.
        onRefresh();
    }

    private void getClientEvaluations() {
        // type 0 待评价
        clientPresenter.getClientEvaluations(MyApplication.getInstance().getToken(), "0", "" + currentPage, this);
    }

    /**
     * Shows the dialog at once. After one second it closes the pull header, empties the list, goes
     * back to page 1 and requests it. The presenter callback closes the dialog.
     */
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_evaluations.onFinishFreshAndLoad();
                evaluationList.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                getClientEvaluations();
            }
        }, 1000);
    }

    /**
     * After one second, requests the next page while currentPage < maxPage. Otherwise it shows a
     * "no more data" toast and closes the dialog itself, because no request will.
     */
    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_evaluations.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getClientEvaluations();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    /**
     * Only taps on the view with id button_evalyate react. position indexes evaluationList, and
     * that row supplies the order id passed to the activity.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.button_evalyate) {
            EvaluateGroupbuyOrderActivity.start(getAttachActivity(), evaluationList.get(position).getOrderid());
        }
    }

    /**
     * Closes the dialog first, so it goes away even on a null body. It then stores maxPage and
     * appends the page's order_comment entries after those already listed.
     */
    @Override
    public void getClientEvaluationsSuc(ClientEvaluationsBean clientEvaluationsBean) {
        DialogUtil.dismissDialog();
        if (clientEvaluationsBean == null) return;
        maxPage = clientEvaluationsBean.getMaxPage();
        if (clientEvaluationsBean.getOrder_comment() != null) {
            evaluationList.addAll(clientEvaluationsBean.getOrder_comment());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Undoes the page step made by onLoadmore, so the next load-more asks for the same page again.
     * For example, a failure on page 2 sets currentPage back to 1. At page 1 nothing changes.
     */
    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes queued load-more runnables, then closes any loading dialog still showing.
        loadMoreHandler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
