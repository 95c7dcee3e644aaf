/*
 * Pages through the merchant's customer evaluations from MerchantPresenter and lets the seller
 * reply to one. isReply picks the list asked for (1 all, 0 not yet replied) and is protected, so a
 * subclass can change it. Refresh and load-more show a loading dialog and act after one second on
 * one Handler. A reply button opens SellerReplyDialog, its onReply callback sends the note, and a
 * successful reply reloads from page 1. loadingMore marks a next-page request in flight, so onFail
 * rolls the page back only in that case.
 */
package com.renritix.dajian.view.fragment.seller;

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
import com.renritix.dajian.adapter.seller.SellerEvaluationAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.client.ClientEvaluationBean;
import com.renritix.dajian.entity.merchant.SellerEvaluationsBean;
import com.renritix.dajian.listener.SellerReplyListener;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SellerEvaluationsView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.widget.dialog.SellerReplyDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家评价-全部（type 1）；已回复的评价不显示回复按钮。未回复页（type 0）同样加载
 */
public class SellerAllEvaluationsFragment extends BaseFragment implements SellerEvaluationsView, SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemChildClickListener, SellerReplyListener {
    /**
     * Set by SellerAllEvaluationsFragment_MembersInjector through fragmentComponent.inject. Both
     * list loads and replies use it.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    private SpringView springView_evaluations;
    private RecyclerView recyclerView_evaluations;
    private SellerEvaluationAdapter adapter;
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
     * True only from a load-more request until its answer. Refresh and every successful load clear
     * it. onFail uses it to tell a failed next page apart from a failed refresh or reply.
     */
    private boolean loadingMore;
    /**
     * Holds both refresh and load-more runnables, and onDestroy clears it.
     */
    private final Handler loadMoreHandler = new Handler();
    /**
     * 1 全部，0 未回复
     */
    protected int isReply = 1;

    public static SellerAllEvaluationsFragment newInstance() {
        return new SellerAllEvaluationsFragment();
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
        return R.layout.fragment_seller_evaluations;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_evaluations = (SpringView) view.findViewById(R.id.springView_evaluations);
        recyclerView_evaluations = (RecyclerView) view.findViewById(R.id.recyclerView_evaluations);
        evaluationList = new ArrayList<>();

        springView_evaluations.setHeader(new DefaultHeader(getAttachActivity()));
        springView_evaluations.setFooter(new DefaultFooter(getAttachActivity()));
        springView_evaluations.setListener(this);

        adapter = new SellerEvaluationAdapter(R.layout.adapter_seller_evaluation, evaluationList);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_evaluations.getParent(), false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(this);
        recyclerView_evaluations.setAdapter(adapter);
        recyclerView_evaluations.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_evaluations.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load goes through the refresh path, so it also waits one second behind the
        // loading dialog.
        onRefresh();
    }

    private void getSellerEvaluations() {
        // Sends the token, the page as a string, and isReply as an int to choose between all and
        // unreplied evaluations.
        merchantPresenter.getSellerEvaluations(MyApplication.getInstance().getToken(), "" + currentPage, isReply, this);
    }

    /**
     * Shows the dialog at once. After one second it empties the list, goes back to page 1 and
     * clears loadingMore, so a failure of this request leaves the page number alone.
     */
    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        loadMoreHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_evaluations.onFinishFreshAndLoad();
                evaluationList.clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                loadingMore = false;
                getSellerEvaluations();
            }
        }, 1000);
    }

    /**
     * After one second, if another page exists, moves forward a page and sets loadingMore before
     * requesting it. Otherwise it shows a "no more data" toast and closes the dialog itself.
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
                    loadingMore = true;
                    getSellerEvaluations();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    /**
     * Only taps on the view with id button_reply react. The dialog keeps the row position and
     * later hands it back to onReply with the typed note.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.button_reply) {
            //回复评价
            SellerReplyDialog sellerReplyDialog = new SellerReplyDialog(getAttachActivity());
            sellerReplyDialog.setPosition(position);
            sellerReplyDialog.setSellerReplyListener(this);
            sellerReplyDialog.show();
        }
    }

    /**
     * Looks up the evaluation at the position the dialog kept and sends its id as a string
     * together with the note. The answer arrives in sellerReplySuc or onFail.
     */
    @Override
    public void onReply(int position, String note) {
        DialogUtil.showLoadingDialog(getAttachActivity());
        merchantPresenter.sellerReply(MyApplication.getInstance().getToken(),
                "" + evaluationList.get(position).getId(), note, this);
    }

    /**
     * Closes the dialog and clears loadingMore before the null check, so a null body still ends
     * the load. Then it stores maxPage and appends the comments after those already shown.
     */
    @Override
    public void getSellerEvaluationsSuc(SellerEvaluationsBean sellerEvaluationsBean) {
        DialogUtil.dismissDialog();
        loadingMore = false;
        if (sellerEvaluationsBean == null) return;
        maxPage = sellerEvaluationsBean.getMaxPage();
        if (sellerEvaluationsBean.getComments() != null) {
            evaluationList.addAll(sellerEvaluationsBean.getComments());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * After the success toast, onRefresh reloads from page 1.
     */
    @Override
    public void sellerReplySuc() {
        DialogUtil.dismissDialog();
        Toasty.success(getAttachActivity(), "回复成功").show();
        // 重新加载：全部页显示商家回复，未回复页不再列出该条
        onRefresh();
    }

    /**
     * Handles failures of both list loads and replies. For example, a load-more from page 2 sets
     * currentPage to 3 and loadingMore to true, and a failure then returns currentPage to 2. A
     * failed refresh or reply leaves the page unchanged.
     */
    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any loading dialog still showing once the view is gone.
        DialogUtil.dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any refresh or load-more runnable still queued.
        loadMoreHandler.removeCallbacksAndMessages(null);
    }
}
