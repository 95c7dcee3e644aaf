/*
 * Shows one shop's details: the shop id from the intent is sent to the presenter with the user's
 * token and the stored coordinates. The presenter calls back getShopDetail with the result or
 * onFail with a message, and both close the loading dialog. The response fills the header views,
 * then shows either the shop's group-buy grid with its reviews or, when the shop has no group
 * buys, a list of other shops. The three RecyclerViews are bound once in initView to lists that
 * later responses refill in place. The title's right icon opens a share dialog, and the platform
 * picked there builds a share from the last loaded detail.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.GroupbuyEvaluationAdapter;
import com.renritix.dajian.adapter.client.GroupbuyHorizontalAdapter;
import com.renritix.dajian.adapter.client.NearbyShopAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.GroupbuyEvaluationBean;
import com.renritix.dajian.entity.client.NearbyShopBean;
import com.renritix.dajian.entity.client.ShopDetailBean;
import com.renritix.dajian.entity.client.SimpleGroupbuyInfoBean;
import com.renritix.dajian.listener.SelectPlatforListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.onekeyshare.OnekeyShare;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientShopView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ShareDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own title, click, list-item, presenter-view and share-platform listener, so every
 * callback below runs on this instance and reads the fields it filled earlier.
 */
public class ShopDetailActivity extends BaseActivity implements TitleRightClickListener,View.OnClickListener,BaseQuickAdapter.OnItemClickListener,ClientShopView,SelectPlatforListener {

    @BindView(R.id.textView_evaluationAmount)
    TextView textView_evaluationAmount;

    @BindView(R.id.textView_evaluations)
    TextView textView_evaluations;

    @BindView(R.id.textView_groupbuyAmount)
    TextView textView_groupbuyAmount;

    @BindView(R.id.textView_shopName)
    TextView textView_shopName;

    @BindView(R.id.textView_shopCatagery)
    TextView textView_shopCatagery;

    @BindView(R.id.textView_shopArea)
    TextView textView_shopArea;

    @BindView(R.id.textView_shopAddress)
    TextView textView_shopAddress;

    @BindView(R.id.textView_distance)
    TextView textView_distance;

    @BindView(R.id.textView_businessHour)
    TextView textView_businessHour;

    @BindView(R.id.imageView_shopImage)
    ImageView imageView_shopImage;

    @BindView(R.id.linearLayou_groupbyList)
    LinearLayout linearLayou_groupbyList;

    @BindView(R.id.linearLayou_evaluations)
    LinearLayout linearLayou_evaluations;

    @BindView(R.id.linearLayou_nearbyShop)
    LinearLayout linearLayou_nearbyShop;

    @BindView(R.id.recyclerView_evaluations)
    RecyclerView recyclerView_evaluations;

    @BindView(R.id.recyclerView_nearbyShops)
    RecyclerView recyclerView_nearbyShops;

    @BindView(R.id.recyclerView_groupbuys)
    RecyclerView recyclerView_groupbuys;


    /**
     * Set by the members injector through injectActivity; getShopDetail calls it, so injection
     * must have happened before the first request.
     */
    @Inject
    ClientPresenter clientPresenter;

    /**
     * Built on the first share tap and reused afterwards.
     */
    private ShareDialog shareDialog;

    /**
     * Backing lists for the three adapters; they are created in initView before the adapters and
     * are only cleared and refilled later, never reassigned.
     */
    List<GroupbuyEvaluationBean> evaluations;
    GroupbuyEvaluationAdapter groupbuyEvaluationAdapter;

    GroupbuyHorizontalAdapter groupbuyHorizontalAdapter;
    List<SimpleGroupbuyInfoBean> shopGroupbuyBeanList;

    NearbyShopAdapter nearbyShopAdapter;
    List<NearbyShopBean> nearbyShopBeanList;
    /**
     * Shop id read from the launching intent; when it is null or empty no request is made.
     */
    String shopId;


    /**
     * Last successful response; selectPlatform reads its shop info and share URL, so sharing does
     * nothing until one has arrived.
     */
    ShopDetailBean shopDetailBean;



    /**
     * Stores the id under the "shopId" extra that initView reads back, so the two keys must stay
     * equal.
     */
    public static void start(Context context, String shopId) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        // Registers this activity for the right title icon, whose taps arrive at rightTitleClick.
        setTitleLayout("店铺", R.mipmap.lnk_share,this);
        shopId = getIntent().getStringExtra("shopId");
        // The lists must exist before the init methods below hand them to the adapters.
        evaluations = new ArrayList<>();
        shopGroupbuyBeanList = new ArrayList<>();
        nearbyShopBeanList = new ArrayList<>();

        initGroupbuyRecyclerView();
        initEvaluationRecycler();
        initShopRecycler();

        textView_evaluations.setOnClickListener(this);


        if (!TextUtil.isEmptyString(shopId)) {
            // When this is skipped, the screen stays with empty lists and unfilled header views.
            getShopDetail(shopId);
        }
    }

    @Override
    public void rightTitleClick() {
        showShareDialog();
    }

    /**
     * Shows the loading dialog that both presenter callbacks dismiss, then sends the coordinates
     * as strings built by concatenation, e.g. longitude 116.4 becomes "116.4"; this private
     * overload is separate from the public callback getShopDetail(ShopDetailBean).
     */
    private void getShopDetail(String shopId) {
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getShopDetail(MyApplication.getInstance().getToken(), shopId, MyApplication.longitude + "", MyApplication.latitude + "", this);
    }

    private void initGroupbuyRecyclerView() {
        groupbuyHorizontalAdapter = new GroupbuyHorizontalAdapter(R.layout.adapter_groupbuy_horizontal, shopGroupbuyBeanList);
        groupbuyHorizontalAdapter.setOnItemClickListener(this);
        recyclerView_groupbuys.setAdapter(groupbuyHorizontalAdapter);
        // Two columns, so five group buys fill three rows, the last one half full.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView_groupbuys.setLayoutManager(manager);
    }

    private void initEvaluationRecycler() {
        // This adapter gets no item listener, so onItemClick only ever sees the group-buy and
        // nearby-shop adapters.
        groupbuyEvaluationAdapter = new GroupbuyEvaluationAdapter(R.layout.adapter_groupbuy_evaluation, evaluations);
        recyclerView_evaluations.setAdapter(groupbuyEvaluationAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_evaluations.setLayoutManager(manager);
        recyclerView_evaluations.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initShopRecycler() {
        nearbyShopAdapter = new NearbyShopAdapter(R.layout.adapter_nearby_shop, nearbyShopBeanList);
        recyclerView_nearbyShops.setAdapter(nearbyShopAdapter);
        nearbyShopAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_nearbyShops.setLayoutManager(manager);
        recyclerView_nearbyShops.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }



    /**
     * The dialog is created and configured once; later taps only show it again, keeping the
     * listener and window settings already applied.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setCancelable(true);
            shareDialog.setSelectPlatforListener(this);
            shareDialog.show();
            // Anchors the dialog to the bottom at full screen width and content height; the empty
            // BitmapDrawable replaces the window's default background.
            Window window = shareDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            shareDialog.show();
        }
    }

    /**
     * Builds a one-off share for the chosen platform from the shop name, image and share URL, with
     * a fixed body text.
     */
    private void showShare(String platform,String title,String url,String targetUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setText("吃喝玩乐，上答见！掌上生活，优质团购！");
        // Falls back to a fixed image address when the shop has no door image, so the share always
        // carries an image URL.
        if (!TextUtil.isEmptyString(url)){
            oks.setImageUrl(url);
        }else{
            oks.setImageUrl("https://shop.example/static/wap/images/logo.png");
        }
        oks.setUrl(targetUrl);
        // The result callbacks only log, so nothing on screen changes after sharing succeeds,
        // fails or is cancelled.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss","onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss","onError"+throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss","oncancel");
            }
        });
        oks.show(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();

    }

    /**
     * Only the group-buy and nearby-shop adapters register this listener, so any adapter that is
     * not a NearbyShopAdapter is treated as the group-buy grid and the position indexes
     * shopGroupbuyBeanList.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof NearbyShopAdapter){
            // Reloads this same screen for the tapped shop instead of opening a new one; the id is
            // turned into a string, e.g. 42 becomes "42".
            getShopDetail(nearbyShopBeanList.get(position).getId()+"");
        }else{
            ClientGroupbuyDetailActivity.start(this,shopGroupbuyBeanList.get(position).getId()+"");
        }

    }

    @Override
    public void getShopDetail(ShopDetailBean shopDetailBean) {
        DialogUtil.dismissDialog();
        if (shopDetailBean != null) {
            this.shopDetailBean = shopDetailBean;
            textView_distance.setText(shopDetailBean.getDistance());
            ShopDetailBean.ShopinfoBean shopinfoBean = shopDetailBean.getShopinfo();
            ShopDetailBean.OtherShopBean otherShopBean = shopDetailBean.getOther_shop();
            List<SimpleGroupbuyInfoBean> otherPurchase = shopDetailBean.getOther_purchase();
            if (shopinfoBean != null) {
                setShopInfo(shopinfoBean);
            }
            // The sections are shown exclusively: any group buys hide the nearby list, and none
            // hides both the group buys and the reviews.
            if (otherPurchase != null && otherPurchase.size() > 0) {
                //有团购
                linearLayou_groupbyList.setVisibility(View.VISIBLE);
                linearLayou_nearbyShop.setVisibility(View.GONE);
                // The count is taken from the response's count field rather than the list size,
                // e.g. 12 shows "(12)".
                textView_evaluationAmount.setText("(" + shopDetailBean.getOrder_comment_count() + ")");
                setGroupbuy(otherPurchase);
                List<GroupbuyEvaluationBean> evaluations = shopDetailBean.getOrder_comment();
                if (evaluations != null && evaluations.size() > 0) {
                    linearLayou_evaluations.setVisibility(View.VISIBLE);
                    // The field list is refilled in place because the adapter was built around it
                    // in initEvaluationRecycler.
                    this.evaluations.clear();
                    this.evaluations.addAll(evaluations);
                    groupbuyEvaluationAdapter.notifyDataSetChanged();
                } else {
                    linearLayou_evaluations.setVisibility(View.GONE);
                }
            } else {
                //没有团购
                linearLayou_groupbyList.setVisibility(View.GONE);
                linearLayou_evaluations.setVisibility(View.GONE);
                linearLayou_nearbyShop.setVisibility(View.VISIBLE);
                // Without other-shop data or with an empty merchant list, setNearbyShop is not
                // called and the nearby list keeps whatever it held before.
                if (otherShopBean != null) {
                    List<NearbyShopBean> nearbyShopBeans = otherShopBean.getMerchant_list();
                    if (nearbyShopBeans != null && nearbyShopBeans.size() > 0) {
                        setNearbyShop(nearbyShopBeans);
                    }
                }
            }

        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        Toasty.error(this,message).show();
    }

    private void setShopInfo(ShopDetailBean.ShopinfoBean shopinfoBean) {
        textView_shopAddress.setText(shopinfoBean.getPlace_dtl());
        textView_shopName.setText(shopinfoBean.getShop_name());
        textView_shopArea.setText(shopinfoBean.getDistrict());
        textView_shopCatagery.setText(shopinfoBean.getCategory_name());
        // Business hours join the start and end time with a dash, e.g. 09:00 and 21:00 give
        // "09:00-21:00".
        textView_businessHour.setText(shopinfoBean.getShophours().getStartTime() + "-" + shopinfoBean.getShophours().getEndTime());
        GlideUtil.displayNetworkImage(this, shopinfoBean.getDoorImage(), imageView_shopImage);
    }

    /**
     * Same in-place refill as setGroupbuy, keeping the list the adapter was given in
     * initShopRecycler.
     */
    private void setNearbyShop(List<NearbyShopBean> nearbyShopBeans) {
        nearbyShopBeanList.clear();
        nearbyShopBeanList.addAll(nearbyShopBeans);
        nearbyShopAdapter.notifyDataSetChanged();
    }

    private void setGroupbuy(List<SimpleGroupbuyInfoBean> groupbuyBeans) {
        shopGroupbuyBeanList.clear();
        shopGroupbuyBeanList.addAll(groupbuyBeans);
        groupbuyHorizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Called by the share dialog with the chosen platform; before any successful load, or when the
     * response has no shop info, the choice is ignored.
     */
    @Override
    public void selectPlatform(String platform) {
        if (shopDetailBean!=null && shopDetailBean.getShopinfo()!=null){
            showShare(platform,shopDetailBean.getShopinfo().getShop_name(),shopDetailBean.getShopinfo().getDoorImage(),shopDetailBean.getShareUrl());
        }
    }
}
