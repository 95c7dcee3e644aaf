/*
 * Pages through activation codes of one type and shows them in a list, and is the base for the
 * unsold-codes tab, which changes type and createAdapter. getActiveCodes sends the token, type and
 * currentPage to ServerPresenter, and getServerActiveCodesSuc appends the rows and records
 * maxPage. reload clears the list and requests page 1; pull-down refresh calls it after a
 * one-second delay, and load-more steps currentPage up to maxPage. When a request fails, onFail
 * steps currentPage back by one, so the next load-more asks for the same page again.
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
import com.renritix.dajian.adapter.server.SoldActiveCodeAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.channel.ActivecodeBean;
import com.renritix.dajian.entity.channel.ServerActiveCodesBean;
import com.renritix.dajian.presenter.server.ServerActiveCodeView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 激活码 - 已售出；未售出页同样分页加载，只是类型和列表不同
 */
public class SoldActiveCodesFragment extends BaseFragment implements ServerActiveCodeView, SpringView.OnFreshListener {

    //激活码类型，2 已售出
    protected String type = "2";

    /**
     * Filled through injectFragment. Every load dereferences it, so injection has to precede
     * doBusiness.
     */
    @Inject
    ServerPresenter serverPresenter;

    private SpringView springView_activeCodes;
    private RecyclerView recyclerView_activeCodes;
    private BaseQuickAdapter<ActivecodeBean, BaseViewHolder> activeCodeAdapter;
    /**
     * Protected for subclasses and created in initView; the adapter wraps this same list.
     */
    protected List<ActivecodeBean> activecodeBeans;

    private int currentPage = 1;
    /**
     * Stays 0 until a response arrives, so a load-more before the first page shows no-more-data.
     */
    private int maxPage;
    private final Handler handler = new Handler();

    public static SoldActiveCodesFragment newInstance() {
        return new SoldActiveCodesFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_active_codes;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_activeCodes = (SpringView) view.findViewById(R.id.springView_activeCodes);
        recyclerView_activeCodes = (RecyclerView) view.findViewById(R.id.recyclerView_activeCodes);
        activecodeBeans = new ArrayList<>();
        // The list is created first because initRecycler hands it to the adapter, and
        // initSpringView then enables refresh into that adapter.
        initRecycler();
        initSpringView();
    }

    private void initRecycler() {
        activeCodeAdapter = createAdapter();
        // Not attached here; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_activeCodes.getParent(), false);
        activeCodeAdapter.setEmptyView(emptyView);
        recyclerView_activeCodes.setAdapter(activeCodeAdapter);
        recyclerView_activeCodes.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_activeCodes.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Called once from initRecycler, after activecodeBeans exists.
     */
    protected BaseQuickAdapter<ActivecodeBean, BaseViewHolder> createAdapter() {
        return new SoldActiveCodeAdapter(R.layout.adapter_sold_activecode, activecodeBeans);
    }

    private void initSpringView() {
        springView_activeCodes.setHeader(new DefaultHeader(getAttachActivity()));
        springView_activeCodes.setFooter(new DefaultFooter(getAttachActivity()));
        springView_activeCodes.setListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load requests page 1 at once, without the one-second delay used by refresh.
        getActiveCodes();
    }

    /**
     * 查询该类型的激活码
     */
    private void getActiveCodes() {
        // For example, the sold tab on page 1 sends type "2" and page "1".
        serverPresenter.getServerActiveCodes(MyApplication.getInstance().getToken(), type, currentPage + "", this);
    }

    /**
     * 重新加载第一页
     */
    protected void reload() {
        // Clears and notifies first, so the adapter matches the empty list before the new page is
        // appended.
        activecodeBeans.clear();
        activeCodeAdapter.notifyDataSetChanged();
        currentPage = 1;
        getActiveCodes();
    }

    @Override
    public void onRefresh() {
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
                // For example, with maxPage 2, currentPage 1 requests page 2, and a later
                // load-more at page 2 shows the toast.
                if (currentPage < maxPage) {
                    currentPage++;
                    getActiveCodes();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getServerActiveCodesSuc(ServerActiveCodesBean serverActiveCodesBean) {
        if (serverActiveCodesBean != null) {
            // Set from every response, so the page count from the latest response bounds the next
            // load-more.
            maxPage = serverActiveCodesBean.getMaxPage();
            if (serverActiveCodesBean.getAll() != null) {
                activecodeBeans.addAll(serverActiveCodesBean.getAll());
                activeCodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // Undoes the increment from onLoadmore so the failed page is asked for again, while page 1
        // stays as is. For example, if loading page 3 fails, currentPage returns to 2 and the next
        // load-more requests 3 again.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed loads so none runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
