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
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.FosaleActivecodeAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.channel.ActivecodeBean;
import com.renritix.dajian.entity.channel.ServerActiveCodesBean;
import com.renritix.dajian.event.RefreshActivecodeNUmberEvent;
import com.renritix.dajian.presenter.server.ServerActiveCodeView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.server.ServerBatchTransportActivecodeActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 激活码 - 未售出，每个激活码可单独转让
 */
public class ForSaleActiveCodesFragment extends BaseFragment implements ServerActiveCodeView, SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemChildClickListener {

    //未售出的激活码，与 ServerActiveCodesActivity 查询数量时的类型相同
    private static final String TYPE_FOR_SALE = "1";

    @Inject
    ServerPresenter serverPresenter;

    private SpringView springView_activeCodes;
    private RecyclerView recyclerView_activeCodes;
    private FosaleActivecodeAdapter fosaleActivecodeAdapter;
    private List<ActivecodeBean> activecodeBeans;

    private int currentPage = 1;
    private int maxPage;

    public static ForSaleActiveCodesFragment newInstance() {
        return new ForSaleActiveCodesFragment();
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
        EventBus.getDefault().register(this);
        springView_activeCodes = (SpringView) view.findViewById(R.id.springView_activeCodes);
        recyclerView_activeCodes = (RecyclerView) view.findViewById(R.id.recyclerView_activeCodes);
        activecodeBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
    }

    private void initRecycler() {
        fosaleActivecodeAdapter = new FosaleActivecodeAdapter(R.layout.adapter_forsale_activecode, activecodeBeans);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_activeCodes.getParent(), false);
        fosaleActivecodeAdapter.setEmptyView(emptyView);
        fosaleActivecodeAdapter.setOnItemChildClickListener(this);
        recyclerView_activeCodes.setAdapter(fosaleActivecodeAdapter);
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
        getActiveCodes();
    }

    /**
     * 查询未售出的激活码
     */
    private void getActiveCodes() {
        serverPresenter.getServerActiveCodes(MyApplication.getInstance().getToken(), TYPE_FOR_SALE, currentPage + "", this);
    }

    /**
     * 重新加载第一页
     */
    private void reload() {
        activecodeBeans.clear();
        fosaleActivecodeAdapter.notifyDataSetChanged();
        currentPage = 1;
        getActiveCodes();
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_activeCodes.onFinishFreshAndLoad();
                reload();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_activeCodes.onFinishFreshAndLoad();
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
            maxPage = serverActiveCodesBean.getMaxPage();
            if (serverActiveCodesBean.getAll() != null) {
                activecodeBeans.addAll(serverActiveCodesBean.getAll());
                fosaleActivecodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //转让单个激活码，数量固定为1
        if (view.getId() == R.id.textView_transport) {
            ServerBatchTransportActivecodeActivity.start(getAttachActivity(), 1, activecodeBeans.get(position).getActiveCode(), 1);
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }

    /**
     * 转让激活码后(type 1)或领取激活码后(type 2)刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshActiveCodes(RefreshActivecodeNUmberEvent event) {
        if (mHasLoadedData) {
            reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
