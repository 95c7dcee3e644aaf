/*
 * Lists purchase system options in a two-column grid, lets the user pick one, and opens
 * PurchasePayActivity for it. initView creates the empty list, binds it to
 * ShopPurchaseSystemAdapter and requests the options from ServerPresenter.
 * getShopPurchaseSystemsSuc appends the returned items and refreshes the grid. Item clicks record
 * the chosen position in both the adapter and selectPosition, and the purchase button reads it
 * back. A tip row opens a web page in RongWebviewActivity.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.server.ShopPurchaseSystemAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.channel.ShopPurchaseSystemsBean;
import com.renritix.dajian.entity.merchant.ShopPurchaseSystemBean;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ShopPurchaseSystemView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.tools.RongWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopPurchaseSystemActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener, ShopPurchaseSystemView {
    @BindView(R.id.recyclerView_purchaseType)
    RecyclerView recyclerView_purchaseType;
    @BindView(R.id.button_purchaseNow)
    Button button_purchaseNow;
    @BindView(R.id.linearLayout_purchaseTip)
    LinearLayout linearLayout_purchaseTip;

    /**
     * This list is shared with the adapter; items are added in place, so the adapter sees them
     * without being handed a new list.
     */
    List<ShopPurchaseSystemBean> purchaseSystemBeans;
    ShopPurchaseSystemAdapter shopPurchaseSystemAdapter;
    /**
     * Index into purchaseSystemBeans. It starts at 0, so the first item is used if the user never
     * taps one.
     */
    int selectPosition;

    @Inject
    ServerPresenter serverPresenter;


    public static void start(Context context) {
        Intent intent = new Intent(context, ShopPurchaseSystemActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_shop_purchase_system;
    }

    @Override
    protected void initView() {
        setTitleLayout("门店采购系统");
        purchaseSystemBeans = new ArrayList<>();
        button_purchaseNow.setOnClickListener(this);
        linearLayout_purchaseTip.setOnClickListener(this);
        // The adapter is attached before data is requested, so the callback only needs to add
        // items and notify.
        initRecyclerView();
        getData();
    }

    private void getData() {
        serverPresenter.getShopPurchaseSystems(MyApplication.getInstance().getToken(), this);
    }

    private void initRecyclerView() {
        shopPurchaseSystemAdapter = new ShopPurchaseSystemAdapter(R.layout.adapter_shop_purchase_type, purchaseSystemBeans);
        shopPurchaseSystemAdapter.setOnItemClickListener(this);

        recyclerView_purchaseType.setAdapter(shopPurchaseSystemAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView_purchaseType.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter gets the position to show the selection, while selectPosition keeps it for
        // the purchase button.
        shopPurchaseSystemAdapter.setSelectPosition(position);
        selectPosition = position;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_purchaseNow:
                // Nothing to buy until the purchase types have been loaded
                if (selectPosition >= purchaseSystemBeans.size()) {
                    break;
                }
                // Passes the selected item's id; for example, with three items loaded and position
                // 2, it passes the third item's id. With no items, 0 >= 0 holds and the guard
                // above skips this.
                PurchasePayActivity.start(this, purchaseSystemBeans.get(selectPosition).getId());
                break;
            case R.id.linearLayout_purchaseTip:
                // The page address goes in the "url" extra that RongWebviewActivity reads.
                Intent intent=new Intent(this, RongWebviewActivity.class);
                intent.putExtra("url","https://shop.example/index.php/wap/channel/channel_systemprofit.html");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getShopPurchaseSystemsSuc(ShopPurchaseSystemsBean shopPurchaseSystemsBean) {
        // A null bean, a null code_rules list or an empty one changes nothing, leaving the grid as
        // it was.
        if (shopPurchaseSystemsBean != null) {
            List<ShopPurchaseSystemBean> purchaseSystemBeanList = shopPurchaseSystemsBean.getCode_rules();
            if (purchaseSystemBeanList != null && purchaseSystemBeanList.size() > 0) {
                purchaseSystemBeans.addAll(purchaseSystemBeanList);
                shopPurchaseSystemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // Errors only show a toast; the grid keeps whatever it already holds.
        Toasty.error(this, msg).show();
    }
}
