/*
 * Shows a paged list of income records for a time range passed in the launching Intent, appending
 * each page the presenter returns to a list the adapter displays. initView reads the range, builds
 * the recycler and pull-to-refresh container, then requests page 1, and the presenter answers
 * through getIncomeListSuc or getIncomeListFail. Pull-down and pull-up gestures run after a
 * one-second delay on a shared Handler, reset or advance currentPage, and fetch again. currentPage
 * and maxPage are shared by the gesture handlers and the callbacks, so a failed fetch rolls the
 * page back and the next load-more asks for the same page.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.ServerChannelIncomeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerChannelIncomeDetailsBean;
import com.renritix.dajian.presenter.server.ServerChannelIncomeListView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerChannelIncomeListActivity extends BaseActivity implements SpringView.OnFreshListener,
        ServerChannelIncomeListView {
    private RecyclerView recyclerView_incomeList;
    private SpringView springView_incomeList;
    @Inject
    ServerPresenter serverPresenter;
    private ServerChannelIncomeAdapter serverChannelIncomeAdapter;        //收益列表的适配器
    /**
     * The same list instance is handed to the adapter in initRecycler, so it must be cleared and
     * refilled in place rather than reassigned.
     */
    private List<ServerChannelIncomeDetailsBean.InfoBean> incomeEntities;        //已加载的收益
    /**
     * Last page number reported by the server; it stays 0 until the first non-null response, so a
     * load-more before then shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * 1-based page index sent with each request; refresh resets it to 1 and load-more raises it
     * only while it is below maxPage.
     */
    private int currentPage=1;
    /**
     * Runs the delayed refresh and load-more work on the main thread; its queue is emptied in
     * onDestroy.
     */
    private final Handler handler = new Handler();
    /**
     * Range bounds sent as strings with each request; read from the Intent, with 0 when the extra
     * is absent.
     */
    private int startTime;
    private int endTime;

    /**
     * Stores the range under the "startTime" and "endTime" keys that initView reads back.
     */
    public static void start(Context from, int startTime, int endTime) {
        Intent intent = new Intent(from, ServerChannelIncomeListActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        from.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);                                //Dagger的依赖注入
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_income_list;
    }

    @Override
    protected void initView() {
        // Read before getData below, which is the first step that sends these values.
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        setTitleLayout(getResources().getString(R.string.spreadServer));
        // Created before initRecycler because the adapter is built around this list instance.
        incomeEntities = new ArrayList<>();                          //初始化收益集合
        recyclerView_incomeList = findViewById(R.id.recyclerView_incomeList);
        springView_incomeList = findViewById(R.id.springView_incomeList);

        initRecycler();                                              //初始化recycler布局
        initSpringView();
        getData();                                                   //获取收益列表数据
    }

    private void initSpringView() {
        springView_incomeList.setHeader(new DefaultHeader(this));
        springView_incomeList.setFooter(new DefaultFooter(this));
        springView_incomeList.setListener(this);                     //设置刷新加载监听
    }

    /**
     * 获取收益列表
     */
    private void getData() {
        // Numbers go out as decimal strings, e.g. startTime 1500 and currentPage 2 become "1500"
        // and "2"; the result comes back to this activity through its view callbacks.
        serverPresenter.getServerChannelIncomes(MyApplication.getInstance().getToken(), startTime + "", endTime + ""
                , currentPage + "", ServerChannelIncomeListActivity.this);
    }

    /**
     * 初始化Recycler布局
     */
    private void initRecycler() {
        serverChannelIncomeAdapter = new ServerChannelIncomeAdapter(R.layout.adapter_server_channel_income, incomeEntities);
        // Inflated against the recycler's parent for layout params but not attached; the adapter
        // shows it while the list has no items.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_incomeList.getParent(), false);
        serverChannelIncomeAdapter.setEmptyView(view);
        recyclerView_incomeList.setAdapter(serverChannelIncomeAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_incomeList.setLayoutManager(linearLayoutManager);
        recyclerView_incomeList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void getIncomeListSuc(ServerChannelIncomeDetailsBean serverChannelIncomeEntity) {
        // A null response or an empty page leaves the list untouched, while maxPage is updated for
        // any non-null response.
        if (serverChannelIncomeEntity != null) {
            maxPage = serverChannelIncomeEntity.getMaxPage();
            if (serverChannelIncomeEntity.getInfo().size() > 0) {
                notifyDataChange(serverChannelIncomeEntity.getInfo());
            }
        }

    }

    @Override
    public void getIncomeListFail(String error) {
        // Undoes the increment made by load-more so the next attempt requests the same page again;
        // page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, error).show();
    }
    /**
     * 更新数据
     */
    private void notifyDataChange(List<ServerChannelIncomeDetailsBean.InfoBean> serverChannelIncomeEntities) {
        // Appends rather than replaces, so pages accumulate in request order; refresh clears the
        // list before its fetch.
        incomeEntities.addAll(serverChannelIncomeEntities);
        serverChannelIncomeAdapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes the header animation first; the reload then finishes later through the
                // presenter callbacks.
                springView_incomeList.onFinishFreshAndLoad();
                currentPage = 1;
                // Clearing and notifying before getData makes page 1 replace the old pages instead
                // of being appended after them.
                incomeEntities.clear();
                serverChannelIncomeAdapter.notifyDataSetChanged();
                getData();
            }
        }, 1000);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_incomeList.onFinishFreshAndLoad();                 //关闭刷新或加载界面
                // Example: with maxPage 3 and currentPage 3 no request is made and the toast
                // shows; with currentPage 2 it becomes 3 and page 3 is fetched.
                if (currentPage < maxPage) {
                    currentPage++;                                            //页面角标自加
                    getData();                                                //重新获取数据
                } else {
                    Toasty.info(ServerChannelIncomeListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending delayed runnables so they cannot touch views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
