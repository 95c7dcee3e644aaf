/*
 * Shows the detail screen of one group-buy deal to a client. The deal id arrives in the launching
 * Intent. initView sets up the banner and three RecyclerViews over list fields, then asks the
 * injected ClientPresenter for the detail. The presenter answers through
 * getClientGroupbuyDetail(ClientGroupbuyDetailBean) or onFail, and both close the loading dialog.
 * On success the deal, shop, other deals and comments are copied into the views, and the adapters
 * are refreshed over the same list objects. Tapping another deal in the horizontal row reloads
 * this screen with that deal's id, and the title's right icon opens a bottom share dialog whose
 * chosen platform is shared from the last loaded detail.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.GroupbuyEvaluationAdapter;
import com.renritix.dajian.adapter.client.GroupbuyHorizontalAdapter;
import com.renritix.dajian.adapter.client.GroupbuyItemDisplayAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ClientGroupbuyDetailBean;
import com.renritix.dajian.entity.client.GroupbuyEvaluationBean;
import com.renritix.dajian.entity.client.SimpleGroupbuyInfoBean;
import com.renritix.dajian.entity.merchant.GroupbuyDetailBean;
import com.renritix.dajian.entity.merchant.GroupbuyItem;
import com.renritix.dajian.listener.SelectPlatforListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.onekeyshare.OnekeyShare;
import com.renritix.dajian.presenter.client.ClientGroupbuyDetailView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideImageLoader;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ShareDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ClientGroupbuyDetailActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, ClientGroupbuyDetailView, SelectPlatforListener {
    @BindView(R.id.textView_validityDate)
    TextView textView_validityDate;
    @BindView(R.id.textView_refundStr)
    TextView textView_refundStr;
    @BindView(R.id.textView_wifiStr)
    TextView textView_wifiStr;
    @BindView(R.id.textView_pointStr)
    TextView textView_pointStr;
    @BindView(R.id.textView_note)
    TextView textView_note;
    @BindView(R.id.textView_price)
    TextView textView_price;
    @BindView(R.id.textView_orginalPrice)
    TextView textView_orginalPrice;
    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;
    @BindView(R.id.textView_groupbuyName2)
    TextView textView_groupbuyName2;
    @BindView(R.id.textView_saleAmount)
    TextView textView_saleAmount;
    @BindView(R.id.textView_shopName)
    TextView textView_shopName;
    @BindView(R.id.textView_distance)
    TextView textView_distance;
    @BindView(R.id.textView_address)
    TextView textView_address;
    @BindView(R.id.textView_contain)
    TextView textView_contain;
    @BindView(R.id.textView_groupbuyAmount)
    TextView textView_groupbuyAmount;
    @BindView(R.id.textView_evaluationAmount)
    TextView textView_evaluationAmount;
    @BindView(R.id.textView_evaluations)
    TextView textView_evaluations;
    @BindView(R.id.linearLayou_note)
    LinearLayout linearLayou_note;
    @BindView(R.id.linearLayou_evaluations)
    LinearLayout linearLayou_evaluations;
    @BindView(R.id.linearLayou_groupbyList)
    LinearLayout linearLayou_groupbyList;
    @BindView(R.id.button_buyNow)
    Button button_buyNow;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ratingBar_score)
    RatingBar ratingBar_score;
    @BindView(R.id.recyclerView_groupbuyItems)
    RecyclerView recyclerView_groupbuyItems;
    @BindView(R.id.recyclerView_evaluations)
    RecyclerView recyclerView_evaluations;
    @BindView(R.id.recyclerView_groupbuys)
    RecyclerView recyclerView_groupbuys;
    /**
     * Deal id read from the "id" extra in initView; when it is null or empty, no request is sent
     * and the screen keeps its empty layout.
     */
    String id;
    /**
     * Deal part of the last successful response, or null when that response had no deal; the buy
     * button and the comments link do nothing while it is null.
     */
    GroupbuyDetailBean groupbuyDetailBean;
    /**
     * These three lists are handed to their adapters once and later refilled in place, so they
     * must never be reassigned after initView.
     */
    List<GroupbuyItem> groupbuyItemList;
    List<GroupbuyEvaluationBean> commits;
    List<SimpleGroupbuyInfoBean> simpleGroupbuyInfoBeanList;
    GroupbuyItemDisplayAdapter groupbuyItemDisplayAdapter;
    GroupbuyHorizontalAdapter groupbuyHorizontalAdapter;
    /**
     * Whole last response, kept so that selectPlatform can read the name, the images and the share
     * URL when the user shares.
     */
    ClientGroupbuyDetailBean clientGroupbuyDetailBean;
    @Inject
    ClientPresenter clientPresenter;
    private GroupbuyEvaluationAdapter groupbuyEvaluationAdapter;
    /**
     * Created lazily on the first share tap and reused after that.
     */
    private ShareDialog shareDialog;

    /**
     * Puts the id under the "id" key, the same key initView reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ClientGroupbuyDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_groupbuy_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void initView() {
        // Passes this activity as the listener, so the right title icon reaches rightTitleClick.
        setTitleLayout("团购详情", R.mipmap.lnk_share, this);
        id = getIntent().getStringExtra("id");
        // The lists must exist before the init calls below, because each adapter is built over
        // these exact list objects.
        simpleGroupbuyInfoBeanList = new ArrayList<>();
        groupbuyItemList = new ArrayList<>();
        commits = new ArrayList<>();
        initBanner();
        initGroupbuyRecyclerView();
        initGroupItmeRecycler();
        initEvaluationRecycler();
        button_buyNow.setOnClickListener(this);
        textView_evaluations.setOnClickListener(this);
        // The request goes out only after every adapter is in place, so the response callback can
        // notify them.
        if (!TextUtil.isEmptyString(id)) {
            getClientGroupbuyDetail(id);
        }

    }

    /**
     * Sets style and playback only; images come later from playBanner, and auto-play advances
     * every 1500 ms.
     */
    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);

    }

    /***
     * 播放轮播图的图片
     * @param images
     */
    private void playBanner(List<String> images) {
        // Called only with a non-empty list of image addresses built in setGroupbuyData.
        banner.setImages(images);
        banner.start();
    }

    private void initGroupbuyRecyclerView() {
        groupbuyHorizontalAdapter = new GroupbuyHorizontalAdapter(R.layout.adapter_groupbuy_horizontal, simpleGroupbuyInfoBeanList);
        groupbuyHorizontalAdapter.setOnItemClickListener(this);
        recyclerView_groupbuys.setAdapter(groupbuyHorizontalAdapter);
        // One span in the HORIZONTAL orientation gives a single row of other deals that scrolls
        // sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView_groupbuys.setLayoutManager(staggeredGridLayoutManager);
    }

    private void initGroupItmeRecycler() {
        groupbuyItemDisplayAdapter = new GroupbuyItemDisplayAdapter(R.layout.adapter_groupbuyitem_display, groupbuyItemList);
        recyclerView_groupbuyItems.setAdapter(groupbuyItemDisplayAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_groupbuyItems.setLayoutManager(linearLayoutManager);
    }

    private void initEvaluationRecycler() {
        groupbuyEvaluationAdapter = new GroupbuyEvaluationAdapter(R.layout.adapter_groupbuy_evaluation, commits);
        recyclerView_evaluations.setAdapter(groupbuyEvaluationAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_evaluations.setLayoutManager(linearLayoutManager);
        recyclerView_evaluations.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }


    /**
     * Shows a loading dialog that either view callback dismisses. It then sends the user token,
     * the deal id and the application's stored longitude and latitude as strings, with this
     * activity as the view that receives the answer.
     */
    private void getClientGroupbuyDetail(String id) {
        DialogUtil.showLoadingDialog(this);
        clientPresenter.getClientGroupbuyDetail(MyApplication.getInstance().getToken(), id,
                MyApplication.longitude + "", MyApplication.latitude + "", this);

    }

    @Override
    public void onClick(View view) {
        // Both actions need the id of the loaded deal, so taps made before a successful response
        // are ignored.
        switch (view.getId()) {
            case R.id.button_buyNow:

                if (groupbuyDetailBean != null) {
                    SubmitOrderActivity.start(this, groupbuyDetailBean.getId() + "");
                }
                break;
            case R.id.textView_evaluations:

                if (groupbuyDetailBean != null) {
                    GroupbuyEvaluationsActivity.start(this, groupbuyDetailBean.getId() + "");
                }
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reloads this same screen with the tapped deal's id; position indexes
        // simpleGroupbuyInfoBeanList, the list the horizontal adapter shows.
        getClientGroupbuyDetail(simpleGroupbuyInfoBeanList.get(position).getId() + "");

    }

    @Override
    public void rightTitleClick() {
        showShareDialog();
    }

    /**
     * The first call builds the dialog and sets its window after show(): bottom gravity, full
     * width, wrap-content height and a BitmapDrawable background. Later calls only show the same
     * dialog again.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.setCanceledOnTouchOutside(true);
            shareDialog.setCancelable(true);
            shareDialog.setSelectPlatforListener(this);
            shareDialog.show();
            Window window = shareDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            shareDialog.show();
        }
    }

    /**
     * 用分享菜单来分享
     *
     * @param platform 指定的分享平台的名称
     */
    private void showShare(String platform, String gpname, String shareImage, String shareUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(gpname);
        // text是分享文本，所有平台都需要这个字段
        oks.setText("这个团购超棒，物美价廉，推荐给你！");
        // 分享图片的网络地址，没有图片时使用默认logo
        if (!TextUtil.isEmptyString(shareImage)) {
            // An empty or null image falls back to the fixed logo address below; selectPlatform
            // passes "" when the deal has no images.
            oks.setImageUrl(shareImage);
        } else {
            oks.setImageUrl("https://shop.example/static/wap/images/logo.png");
        }

        oks.setUrl(shareUrl);
        // The share result is only logged under the tag "ssss"; the user gets no toast or other
        // feedback.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss", "onError" + throwable);
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss", "oncancel");

            }
        });

        oks.show(this);
    }

    /**
     * Presenter success callback. The dialog is dismissed first, so it also closes when the
     * payload is null; in that case the views keep what they showed before.
     */
    @Override
    public void getClientGroupbuyDetail(ClientGroupbuyDetailBean clientGroupbuyDetail) {
        DialogUtil.dismissDialog();
        if (clientGroupbuyDetail != null) {
            // Stored before the sub-objects are read, so sharing uses this response even when
            // parts of it are missing.
            this.clientGroupbuyDetailBean = clientGroupbuyDetail;
            textView_distance.setText(clientGroupbuyDetail.getDistance());
            groupbuyDetailBean = clientGroupbuyDetail.getPurchase();
            List<SimpleGroupbuyInfoBean> groupbuyInfoBeans = clientGroupbuyDetail.getOther_purchase();
            List<GroupbuyEvaluationBean> evaluations = clientGroupbuyDetail.getOrder_comment();
            ClientGroupbuyDetailBean.ShopinfoBean shopinfoBean = clientGroupbuyDetail.getShopinfo();
            // The deal and shop parts are applied only when present; a missing part leaves the
            // previous texts on screen.
            if (groupbuyDetailBean != null) {
                setGroupbuyData(groupbuyDetailBean);
            }
            if (shopinfoBean != null) {
                setShopInfo(shopinfoBean);

            }

            // With, say, 3 other deals the section becomes visible and the label reads "(3)"; a
            // null or empty list hides the whole section.
            if (groupbuyInfoBeans != null && groupbuyInfoBeans.size() > 0) {
                linearLayou_groupbyList.setVisibility(View.VISIBLE);
                textView_groupbuyAmount.setText("(" + groupbuyInfoBeans.size() + ")");
                // Clears and adds to the list the adapter already holds, so notifyDataSetChanged
                // makes the adapter redraw the new rows.
                simpleGroupbuyInfoBeanList.clear();
                simpleGroupbuyInfoBeanList.addAll(groupbuyInfoBeans);
                groupbuyHorizontalAdapter.notifyDataSetChanged();
            } else {
                linearLayou_groupbyList.setVisibility(View.GONE);
            }
            if (evaluations != null && evaluations.size() > 0) {
                // The label shows the server's total from getOrder_comment_count, not
                // evaluations.size(), while the list shows only the comments included in this
                // response.
                textView_evaluationAmount.setText("(" + clientGroupbuyDetail.getOrder_comment_count() + ")");
                linearLayou_evaluations.setVisibility(View.VISIBLE);
                commits.clear();
                commits.addAll(evaluations);
                groupbuyEvaluationAdapter.notifyDataSetChanged();

            } else {
                linearLayou_evaluations.setVisibility(View.GONE);

            }

        }
    }

    /**
     * Failure callback: closes the loading dialog and shows the message as an error toast; fields
     * and views keep their earlier values.
     */
    @Override
    public void onFail(String result) {
        DialogUtil.dismissDialog();
        Toasty.error(this, result).show();
    }

    /**
     * Fills the deal section. getContent() and getImg() are dereferenced without null checks, so
     * both must be present in the response.
     */
    private void setGroupbuyData(GroupbuyDetailBean groupbuyDetailBean) {
        textView_groupbuyName.setText(groupbuyDetailBean.getGpname());
        textView_saleAmount.setText("已售" + groupbuyDetailBean.getOrderCount() + "份");
        textView_price.setText(groupbuyDetailBean.getPlatform_price());
        textView_orginalPrice.setText("¥" + groupbuyDetailBean.getOriginal_price());
        // Adds the strike-through paint flag so the original price reads as crossed out next to
        // the platform price.
        textView_orginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView_groupbuyName2.setText(groupbuyDetailBean.getGpname());
        // includeAll equal to 1 shows the all-included text. Otherwise the label is item count,
        // then "选", then the selectable count: 5 items with selectable 2 gives "5选2".
        if (groupbuyDetailBean.getContent().getIncludeAll() == 1) {
            textView_contain.setText("包含全部");
        } else {
            int selectable = groupbuyDetailBean.getContent().getSelectable();
            int groupbuyItemAmount = groupbuyDetailBean.getContent().getGroupbuyItems().size();
            textView_contain.setText(groupbuyItemAmount + "选" + selectable);
        }
        // The 1000L factor converts sale_time from seconds to milliseconds in long arithmetic, so
        // a value such as 1500000000 becomes 1500000000000 without int overflow.
        textView_validityDate.setText("截止日期：" + DateUtil.transDateToString2(groupbuyDetailBean.getSale_time() * 1000L));
        //以下设置服务内容
        int refund_support = groupbuyDetailBean.getRefund_support();
        // Each service flag counts as supported only when it equals 1; any other value, 0
        // included, shows the negative text.
        int wifi_support = groupbuyDetailBean.getWifi_support();
        int appointment_support = groupbuyDetailBean.getAppointment_support();
        if (refund_support == 1) {
            textView_refundStr.setText("支持退款");
        } else {
            textView_refundStr.setText("不支持退款");
        }
        if (wifi_support == 1) {
            textView_wifiStr.setText("店内有wifi");
        } else {
            textView_wifiStr.setText("店内无wifi");
        }
        if (appointment_support == 1) {
            textView_pointStr.setText("免预约");
        } else {
            textView_pointStr.setText("需要预约");

        }
        //以下设置备注
        String remarks = groupbuyDetailBean.getRemarks();
        // The note block is shown only for a non-empty remark and hidden otherwise, so an earlier
        // deal's note never stays visible.
        if (!TextUtil.isEmptyString(remarks)) {
            linearLayou_note.setVisibility(View.VISIBLE);
            textView_note.setText(remarks);
        } else {
            linearLayou_note.setVisibility(View.GONE);
        }

        //以下播放团购图片展示
        List<String> displayImages = new ArrayList<>();
        List<String> images = groupbuyDetailBean.getImg();
        // Null or empty entries are dropped; if none remain, the banner is not restarted and keeps
        // whatever images it was given before.
        for (String image : images) {
            if (!TextUtil.isEmptyString(image)) {
                displayImages.add(image);
            }
        }
        if (displayImages != null && displayImages.size() > 0) {

            playBanner(displayImages);

        }
        //以下设置团购的详情
        List<GroupbuyItem> groupbuyItems = groupbuyDetailBean.getContent().getGroupbuyItems();
        // The item list is refreshed only when the new deal has items; an empty list leaves the
        // previous rows in place.
        if (groupbuyItems != null && groupbuyItems.size() > 0) {
            groupbuyItemList.clear();
            groupbuyItemList.addAll(groupbuyItems);
            groupbuyItemDisplayAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Copies the shop name, the detailed address and the average star value into the rating bar.
     */
    private void setShopInfo(ClientGroupbuyDetailBean.ShopinfoBean shopinfoBean) {
        textView_shopName.setText(shopinfoBean.getShop_name());
        textView_address.setText(shopinfoBean.getPlace_dtl());
        ratingBar_score.setRating(shopinfoBean.getAvestar());
    }

    /**
     * Share-dialog callback. It does nothing until a detail has loaded, then shares the first deal
     * image or "" (which showShare turns into the logo), the deal name and the response's share
     * URL.
     */
    @Override
    public void selectPlatform(String platform) {
        if (clientGroupbuyDetailBean != null) {
            List<String> images = clientGroupbuyDetailBean.getPurchase().getImg();
            String shareImage = images != null && images.size() > 0 ? images.get(0) : "";
            showShare(platform, clientGroupbuyDetailBean.getPurchase().getGpname(), shareImage, clientGroupbuyDetailBean.getShareUrl());

        }

    }
}
