/*
 * Shows a searchable, paged list of direct merchants for a time range taken from the launching
 * Intent, using the same layout as the channel list. initView wires the search box, recycler and
 * pull-to-refresh container, reads the range and requests page 1; getServerDirectMerchantsSuc
 * appends each returned page to the list backing the adapter, and getServerDirectMerchantsFail
 * rolls the page back. Text changes only store the keyword, while submit and the pull-down gesture
 * reset to page 1 and clear the list, and the pull-up gesture advances the page within maxPage.
 * keyword, pageIndex and maxPage are shared by all of these paths.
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

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.ServerDirectMerchantAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerDirectMerchantsBean;
import com.renritix.dajian.presenter.server.ServerDirectMerchantView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServerDirectMerchantsActivity extends BaseActivity implements SpringView.OnFreshListener,
        SearchView.OnQueryTextListener,ServerDirectMerchantView{
    private SearchView searchView_servers;
    private RecyclerView recyclerView_servers;
    private SpringView springView_servers;
    /**
     * Starts empty and is kept across refresh and load-more, so those reload using the last typed
     * or submitted text.
     */
    private String keyword = "";
    /**
     * 1-based page sent with each request; it is never set below 1.
     */
    private int pageIndex = 1;
    /**
     * Runs the one-second delayed refresh and load-more work on the main thread; emptied in
     * onDestroy.
     */
    private final Handler handler = new Handler();
    @Inject
    ServerPresenter serverPresenter;
    /**
     * Passed to the adapter in initRecycler, which holds this instance, so it must be cleared and
     * refilled in place.
     */
    private List<ServerDirectMerchantsBean.InfoBean> merchants;
    private ServerDirectMerchantAdapter merchantAdapter;
    /**
     * 0 until the first non-null response, so a load-more before then shows the no-more-data
     * toast.
     */
    private int maxPage;
    private int startTime;
    private int endTime;

    /**
     * These extra keys must match the ones initView reads back.
     */
    public static void start(Context from, int startTime,int endTime){
        Intent intent = new Intent(from, ServerDirectMerchantsActivity.class);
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
        setTitleLayout(getString(R.string.directSellers));
        merchants = new ArrayList<>();

        searchView_servers = findViewById(R.id.searchView_servers);
        // A failed reflective lookup leaves the search box with its default background.
        diySearchView(searchView_servers);
        searchView_servers.setOnQueryTextListener(this);
        recyclerView_servers = findViewById(R.id.recyclerView_servers);
        springView_servers = findViewById(R.id.springView_servers);

        initRecycler();
        initSpringView();

        // 0 is used when the Intent carries no extra.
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
        merchantAdapter = new ServerDirectMerchantAdapter(R.layout.adapter_server_direct_merchant, merchants);
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_servers.getParent(), false);
        merchantAdapter.setEmptyView(view);
        recyclerView_servers.setAdapter(merchantAdapter);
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
                Class<?> argClass = searchView.getClass();
                // mSearchPlate是SearchView父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                ownField.setAccessible(true);
                View mView = (View) ownField.get(searchView);
                // Colour 0 is fully transparent.
                mView.setBackgroundColor(0);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取直营商户列表
     */
    private void getData() {
        // Example: startTime 100, keyword "" and page 1 send "100", "" and "1"; the result comes
        // back through this activity's view callbacks.
        serverPresenter.getServerDirectMerchants(MyApplication.getInstance().getToken(),startTime+"",endTime+"",keyword,pageIndex+"",
                ServerDirectMerchantsActivity.this);
    }



    /**
     * 更新数据
     */
    private void notifyDataChange(List<ServerDirectMerchantsBean.InfoBean> merchantEntities) {
        // Appends, so successive pages accumulate; submit and refresh clear the list before their
        // fetch.
        this.merchants.addAll(merchantEntities);
        merchantAdapter.notifyDataSetChanged();
    }

    /**
     * 获取keyword
     *
     * @param newText s
     * @return false
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text resets the keyword, so clearing the box shows the full list again.
        if (!TextUtils.isEmpty(newText)) {
            keyword = newText;
        } else {
            keyword = "";
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Paging is reset and the list cleared before the fetch, so results for the new query are
        // not mixed with pages of the previous one.
        keyword = query;
        pageIndex = 1;
        merchants.clear();
        merchantAdapter.notifyDataSetChanged();
        getData();
        return false;
    }

    @Override
    public void getServerDirectMerchantsSuc(ServerDirectMerchantsBean merchantsBean) {
        // Null responses and empty pages leave the list unchanged; maxPage updates for any
        // non-null response.
        if (merchantsBean != null){
            maxPage = merchantsBean.getMaxPage();
            if (merchantsBean.getInfo().size()>0){
                notifyDataChange(merchantsBean.getInfo());
            }
        }

    }

    @Override
    public void getServerDirectMerchantsFail(String error) {
        // Undoes the load-more increment so a retry asks for the same page.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Toasty.error(ServerDirectMerchantsActivity.this,error).show();
    }





    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes the header animation before reloading from page 1; the reload completes
                // later through the callbacks.
                springView_servers.onFinishFreshAndLoad();                 //关闭刷新或加载界面
                pageIndex = 1;
                merchants.clear();
                merchantAdapter.notifyDataSetChanged();
                getData();

            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_servers.onFinishFreshAndLoad();                 //关闭刷新或加载界面
                // Example: with maxPage 2 and pageIndex 2 the toast shows; with pageIndex 1 it
                // becomes 2 and page 2 is fetched.
                if (pageIndex < maxPage) {

                    pageIndex++;                                            //页面角标自加
                    getData();                                                //重新获取数据
                } else {
                    Toasty.info(ServerDirectMerchantsActivity.this, getString(R.string.no_more_data)).show();
                }

            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending delayed runnables so they cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
