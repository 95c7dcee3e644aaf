/*
 * Shows one category's products as a paged vertical list with pull-to-refresh and load-more, and
 * opens a detail screen when a row is tapped. The category id and title come from the Intent built
 * by start. Refresh and load-more each show a loading dialog, wait one second on the handler, then
 * ask the injected ClientPresenter for a page. The reply arrives in getCatageryProductsSuc or
 * getCatageryProductsFail, which append rows or step the page back. productBeans is shared with
 * the adapter, so it is changed in place and the adapter is then notified.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.ProductAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.CatageryProductsBean;
import com.renritix.dajian.entity.client.ProductBean;
import com.renritix.dajian.presenter.client.CatageryProductView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SecondCatageryProductActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, CatageryProductView, SpringView.OnFreshListener {

    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.springView_products)
    SpringView springView_prodcuts;
    @BindView(R.id.recyclerView_products)
    RecyclerView recyclerView_products;
    /**
     * Assigned only in initView and handed to the adapter, which reads this same list object.
     */
    List<ProductBean> productBeans;
    ProductAdapter productAdapter;
    String catageryId;

    /**
     * The 1-based page last requested. maxPage is the page count from the latest successful reply
     * and stays 0 until one arrives.
     */
    private int currentPage = 1;
    private int maxPage;
    /**
     * Runs the delayed refresh and load-more work on the thread that created the activity;
     * onDestroy drops whatever is still pending.
     */
    private final Handler handler = new Handler();

    @Override
    protected int setMainLayout() {
        return R.layout.activity_second_catagery_product;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        catageryId = getIntent().getStringExtra("catageryId");
        setTitleLayout(getIntent().getStringExtra("catageryName"));
        productBeans = new ArrayList<>();
        initSpringView();
        initRecycler();
        // Without a category id no request is made, and the list stays empty behind the empty
        // view.
        if (!TextUtil.isEmptyString(catageryId)) {
            onRefresh();
        }
    }

    private void initRecycler() {
        productAdapter = new ProductAdapter(R.layout.adapter_product, productBeans);
        // The parent is passed only for layout params (attach is false); the adapter shows this
        // view while the list has no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_products.getParent(), false);
        productAdapter.setEmptyView(view);
        productAdapter.setOnItemClickListener(this);
        recyclerView_products.setAdapter(productAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_products.setLayoutManager(manager);
        recyclerView_products.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.shallowWhite)));
    }

    private void initSpringView() {
        springView_prodcuts.setHeader(new DefaultHeader(this));
        springView_prodcuts.setFooter(new DefaultFooter(this));
        springView_prodcuts.setListener(this);
    }

    private void getProducts() {
        // The coordinates and the page go out as strings built by concatenation, so page 3 is sent
        // as "3".
        clientPresenter.getCatageryProducts(MyApplication.getInstance().getToken(), catageryId, "" + MyApplication.longitude, "" + MyApplication.latitude, "" + currentPage, this);
    }

    public static void start(Context context, String catageryName, String catageryId) {
        Intent intent = new Intent(context, SecondCatageryProductActivity.class);
        intent.putExtra("catageryName", catageryName);
        intent.putExtra("catageryId", catageryId);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spring header or footer closes here, but the loading dialog stays open until
                // the presenter replies.
                springView_prodcuts.onFinishFreshAndLoad();
                // The old rows are dropped before the request is sent, so a failed refresh leaves
                // the list empty.
                productBeans.clear();
                productAdapter.notifyDataSetChanged();
                currentPage = 1;
                getProducts();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_prodcuts.onFinishFreshAndLoad();
                // With maxPage 3, load-more fetches pages 2 and 3, and after that only shows the
                // no-more-data toast. Before any successful reply maxPage is 0, so no further page
                // is fetched.
                if (currentPage < maxPage) {
                    currentPage++;
                    getProducts();
                } else {
                    Toasty.info(SecondCatageryProductActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A showtype of 1 opens a shop detail by the product id, and 2 opens a group-buy detail by
        // its purchase id. Any other value does nothing.
        int showtype = productBeans.get(position).getShowtype();
        if (showtype == 1) {
            ShopDetailActivity.start(this, productBeans.get(position).getId() + "");
        } else if (showtype == 2) {
            ClientGroupbuyDetailActivity.start(this, productBeans.get(position).getPurchase().getId() + "");
        }
    }

    @Override
    public void getCatageryProductsSuc(CatageryProductsBean bean) {
        DialogUtil.dismissDialog();
        // A null bean or a null list leaves the rows unchanged, though the dialog above is still
        // closed.
        if (bean != null) {
            maxPage = bean.getMaxPage();
            List<ProductBean> merchant_list = bean.getMerchant_list();

            if (merchant_list != null) {
                productBeans.addAll(merchant_list);
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getCatageryProductsFail(String message) {
        DialogUtil.dismissDialog();
        // Steps back so the next load-more asks for the same page again: a failed page 4 leaves
        // currentPage at 3. Page 1 is never stepped below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, message).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending refresh or load-more runnables so none of them runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
