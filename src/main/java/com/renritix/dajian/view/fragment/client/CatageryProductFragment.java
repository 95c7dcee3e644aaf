/*
 * Lists merchants and group buys for one category near the user's location, with pull-to-refresh
 * and page-by-page loading. doBusiness calls onRefresh. Refresh and load-more each show a loading
 * dialog, wait one second on the handler, set currentPage and call getProducts(), which asks
 * ClientPresenter for that page. The reply arrives in getProducts(ProductListBean), which appends
 * merchant_list and records maxPage, or in onFail, which steps the page back. Tapping a row opens
 * a shop or a group-buy detail screen depending on its showtype.
 */
package com.renritix.dajian.view.fragment.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.ProductAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.client.ProductBean;
import com.renritix.dajian.entity.client.ProductListBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ProductView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.client.ClientGroupbuyDetailActivity;
import com.renritix.dajian.view.activity.client.ShopDetailActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 分类下的商户和团购，下拉刷新、上拉加载
 */
public class CatageryProductFragment extends BaseFragment implements ProductView, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener {
    @Inject
    ClientPresenter clientPresenter;

    private SpringView springView_products;
    private RecyclerView recyclerView_products;
    private ProductAdapter productAdapter;
    private List<ProductBean> productBeans;
    /**
     * Category id from the arguments, sent unchanged with every request.
     */
    private String catageryId;
    private int currentPage = 1;
    /**
     * Stays 0 until the first reply, so a load-more before then shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Holds the delayed refresh and load-more runnables, which onDestroy clears.
     */
    private Handler handler = new Handler();

    public static CatageryProductFragment newInstance(String catageryId) {
        CatageryProductFragment fragment = new CatageryProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catageryId", catageryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {
        catageryId = params.getString("catageryId");
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_catagery_product;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_products = (SpringView) view.findViewById(R.id.springView_products);
        recyclerView_products = (RecyclerView) view.findViewById(R.id.recyclerView_products);
        productBeans = new ArrayList<>();

        springView_products.setHeader(new DefaultHeader(getAttachActivity()));
        springView_products.setFooter(new DefaultFooter(getAttachActivity()));
        springView_products.setListener(this);

        productAdapter = new ProductAdapter(R.layout.adapter_product, productBeans);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_products.getParent(), false);
        productAdapter.setEmptyView(emptyView);
        productAdapter.setOnItemClickListener(this);
        recyclerView_products.setAdapter(productAdapter);
        recyclerView_products.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // Row divider from the picture library's RecycleViewDivider, with size argument 20 and the
        // shallowWhite colour.
        recyclerView_products.addItemDecoration(new RecycleViewDivider(getAttachActivity(), LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.shallowWhite)));
    }

    @Override
    public void doBusiness(Context mContext) {
        onRefresh();
    }

    private void getProducts() {
        // Longitude and latitude come from static fields on MyApplication. They are sent as text
        // together with the category id and the page number.
        clientPresenter.getProductList(MyApplication.getInstance().getToken(), "" + MyApplication.longitude, "" + MyApplication.latitude, catageryId, "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_products.onFinishFreshAndLoad();
                // Cleared first so page 1 does not land below rows from an earlier load.
                productBeans.clear();
                productAdapter.notifyDataSetChanged();
                currentPage = 1;
                getProducts();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_products.onFinishFreshAndLoad();
                // Example: with maxPage 4 and currentPage 4 the toast shows, and the dialog is
                // dismissed here because no request follows to close it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getProducts();
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    /**
     * This overload of getProducts receives the presenter's reply. A null bean only closes the
     * dialog and keeps the old maxPage.
     */
    @Override
    public void getProducts(ProductListBean productListBean) {
        DialogUtil.dismissDialog();
        if (productListBean != null) {
            maxPage = productListBean.getMaxPage();
            List<ProductBean> merchant_list = productListBean.getMerchant_list();
            if (merchant_list != null) {
                // Appends the page, relying on refresh to have cleared earlier results.
                productBeans.addAll(merchant_list);
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String respond) {
        DialogUtil.dismissDialog();
        // Undoes the page step of a failed load-more: 3 goes back to 2, so the next load-more asks
        // for 3 again. A failed refresh stays on page 1 because the check needs a page above 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(getAttachActivity(), respond).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 1 商户，2 团购
        int showtype = productBeans.get(position).getShowtype();
        // A shop opens by the bean's own id and a group buy by the id of its nested purchase. Any
        // other showtype does nothing.
        if (showtype == 1) {
            ShopDetailActivity.start(getAttachActivity(), productBeans.get(position).getId() + "");
        } else if (showtype == 2) {
            ClientGroupbuyDetailActivity.start(getAttachActivity(), productBeans.get(position).getPurchase().getId() + "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a loading dialog left open if the view goes away during a request.
        DialogUtil.dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued delayed runnable so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
