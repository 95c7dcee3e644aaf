/*
 * Lists indirect merchants for a time range, with keyword search and paging, in a RecyclerView
 * wrapped by a SpringView. initView reads the range, makes the search plate transparent, attaches
 * the listeners, builds the list and pull controls, and requests page 1. Typed text only changes
 * the stored keyword. A submit fetches at once, and pull-down or pull-up fetches after one second
 * on the handler. The presenter's reply appends rows through the Suc callback, the Fail callback
 * undoes a page step, and onDestroy clears any pending delayed run.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.renritix.dajian.adapter.ServerIndirectMerchantAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerIndirectMerchantsBean;
import com.renritix.dajian.presenter.server.ServerIndirectMerchantView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * des：间接商家管理
 */
public class ServerIndirectMerchantsActivity extends BaseActivity
        implements SpringView.OnFreshListener, SearchView.OnQueryTextListener, ServerIndirectMerchantView {
    /**
     * Set by the dependency injector before it is used; getData calls it already from initView.
     */
    @Inject
    ServerPresenter serverPresenter;
    private RecyclerView recyclerView_servers;
    private SpringView springView_servers;
    private SearchView searchView_servers;
    private ServerIndirectMerchantAdapter merchantAdapter;
    /**
     * The adapter's own backing list; it is only cleared and appended in place, so the adapter
     * keeps showing it.
     */
    private List<ServerIndirectMerchantsBean.MerchantListBean> merchantList;
    /**
     * Empty at first, so page 1 is fetched without a filter; later refreshes and load-mores send
     * whatever was typed or submitted last.
     */
    private String keyword = "";
    private final Handler handler = new Handler();
    /**
     * pageIndex is the 1-based page last requested. maxPage is 0 until the first successful reply,
     * so a load-more before then only shows the no-more-data toast.
     */
    private int pageIndex = 1, maxPage, startTime, endTime;

    /**
     * Passes the range as int extras; initView reads them back, with 0 for a missing key.
     */
    public static void start(Context context, int startTime, int endTime) {
        Intent starter = new Intent(context,
                ServerIndirectMerchantsActivity.class);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        // This layout is shared with the channel screen, so the view ids below are the same ones.
        return R.layout.activity_recommended_servers;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.indirectSellers));
        startTime = getIntent().getIntExtra("startTime", 0);
        endTime = getIntent().getIntExtra("endTime", 0);
        merchantList = new ArrayList<>();
        searchView_servers = (SearchView) findViewById(R.id.searchView_servers);
        // Cosmetic only: it hides the search plate background before the listener is attached.
        diySearchView(searchView_servers);
        searchView_servers.setOnQueryTextListener(this);
        recyclerView_servers = (RecyclerView) findViewById(R.id.recyclerView_servers);
        springView_servers = (SpringView) findViewById(R.id.springView_servers);

        initRecycler();
        initSpringView();
        getData();
    }

    private void initSpringView() {
        //创建Header和Footer
        springView_servers.setHeader(new DefaultHeader(this));
        springView_servers.setFooter(new DefaultFooter(this));
        springView_servers.setListener(this);
    }

    private void initRecycler() {
        // Built over merchantList, so the list's contents are what the rows show.
        merchantAdapter = new ServerIndirectMerchantAdapter(R.layout.adapter_server_indirect_merchant, merchantList);
        // The parent only gives layout params, since attach is false; the adapter shows this view
        // while the list is empty.
        View view = getLayoutInflater()
                .inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_servers.getParent(), false);
        merchantAdapter.setEmptyView(view);
        recyclerView_servers.setAdapter(merchantAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView_servers.setLayoutManager(manager);
        recyclerView_servers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void diySearchView(SearchView searchView) {
        if (searchView != null) {
            try {  //--拿到字节码
                // Any exception while looking up or reading the private plate field is caught and
                // printed, so the screen still opens with the default background.
                Class<?> argClass = searchView.getClass();
                //--指定某个私有属性,mSearchPlate是搜索框父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                //--打开私有访问
                ownField.setAccessible(true);
                View mView = (View) ownField.get(searchView);
                //--设置背景
                mView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text resets the keyword to "", so clearing the box removes the filter.
        // Returning false keeps the SearchView's default handling.
        if (!TextUtils.isEmpty(newText)) {
            keyword = newText;
        } else {
            keyword = "";
        }
        return false;
    }

    private void getData() {
        // Sends the token, start, end, keyword and page as strings, with this activity as the view
        // that takes the reply.
        serverPresenter.getServerIndirectMerchants(
                MyApplication.getInstance().getToken(), startTime + "", endTime + "", keyword, pageIndex + "",
                this);
    }

    private void notifyDataChange(List<ServerIndirectMerchantsBean.MerchantListBean> list) {
        // Adds the page after the rows already shown instead of replacing them.
        merchantList.addAll(list);
        merchantAdapter.notifyDataSetChanged();
    }

    @Override
    public void getServerIndirectMerchantsSuc(ServerIndirectMerchantsBean entity) {
        // maxPage follows every successful reply, even an empty one; only non-empty pages are
        // appended.
        if (entity != null) {
            maxPage = entity.getMaxPage();
            if (entity.getMerchant_list().size() > 0) {
                notifyDataChange(entity.getMerchant_list());
            }
        }
    }

    @Override
    public void getServerIndirectMerchantsFail(String error) {
        // A failed next page is asked for again on the next pull.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Toasty.error(this, error).show();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Runs a new search at once: page 1, old rows cleared so results for the previous keyword
        // vanish, then a fetch. Returning false lets the SearchView also apply its default submit
        // handling.
        keyword = query;
        pageIndex = 1;
        merchantList.clear();
        merchantAdapter.notifyDataSetChanged();
        getData();
        return false;
    }

    @Override
    public void onRefresh() {
        // After a one-second wait it closes the header and footer, goes back to page 1, empties
        // the rows and fetches with the stored keyword.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_servers.onFinishFreshAndLoad();
                pageIndex = 1;
                merchantList.clear();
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
                // The header and footer are closed first, so the pull animation ends whether or
                // not a page is fetched.
                springView_servers.onFinishFreshAndLoad();
                // Fetches only while pageIndex < maxPage, the page count of the last reply.
                // Otherwise it shows the no-more-data toast.
                if (pageIndex < maxPage) {
                    pageIndex++;
                    getData();
                } else Toasty.info(ServerIndirectMerchantsActivity.this, getString(R.string.no_more_data)).show();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes all pending callbacks, so no delayed pull action runs after
        // destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
