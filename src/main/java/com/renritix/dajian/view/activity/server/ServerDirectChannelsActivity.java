/*
 * Shows a searchable, paged list of direct channels for a time range taken from the launching
 * Intent. initView wires the search box, recycler and pull-to-refresh container, reads the range,
 * then requests page 1 with an empty keyword; results arrive through getServerDirectChannlesSuc
 * and are appended to the list backing the adapter. Typing only stores the keyword, while
 * submitting, pulling down or pulling up resets or advances pageIndex and fetches again. keyword,
 * pageIndex and maxPage are shared by all these paths, and onLoadMoreRequested and the footer's
 * onLoadmore apply the same page bound.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.ServerDirectChannelAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerDirectChannelsBean;
import com.renritix.dajian.presenter.server.ServerDirectChannelView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerDirectChannelsActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        SearchView.OnQueryTextListener, ServerDirectChannelView,SpringView.OnFreshListener{
    private SearchView searchView_servers;
    private RecyclerView recyclerView_servers;
    /**
     * Starts empty and persists across refresh and load-more, so those reload with the last typed
     * or submitted text.
     */
    private String keyword = "";
    /**
     * 1-based page number; reset to 1 by submit and refresh, raised only while below maxPage, and
     * lowered again when a fetch fails.
     */
    private int pageIndex = 1;
    private final Handler handler = new Handler();

    @Inject
    ServerPresenter serverPresenter;
    /**
     * Last page number from the latest non-null response; 0 until then, so any load-more before
     * the first response ends in the no-more-data toast.
     */
    private int maxPage;
    private ServerDirectChannelAdapter serverAdapter;
    /**
     * Backing list shared with the adapter; it is mutated in place so the adapter keeps seeing the
     * current items.
     */
    private List<ServerDirectChannelsBean.InfoBean> serverEntities;
    private SpringView springView_servers;
    private int startTime;
    private int endTime;

    /**
     * Passes the range under "startTime" and "endTime", the keys initView reads.
     */
    public static void start(Context from,int startTime,int endTime){
        Intent intent = new Intent(from,ServerDirectChannelsActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        from.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_recommended_servers;
    }

    @Override
    protected void initView() {

        setTitleLayout(getResources().getString(R.string.directServers));
        serverEntities = new ArrayList<>();
        searchView_servers = findViewById(R.id.searchView_servers);
        // If the reflective lookup fails, the search box simply keeps its default background.
        diySearchView(searchView_servers);
        searchView_servers.setOnQueryTextListener(this);
        recyclerView_servers = findViewById(R.id.recyclerView_servers);
        springView_servers = findViewById(R.id.springView_servers);

        initRecycler();
        initSpringView();

        // Read after the views are set up but before getData, the first step that needs the range.
        startTime = getIntent().getIntExtra("startTime",0);
        endTime = getIntent().getIntExtra("endTime",0);
        getData();


    }

    private void initSpringView() {
        springView_servers.setHeader(new DefaultHeader(this));
        springView_servers.setFooter(new DefaultFooter(this));
        springView_servers.setListener(this);
    }


    /**
     * 初始化Recycler布局
     */
    private void initRecycler() {
        serverAdapter = new ServerDirectChannelAdapter(R.layout.adapter_server_direct_channel, serverEntities);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_servers.getParent(), false);
        serverAdapter.setEmptyView(view);
        recyclerView_servers.setAdapter(serverAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_servers.setLayoutManager(linearLayoutManager);
        recyclerView_servers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }


    /**
     * 去除SearchView的白色背景
     * @param searchView
     */
    private void diySearchView(SearchView searchView){
        if(searchView!=null){
            try{
                // getDeclaredField searches only the runtime class itself, not its superclasses,
                // so a SearchView subclass or a platform build without this field throws and lands
                // in the catch.
                Class<?> argClass = searchView.getClass();
                // mSearchPlate是SearchView父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                ownField.setAccessible(true);
                View mView = (View) ownField.get(searchView);
                // Colour 0 is fully transparent, which removes the plate's background.
                mView.setBackgroundColor(0);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取keyword
     *
     * @param newText s
     * @return false
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text resets the keyword, so clearing the box requests the full list next time.
        if (!TextUtils.isEmpty(newText)) {
            keyword = newText;
        } else {
            keyword = "";
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Paging is reset and old results cleared before the fetch, so page 1 of the new search
        // replaces the list rather than extending it.
        keyword = query;
        pageIndex = 1;
        serverEntities.clear();
        serverAdapter.notifyDataSetChanged();
        getData();
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        if (pageIndex < maxPage) {
            pageIndex++;
            getData();
        } else {
            Toasty.info(this, getString(R.string.no_more_data)).show();
        }
        // Called on both branches so the adapter's loading footer always ends, even though the
        // fetch itself completes later.
        serverAdapter.loadMoreComplete();
    }

    private void getData() {
        // Example: keyword "abc" on page 2 sends "abc" and "2"; the times and the page go out as
        // decimal strings.
        serverPresenter.getServerDirectChannels(MyApplication.getInstance().getToken()
                , startTime + "", endTime + "", keyword, pageIndex + "", this);
    }
    @Override
    public void getServerDirectChannlesSuc(ServerDirectChannelsBean directChannlesBean) {
        // Null responses and empty pages leave the list as it is; maxPage updates from any
        // non-null response.
        if (directChannlesBean != null) {
            maxPage = directChannlesBean.getMaxPage();
            if (directChannlesBean.getInfo().size() > 0) {
                notifyDataChange(directChannlesBean.getInfo());
            }
        }
    }

    @Override
    public void getServerDirectChannlesFail(String error) {
        // Rolls back the increment from load-more so the failed page is requested again next time.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Toasty.error(ServerDirectChannelsActivity.this, error).show();
    }


    /**
     * 更新数据
     *
     * @param serverEntityList serverEntityList
     */
    private void notifyDataChange(List<ServerDirectChannelsBean.InfoBean> serverEntityList) {
        serverEntities.addAll(serverEntityList);
        serverAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the header animation first; the reload from page 1 finishes later through
                // the presenter callbacks.
                springView_servers.onFinishFreshAndLoad();
                serverEntities.clear();
                serverAdapter.notifyDataSetChanged();
                pageIndex = 1;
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
                springView_servers.onFinishFreshAndLoad();                 //关闭刷新或加载界面
                // Example: with maxPage 4 and pageIndex 4 only the toast shows; with pageIndex 3
                // it moves to 4 and that page is fetched.
                if (pageIndex < maxPage) {
                    pageIndex++;                                            //页面角标自加
                    getData();                                                //重新获取数据
                } else {
                    Toasty.info(ServerDirectChannelsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed runnables so none runs against views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
