/*
 * Shows a paged list of unclaimed activation codes and lets the user claim one code or all of
 * them. initView builds the list and the pull-to-refresh container, and doBusiness requests page
 * 1. Each successful response appends its page to activecodeBeans, which is the list the adapter
 * renders. Pulling down reloads from page 1, and pulling up asks for the next page while
 * currentPage is below maxPage; both wait one second on the shared handler first. After any
 * successful claim the fragment posts an EventBus event and reloads from page 1, and onFail rolls
 * back the page step of a failed load-more.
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
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.channel.ActivecodeBean;
import com.renritix.dajian.entity.channel.UnclaimedCodesBean;
import com.renritix.dajian.event.RefreshActivecodeNUmberEvent;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.UnclaimedActiveCodesView;
import com.renritix.dajian.view.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 激活码 - 待领取：单个领取或全部领取，领取后通知 ServerActiveCodesActivity 刷新激活码数量
 */
public class UnclaimedActivecodesFragment extends BaseFragment implements UnclaimedActiveCodesView,
        SpringView.OnFreshListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    //待领取的激活码
    private static final String TYPE_UNCLAIMED = "3";

    /**
     * Filled when injectFragment runs. Every list request and claim below goes through it and
     * reports back to this fragment as the view callback.
     */
    @Inject
    ServerPresenter serverPresenter;

    private SpringView springView_activeCodes;
    private RecyclerView recyclerView_activeCodes;
    private Button button_drawAll;
    private BaseQuickAdapter<ActivecodeBean, BaseViewHolder> unclaimedAdapter;
    /**
     * The adapter is backed by this same list object, so the code changes it in place and then
     * calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    private List<ActivecodeBean> activecodeBeans;

    /**
     * One-based page number sent with each list request. Only reload resets it, and only onFail
     * moves it back.
     */
    private int currentPage = 1;
    /**
     * Last page reported by the server. It stays 0 until the first success, so a pull-up before
     * then finds 1 < 0 false and only shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Bound to the looper of the thread that constructs the fragment, which is where the delayed
     * refresh and load-more runnables run.
     */
    private final Handler handler = new Handler();
    /**
     * True only while a load-more request is in flight; it tells onFail to roll currentPage back.
     */
    private boolean loadingMore;

    public static UnclaimedActivecodesFragment newInstance() {
        return new UnclaimedActivecodesFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_unclaimed_activecodes;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_activeCodes = (SpringView) view.findViewById(R.id.springView_activeCodes);
        recyclerView_activeCodes = (RecyclerView) view.findViewById(R.id.recyclerView_activeCodes);
        button_drawAll = (Button) view.findViewById(R.id.button_drawAll);
        button_drawAll.setOnClickListener(this);
        activecodeBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
    }

    private void initRecycler() {
        // Each row shows the code text and registers the draw button as a child click, which is
        // routed to onItemChildClick.
        unclaimedAdapter = new BaseQuickAdapter<ActivecodeBean, BaseViewHolder>(R.layout.adapter_unclaimed_activecode, activecodeBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ActivecodeBean item) {
                helper.setText(R.id.textView_activecode, item.getActiveCode())
                        .addOnClickListener(R.id.textView_draw);
            }
        };
        // Inflated against the list's parent without being attached, so it takes its layout params
        // from that parent. The adapter shows it whenever activecodeBeans is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_activeCodes.getParent(), false);
        unclaimedAdapter.setEmptyView(emptyView);
        unclaimedAdapter.setOnItemChildClickListener(this);
        recyclerView_activeCodes.setAdapter(unclaimedAdapter);
        recyclerView_activeCodes.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_activeCodes.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_activeCodes.setHeader(new DefaultHeader(getAttachActivity()));
        springView_activeCodes.setFooter(new DefaultFooter(getAttachActivity()));
        springView_activeCodes.setListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        getUnclaimedActiveCodes();
    }

    /**
     * 查询待领取的激活码
     */
    private void getUnclaimedActiveCodes() {
        // The page number is sent as a string, and the result arrives in
        // getUnclaimedActiveCodesSuc or onFail.
        serverPresenter.getServerUnclaimedActiveCodes(MyApplication.getInstance().getToken(), TYPE_UNCLAIMED, currentPage + "", this);
    }

    /**
     * 重新加载第一页
     */
    private void reload() {
        // The rows are cleared and the adapter notified before the request. Stale rows disappear
        // at once, and the new page 1 is appended to an empty list rather than after the old rows.
        activecodeBeans.clear();
        unclaimedAdapter.notifyDataSetChanged();
        currentPage = 1;
        // Cleared so that a failure of this page 1 request does not decrement currentPage to 0.
        loadingMore = false;
        getUnclaimedActiveCodes();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //全部领取
            case R.id.button_drawAll:
                // Claims all codes in one request; success lands in drawAllActiveCodeSuc.
                serverPresenter.serverDrawAllActiveCode(MyApplication.getInstance().getToken(), this);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //领取单个激活码
        if (view.getId() == R.id.textView_draw) {
            // The clicked position indexes activecodeBeans directly because it is the adapter's
            // data list. The code's id is what gets sent for claiming.
            serverPresenter.serverDrawActiveCode(MyApplication.getInstance().getToken(), activecodeBeans.get(position).getId(), this);
        }
    }

    @Override
    public void onRefresh() {
        // Waits one second, then ends the pull animation and reloads page 1.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_activeCodes.onFinishFreshAndLoad();
                reload();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_activeCodes.onFinishFreshAndLoad();
                // Example: with currentPage 2 and maxPage 3, page 3 is requested and loadingMore
                // is set. With currentPage 3, nothing is requested and a toast says there is no
                // more data.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getUnclaimedActiveCodes();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getUnclaimedActiveCodesSuc(UnclaimedCodesBean unclaimedCodesBean) {
        loadingMore = false;
        // A null bean leaves maxPage and the rows untouched, and a null page list leaves the rows
        // untouched. Otherwise the page is appended, so pages accumulate in the order their
        // responses arrive.
        if (unclaimedCodesBean != null) {
            maxPage = unclaimedCodesBean.getMaxPage();
            if (unclaimedCodesBean.getAll() != null) {
                activecodeBeans.addAll(unclaimedCodesBean.getAll());
                unclaimedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void drawActiveCodeSuc() {
        Toasty.success(getAttachActivity(), "激活码领取成功").show();
        drawSuc();
    }

    @Override
    public void drawAllActiveCodeSuc() {
        Toasty.success(getAttachActivity(), "激活码已全部领取").show();
        drawSuc();
    }

    /**
     * 领取成功：通知刷新激活码数量，并重新加载待领取列表
     */
    private void drawSuc() {
        // Posted to the default EventBus with the argument 2. The list is then fetched again from
        // page 1 so it reflects the claim.
        EventBus.getDefault().post(new RefreshActivecodeNUmberEvent(2));
        reload();
    }

    @Override
    public void onFail(String msg) {
        // Example: a load-more moved currentPage from 2 to 3, and this failure sets it back to 2,
        // so the next pull-up asks for page 3 again. This callback serves every request, so a
        // failed claim also triggers the rollback if a load-more is still pending.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending one-second refresh or load-more runnable so it cannot run against this
        // fragment after it is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
