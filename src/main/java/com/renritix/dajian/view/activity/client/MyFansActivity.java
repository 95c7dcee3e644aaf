/*
 * Lists the user's fans page by page in a pull-to-refresh RecyclerView, using the same flow of
 * loading dialog, one-second delay, then presenter request. Tapping a fan's focus-state button
 * follows back only when that fan's status is 2. A successful follow reloads everything from page
 * 1 so the new state shows. loadingMore marks an in-flight load-more so onFail rolls back the page
 * only for that case.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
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
import com.renritix.dajian.adapter.client.FanAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.FansBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.FansView;
import com.renritix.dajian.presenter.client.FocusView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的粉丝，下拉刷新、上拉加载；未回关的粉丝可点“关注”回关
 */
public class MyFansActivity extends BaseActivity implements FansView, FocusView, SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @Inject
    ClientPresenter clientPresenter;

    private SpringView springView_fans;
    private RecyclerView recyclerView_fans;
    private FanAdapter fanAdapter;
    /**
     * Shared with fanAdapter, so each change here is followed by notifyDataSetChanged.
     */
    private List<FansBean.FanBean> fans;
    /**
     * currentPage starts at 1, and maxPage stays 0 until the first response.
     */
    private int currentPage = 1;
    private int maxPage;
    /**
     * Set only during a load-more request, so onFail knows to undo the page increment.
     */
    private boolean loadingMore;
    /**
     * Carries the delayed loads. onDestroy removes them.
     */
    private final Handler handler = new Handler();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFansActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initView() {
        setTitleLayout("我的粉丝");
        springView_fans = (SpringView) findViewById(R.id.springView_fans);
        recyclerView_fans = (RecyclerView) findViewById(R.id.recyclerView_fans);
        fans = new ArrayList<>();

        springView_fans.setHeader(new DefaultHeader(this));
        springView_fans.setFooter(new DefaultFooter(this));
        springView_fans.setListener(this);

        fanAdapter = new FanAdapter(R.layout.adapter_fan, fans);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_fans.getParent(), false);
        fanAdapter.setEmptyView(emptyView);
        fanAdapter.setOnItemChildClickListener(this);
        recyclerView_fans.setAdapter(fanAdapter);
        recyclerView_fans.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_fans.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The first load goes through the same delayed refresh path.
        onRefresh();
    }

    private void getAllFans() {
        clientPresenter.getAllFans(MyApplication.getInstance().getToken(), "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation before the request, leaving the loading dialog as the
                // only indicator.
                springView_fans.onFinishFreshAndLoad();
                fans.clear();
                fanAdapter.notifyDataSetChanged();
                currentPage = 1;
                // Reset so a failed refresh does not move currentPage below 1.
                loadingMore = false;
                getAllFans();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_fans.onFinishFreshAndLoad();
                // Example: with currentPage 1 and maxPage 1, nothing is requested, so the toast
                // shows and the dialog is dismissed here.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getAllFans();
                } else {
                    Toasty.info(MyFansActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 状态 2：对方关注了我，我还没关注对方，点击回关
        if (view.getId() == R.id.textView_focusState && fans.get(position).getStatus() == 2) {
            // Sends the fan's id as a string to follow that fan back.
            clientPresenter.addFocus(MyApplication.getInstance().getToken(), "" + fans.get(position).getId(), "0", this);
        }
    }

    @Override
    public void getAllFansSuc(FansBean fansBean) {
        DialogUtil.dismissDialog();
        // Cleared before the null check, so a null response still ends the load-more state.
        loadingMore = false;
        if (fansBean == null) return;
        maxPage = fansBean.getMaxPage();
        if (fansBean.getList() != null) {
            fans.addAll(fansBean.getList());
            fanAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void focusSuc() {
        Toasty.success(this, "关注成功").show();
        // Reloads from page 1 rather than patching the one row.
        onRefresh();
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending delayed loads so none run after destruction.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
