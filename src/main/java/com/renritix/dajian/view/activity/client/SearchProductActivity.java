/*
 * Searches products by keyword near the device location, with paged results and a short saved
 * search history. initView wires up the pull-to-refresh container, the result list and the history
 * grid, which is loaded from shared preferences as a JSON string list. Submitting a query stores
 * it in the history and calls onRefresh, which after a one-second delay clears the results and
 * requests page 1; onLoadmore requests the next page while currentPage is below maxPage. The
 * presenter answers through getProducts, which appends results and hides the history, or through
 * onFail, which rolls back the page counter.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.HistorySearchAdapter;
import com.renritix.dajian.adapter.seller.ProductAdapter;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ProductBean;
import com.renritix.dajian.entity.client.ProductListBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ProductView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchProductActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ProductView, SpringView.OnFreshListener, SearchView.OnQueryTextListener {
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.textView_cancle)
    TextView textView_cancle;
    @BindView(R.id.linearLayou_history)
    LinearLayout linearLayou_history;
    @BindView(R.id.recyclerView_historySearch)
    RecyclerView recyclerView_historySearch;
    @BindView(R.id.textView_clearHistory)
    TextView textView_clearHistory;
    @BindView(R.id.recyclerView_products)
    RecyclerView recyclerView_products;
    @BindView(R.id.springView_products)
    SpringView springView_products;
    List<String> historySearch;
    HistorySearchAdapter historySearchAdapter;
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Current search term; it starts empty, is replaced on each submitted query or tapped history
     * entry, and is reused by every page request.
     */
    String keyword = "";
    /**
     * 1-based page last requested; it is compared with maxPage from the latest response to decide
     * whether load-more may ask for another page.
     */
    int currentPage = 1;
    int maxPage;
    /**
     * Runs the delayed refresh and load-more requests; onDestroy removes its pending runnables so
     * none of them fire after the screen is gone.
     */
    private final Handler handler = new Handler();
    /**
     * This list is shared with productAdapter, so clearing or appending here, followed by
     * notifyDataSetChanged, updates the list on screen.
     */
    List<ProductBean> productBeans;
    ProductAdapter productAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        // productBeans must exist before initRecycler runs, because that method hands this same
        // list to the adapter.
        productBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        // getHistoryData leaves historySearch non-null in every branch, which the submit and clear
        // handlers rely on.
        getHistoryData();
        searchView.setOnQueryTextListener(this);
        textView_cancle.setOnClickListener(this);
        textView_clearHistory.setOnClickListener(this);
    }

    private void initHistoryRecyclerView() {
        historySearchAdapter = new HistorySearchAdapter(R.layout.adapter_history_search, historySearch);
        historySearchAdapter.setOnItemClickListener(this);
        recyclerView_historySearch.setAdapter(historySearchAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView_historySearch.setLayoutManager(layoutManager);
    }

    private void getHistoryData() {
        String historySearchJson = ToolSp.get(this, CommonConstan.APP_INFO, CommonConstan.HISTORY_SEARCH, "");
        // Missing or empty stored JSON, or JSON that parses to a null or empty list, all fall back
        // to a new empty list with the history section hidden; in that case historySearchAdapter
        // is not created.
        if (!TextUtil.isEmptyString(historySearchJson)) {
            historySearch = JsonConvert.parseJsonArrayWithGson(historySearchJson, new TypeToken<List<String>>() {
            }.getType());
            if (historySearch != null && historySearch.size() > 0) {
                linearLayou_history.setVisibility(View.VISIBLE);
                initHistoryRecyclerView();
                historySearchAdapter.notifyDataSetChanged();
            } else {
                historySearch = new ArrayList<>();
                linearLayou_history.setVisibility(View.GONE);
            }

        } else {
            historySearch = new ArrayList<>();
            linearLayou_history.setVisibility(View.GONE);
        }

    }

    private void initRecycler() {
        productAdapter = new ProductAdapter(R.layout.adapter_product, productBeans);
        View view = getLayoutInflater().inflate(R.layout.layout_emptyview2, (ViewGroup) recyclerView_products.getParent(), false);
        productAdapter.setEmptyView(view);
        productAdapter.setOnItemClickListener(this);
        recyclerView_products.setAdapter(productAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_products.setLayoutManager(layoutManager);
        recyclerView_products.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_products.setListener(this);
        springView_products.setHeader(new DefaultHeader(this));
        springView_products.setFooter(new DefaultFooter(this));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_search_product;
    }

    private void getSearchList() {
        // Longitude, latitude and page number go to the presenter as strings; for example, page 2
        // becomes "2".
        clientPresenter.getSearchList(MyApplication.getInstance().getToken(), MyApplication.longitude + "", MyApplication.latitude + "", keyword,currentPage+"", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_cancle:
                finish();
                break;
            case R.id.textView_clearHistory:
                // The empty list is written back to preferences so the history also stays cleared
                // on the next launch.
                historySearch.clear();
                ToolSp.put(this,CommonConstan.APP_INFO,CommonConstan.HISTORY_SEARCH, JsonConvert.GsonString(historySearch) );
                historySearchAdapter.notifyDataSetChanged();
                linearLayou_history.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HistorySearchAdapter){
            keyword = historySearch.get(position);
            // Passing true submits the query, so tapping a history entry runs onQueryTextSubmit,
            // which records the entry in history again and starts a fresh search.
            searchView.setQuery(keyword,true);
            searchView.clearFocus();
        }else if (adapter instanceof ProductAdapter){
            // Show type 1 opens a shop detail using the item's id, and type 2 opens a group-buy
            // detail using its purchase's id; any other value does nothing.
            int type = productBeans.get(position).getShowtype() ;
            if (type == 1) {
                ShopDetailActivity.start(this, productBeans.get(position).getId() + "");
            } else if (type ==2 ){
                ClientGroupbuyDetailActivity.start(this, productBeans.get(position).getPurchase().getId() + "");
            }
        }
    }

    @Override
    public void getProducts(ProductListBean productListBean) {
        DialogUtil.dismissDialog();
        if (productListBean != null) {
            linearLayou_history.setVisibility(View.GONE);
            // Every response overwrites maxPage and appends its results. A refresh gets a replaced
            // list only because onRefresh cleared productBeans before asking.
            maxPage = productListBean.getMaxPage();
            List<ProductBean> beans = productListBean.getMerchant_list();
            if (beans != null) {
                productBeans.addAll(beans);
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String respond) {
        DialogUtil.dismissDialog();
        // A failed page request undoes the increment made in onLoadmore, so the next load-more
        // asks for the same page again; for example, a failure on page 2 sets currentPage back to
        // 1. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, respond).show();
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Stops the spring view's refresh or load indicator before the request starts; the
                // loading dialog stays up until the response or failure dismisses it.
                springView_products.onFinishFreshAndLoad();
                productBeans.clear();
                productAdapter.notifyDataSetChanged();
                currentPage = 1;
                getSearchList();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                springView_products.onFinishFreshAndLoad();
                // Example: with maxPage 3, pages 2 and 3 are requested in turn. At currentPage 3
                // no request is made, and the dialog is dismissed here because no callback will do
                // it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getSearchList();
                } else {
                    DialogUtil.dismissDialog();
                    Toasty.info(SearchProductActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (TextUtil.isEmptyString(query)){
            Toasty.error(this,"请输入搜索内容").show();
            return true ;
        }
        this.keyword = query ;
        // Once the history holds three or more entries, the oldest is dropped before appending;
        // from [a, b, c], a search for d gives [b, c, d]. Repeated terms are not checked, so
        // searching for a twice stores it twice.
        if (historySearch.size()>2 ){
            historySearch.remove(0);
            historySearch.add(query);
        }else {
            historySearch.add(query);
        }
        ToolSp.put(this,CommonConstan.APP_INFO,CommonConstan.HISTORY_SEARCH,JsonConvert.GsonString(historySearch) );
        // The adapter exists only when the history was non-empty at startup; without it, the list
        // and preferences still change but no grid is updated.
        if (historySearchAdapter != null) {
            historySearchAdapter.notifyDataSetChanged();
        }
        searchView.clearFocus();
        onRefresh();
        return true ;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
