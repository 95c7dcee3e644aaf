/*
 * Drives the merchant dashboard: it binds the layout's tiles and buttons, loads merchant data
 * through the injected MerchantPresenter, and sends each tap to a screen or dialog based on the
 * loaded shop step and user type. Data enters through onRefresh, called from onResume,
 * pull-to-refresh and a successful upgrade; after a one-second delay it asks the presenter, which
 * answers through getMerchantInfoSuc or getMerchantInfoFail. The success path stores
 * merchantInfoBean and userType, and later clicks, icons and dialogs read them. Three dialogs are
 * built lazily and reused, and their callbacks (onResubmit, confirm, onActiveSeller) come back
 * into this fragment, as do share events over EventBus.
 */
package com.renritix.dajian.view.fragment.seller;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.dajian.library.SceneActivity;
import com.dajian.library.ShareEvent;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.MerchantInfoBean;
import com.renritix.dajian.entity.MerchantInfoView;
import com.renritix.dajian.listener.ActiveListener;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.listener.OnCheckListener;
import com.renritix.dajian.onekeyshare.OnekeyShare;
import com.renritix.dajian.presenter.login.AccountView;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.merchant.ActiveSellerView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.seller.ManageGroupbuyActivity;
import com.renritix.dajian.view.activity.seller.ManageShopActivity;
import com.renritix.dajian.view.activity.seller.MyStaffsActivity;
import com.renritix.dajian.view.activity.seller.SellerFinanceActivity;
import com.renritix.dajian.view.activity.seller.SellerFlowsActivity;
import com.renritix.dajian.view.activity.seller.SellerLeaguerActivity;
import com.renritix.dajian.view.activity.seller.SellerOrderEvaluationsActivity;
import com.renritix.dajian.view.activity.seller.SellerOrdersActivity;
import com.renritix.dajian.view.activity.seller.SellerRefundListActivity;
import com.renritix.dajian.view.activity.seller.SellerSettingActivity;
import com.renritix.dajian.view.activity.seller.SellerStaffAchievementActivity;
import com.renritix.dajian.view.activity.seller.ShopInfoActivity;
import com.renritix.dajian.view.activity.seller.ShopenterInfoActivity;
import com.renritix.dajian.view.activity.seller.ShowVipFunctionActivity;
import com.renritix.dajian.view.activity.seller.StaffAuthorityActivity;
import com.renritix.dajian.view.activity.seller.SubmitCertificateActivity;
import com.renritix.dajian.view.activity.server.ServerPurseActivity;
import com.renritix.dajian.view.widget.dialog.ActiveSellerDialog;
import com.renritix.dajian.view.widget.dialog.CheckExpertDataDialog;
import com.renritix.dajian.view.widget.dialog.OpenGroupbuyDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家中心界面
 */

public class SellerCenterFragment extends BaseFragment implements View.OnClickListener, MerchantInfoView,
        SpringView.OnFreshListener, OnCheckListener, ConfirmListener, ActiveListener, ActiveSellerView, AccountView {

    /**
     * Filled by injectFragment through the fragment component; both presenters report back through
     * this fragment's view callbacks, so the fragment must be injected before onResume triggers
     * the first load.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    @Inject
    LoginPresenter loginPresenter;

    private SpringView springView_sellerCenter;
    /**
     * Created on the main thread and used only to delay the reload in onRefresh; onDestroy clears
     * its queue so a pending reload cannot touch views after the fragment is gone.
     */
    private final Handler handler = new Handler();
    /**部分控件*/
    private ImageView imageView_back;
    private ImageView imageView_setting;
    private CircleImageView circleImageView_sellerAvator;

    private TextView textView_sellerName;
    private TextView textView_todayTradeAmount;
    private TextView textView_todayOrderCount;

    private TextView textView_fapiao;
    private TextView textView_paihao;
    private TextView textView_diancan;
    private TextView textView_dingfang;

    LinearLayout linearLayout_shopManage;
    LinearLayout linearLayout_groupbuy;
    LinearLayout linearLayout_orders;
    LinearLayout linearLayout_evaluate;
    LinearLayout linearLayout_purse;
    LinearLayout linearLayout_finance;
    LinearLayout linearLayout_refund;

    FrameLayout frameLayout_leaguers;
    FrameLayout frameLayout_flow;
    FrameLayout frameLayout_staffs;
    FrameLayout frameLayout_permision;
    FrameLayout frameLayout_yeji;
    FrameLayout frameLayout_scene;

    /**
     * Tag overlays on the feature tiles: setIconDisplay shows them for userType 9 and hides them
     * for 10, and for any other value leaves them as the layout set them.
     */
    private ImageView imageView_leaguerTag;
    private ImageView imageView_flowTag;
    private ImageView imageView_staffTag;
    private ImageView imageView_permissonTag;
    private ImageView imageView_yejiTag;
    private ImageView imageView_sceneTag;

    /**
     * Tile icons that setIconDisplay switches between the grey_ resources for userType 9 and the
     * other resource set for userType 10.
     */
    private ImageView imageView_leaguer;
    private ImageView imageView_permission;
    private ImageView imageView_flow;
    private ImageView imageView_staff;
    private ImageView imageView_yeji;

    /**
     * Last merchant data delivered by getMerchantInfoSuc; it stays null until the first successful
     * load, and the shop-manage tile, the group-buy tile and confirm all do nothing while it is
     * null.
     */
    MerchantInfoBean merchantInfoBean;
    /**
     * Each dialog is created on first use and reused afterwards, so its listener and window
     * settings are applied once and only its content is refreshed per show.
     */
    private CheckExpertDataDialog checkExpertDataDialog;
    private OpenGroupbuyDialog openGroupbuyDialog;
    private ActiveSellerDialog activeSellerDialog;// 激活会员店铺界面
    private Button button_uplevel;

    /**
     * Copied from the merchant bean on each successful load; it is 0 until then, so before the
     * first load every userType branch in onClick, setMerchantInfo and setIconDisplay matches
     * nothing and those taps have no effect.
     */
    int userType ;

    public static SellerCenterFragment newInstance() {
        return new SellerCenterFragment();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_center;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    /**
     * Registers with EventBus first so the share subscription lives as long as the fragment, then
     * looks up every view; the lookups must come before initSpringView and the setOnClickListener
     * calls, which dereference these fields. Every clickable view shares this fragment's onClick,
     * which tells them apart by id.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        springView_sellerCenter = (SpringView) view.findViewById(R.id.springView_sellerCenter);
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);
        imageView_setting = (ImageView) view.findViewById(R.id.imageView_setting);
        imageView_leaguerTag = (ImageView) view.findViewById(R.id.imageView_leaguerTag);
        imageView_flowTag = (ImageView) view.findViewById(R.id.imageView_flowTag);
        imageView_staffTag = (ImageView) view.findViewById(R.id.imageView_staffTag);
        imageView_permissonTag = (ImageView) view.findViewById(R.id.imageView_permissonTag);
        imageView_yejiTag = (ImageView) view.findViewById(R.id.imageView_yejiTag);
        imageView_sceneTag = (ImageView) view.findViewById(R.id.imageView_sceneTag);

        imageView_leaguer = (ImageView) view.findViewById(R.id.imageView_leaguer);
        imageView_permission = (ImageView) view.findViewById(R.id.imageView_permission);
        imageView_flow = (ImageView) view.findViewById(R.id.imageView_flow);
        imageView_staff = (ImageView) view.findViewById(R.id.imageView_staff);
        imageView_yeji = (ImageView) view.findViewById(R.id.imageView_yeji);

        circleImageView_sellerAvator = (CircleImageView) view.findViewById(R.id.circleImageView_sellerAvator);
        button_uplevel = (Button) view.findViewById(R.id.button_uplevel);

        textView_sellerName = (TextView) view.findViewById(R.id.textView_sellerName);
        textView_todayTradeAmount = (TextView) view.findViewById(R.id.textView_todayTradeAmount);
        textView_todayOrderCount = (TextView) view.findViewById(R.id.textView_todayOrderCount);

        linearLayout_shopManage = (LinearLayout) view.findViewById(R.id.linearLayout_shopManage);
        linearLayout_groupbuy = (LinearLayout) view.findViewById(R.id.linearLayout_groupbuy);
        linearLayout_orders = (LinearLayout) view.findViewById(R.id.linearLayout_orders);
        linearLayout_evaluate = (LinearLayout) view.findViewById(R.id.linearLayout_evaluate);
        linearLayout_purse = (LinearLayout) view.findViewById(R.id.linearLayout_purse);
        linearLayout_finance = (LinearLayout) view.findViewById(R.id.linearLayout_finance);
        linearLayout_refund = (LinearLayout) view.findViewById(R.id.linearLayout_refund);

        frameLayout_leaguers = (FrameLayout) view.findViewById(R.id.frameLayout_leaguers);
        frameLayout_flow= (FrameLayout) view.findViewById(R.id.frameLayout_flow);
        frameLayout_staffs= (FrameLayout) view.findViewById(R.id.frameLayout_staffs);
        frameLayout_permision= (FrameLayout) view.findViewById(R.id.frameLayout_permision);
        frameLayout_yeji= (FrameLayout) view.findViewById(R.id.frameLayout_yeji);
        frameLayout_scene= (FrameLayout) view.findViewById(R.id.frameLayout_scene);

        textView_fapiao = (TextView) view.findViewById(R.id.textView_fapiao);
        textView_paihao = (TextView) view.findViewById(R.id.textView_paihao);
        textView_diancan = (TextView) view.findViewById(R.id.textView_diancan);
        textView_dingfang = (TextView) view.findViewById(R.id.textView_dingfang);

        initSpringView();

        linearLayout_shopManage.setOnClickListener(this);
        linearLayout_groupbuy.setOnClickListener(this);
        linearLayout_orders.setOnClickListener(this);
        linearLayout_evaluate.setOnClickListener(this);
        linearLayout_purse.setOnClickListener(this);
        linearLayout_finance.setOnClickListener(this);
        linearLayout_refund.setOnClickListener(this);

        frameLayout_leaguers.setOnClickListener(this);
        frameLayout_flow.setOnClickListener(this);
        frameLayout_staffs.setOnClickListener(this);
        frameLayout_permision.setOnClickListener(this);
        frameLayout_yeji.setOnClickListener(this);
        frameLayout_scene.setOnClickListener(this);

        textView_fapiao.setOnClickListener(this);
        textView_paihao.setOnClickListener(this);
        textView_diancan.setOnClickListener(this);
        textView_dingfang.setOnClickListener(this);

        imageView_back.setOnClickListener(this);
        imageView_setting.setOnClickListener(this);
        button_uplevel.setOnClickListener(this);
    }

    private void initSpringView() {
        // With the fragment as listener, pulling the header down calls onRefresh, and onLoadmore
        // is the empty footer callback.
        springView_sellerCenter.setListener(this);
        DefaultHeader defaultHeader = new DefaultHeader(getAttachActivity());
        springView_sellerCenter.setHeader(defaultHeader);
    }

    @Override
    public void canlce() {

    }

    /**
     * Reloads merchant data each time the fragment comes back to the foreground, so changes made
     * in screens opened from here, such as shop setup or certification, are reflected on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void doBusiness(Context context) {

    }

    /**
     * 获取商家信息
     */
    private void getMerchantInfo(){
        // Passes the application's current token; the presenter reports back through
        // getMerchantInfoSuc or getMerchantInfoFail on this fragment.
        merchantPresenter.getMerchantInfo(MyApplication.getInstance().getToken(),this);
    }


    /***
     * 展示店铺信息审核的dialog，对于审核失败的还有重新提交的功能
     *
     * @param context
     * @param type
     * @param showTip
     */
    private void showCheckDialog(final Context context, int type, String showTip) {

        // On first call the dialog is built, this fragment is attached as its check listener (so
        // resubmitting lands in onResubmit), and after showing it the window is centered, full
        // width, wrap height, with a bare BitmapDrawable background in place of the default one.
        if (checkExpertDataDialog == null) {
            checkExpertDataDialog = new CheckExpertDataDialog(context);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            checkExpertDataDialog.addOnCheckListener(this);
            checkExpertDataDialog.show();
            Window dialogWindow = checkExpertDataDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            checkExpertDataDialog.show();
        }
        // Content is set on every call, so one instance serves the type 1 notices (pending review,
        // shop required for group buying) and the type -1 failure text built from check_content.
        checkExpertDataDialog.updateDisplay(type, showTip);
    }

    /***
     * 展示提示团购服务
     *
     */
    private void showTipDialog(String serverName) {
        // Same lazy build-then-reuse pattern; the fragment is its ConfirmListener, so confirming
        // routes into confirm(), and the channel name is refreshed on every show.
        if (openGroupbuyDialog == null) {
            openGroupbuyDialog = new OpenGroupbuyDialog(getAttachActivity());
            openGroupbuyDialog.setCanceledOnTouchOutside(true);
            openGroupbuyDialog.setCancelable(true);
            openGroupbuyDialog.setConfirmListener(this);
            openGroupbuyDialog.show();
            Window dialogWindow = openGroupbuyDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            openGroupbuyDialog.show();
        }
        openGroupbuyDialog.setServerName(serverName);

    }

    /**
     * 展示VIp店铺激活dialog
     */
    private void showUpDialog() {
        // Same lazy pattern; the dialog reports through onActiveSeller, and setType(1) is
        // reapplied on each show, while onActiveSeller acts only when it receives cutType 1.
        if (activeSellerDialog == null) {
            activeSellerDialog = new ActiveSellerDialog(getAttachActivity());
            activeSellerDialog.setCanceledOnTouchOutside(true);
            activeSellerDialog.setCancelable(true);
            activeSellerDialog.setActiveListener(this);
            activeSellerDialog.show();
            Window dialogWindow = activeSellerDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            activeSellerDialog.show();
        }
        activeSellerDialog.setType(1);
    }


    /****
     * 订阅分享事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void evenetSubscribe(ShareEvent event) {
        //分享照片
        Log.d("shareDebug", "evenetSubscribe  shareEvent=" + event.getImageUrl());
        // The MAIN thread mode means this runs on the UI thread, so showShare can open the share
        // UI directly; any ShareEvent posted while this fragment is registered opens a share sheet
        // here.
        showShare(event.getImageUrl());
    }

    /***
     * 分享图片
     */
    private void showShare(String imageUrl) {
        // A new OnekeyShare is built per share and carries only the image URL; the callback just
        // logs completion, error or cancel, so the user sees no result message.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setImageUrl(imageUrl);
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
        // 启动分享GUI
        oks.show(getAttachActivity());
    }

    @Override
    public void onClick(View v) {
        // Tiles in linear layouts mostly open a screen unconditionally, the shop-manage and
        // group-buy tiles depend on shop_step, and the frame-layout tiles depend on userType: 9
        // opens ShowVipFunctionActivity with a variant number and the channel phone, 10 opens the
        // actual feature screen.
        switch (v.getId()){
            case R.id.linearLayout_shopManage:
                if (merchantInfoBean == null) {
                    break;
                }
                // Routing by shop_step: 0 opens ManageShopActivity, 1 the certificate upload, 2 a
                // pending-review notice, 3 the failure dialog with the review note appended, 4 the
                // shop info screen, and any other value does nothing. confirm() repeats this same
                // mapping, so a change here must be mirrored there.
                int shopStep = merchantInfoBean.getShop_step();
                if (shopStep == 0) {
                    ManageShopActivity.start(getAttachActivity(),shopStep);
                } else if (shopStep == 1) {
                    SubmitCertificateActivity.start(getAttachActivity());
                } else if (shopStep == 2) {
                    showCheckDialog(getAttachActivity(),1,"系统正在审核您提交的认证资料，请耐心等待3-5个工作日！");
                } else if (shopStep == 3) {//不通过重新提交
                    String failReason = "认证失败，请修改资料后重新提交认证！\n失败原因:" + merchantInfoBean.getCheck_content();// 资料审核失败的原因
                    showCheckDialog(getAttachActivity(),-1,failReason);
                } else if (shopStep == 4) {
                    ShopInfoActivity.start(getAttachActivity());
                }
                break;
            case R.id.linearLayout_groupbuy:
                if (merchantInfoBean == null) {
                    break;
                }
                // Group-buy management opens only at step 4; at any other step a type 1 notice is
                // shown in the check dialog instead.
                if (merchantInfoBean.getShop_step() == 4){
                    ManageGroupbuyActivity.start(getAttachActivity());
                }else {
                    showCheckDialog(getAttachActivity(),1,"您必须入驻门店之后才能进行团购操作！");
                }
                break;
            case R.id.linearLayout_orders:
                SellerOrdersActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_evaluate:
                SellerOrderEvaluationsActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_purse:
                ServerPurseActivity.start(getAttachActivity(),1);
                break;
            case R.id.linearLayout_finance:
                SellerFinanceActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_refund:
                SellerRefundListActivity.start(getAttachActivity());
                break;
            case R.id.frameLayout_leaguers:
                if(userType == 9) {
                    // The second argument picks the variant ShowVipFunctionActivity shows: 1 for
                    // this tile, 3 for flow, 2 shared by staff, permission and performance, and 4
                    // for scene.
                    ShowVipFunctionActivity.start(getAttachActivity(),1,merchantInfoBean.getChannel_tel());
                }else if(userType == 10){
                    SellerLeaguerActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_flow:
                if(userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(),3,merchantInfoBean.getChannel_tel());
                }else if(userType == 10){
                    SellerFlowsActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_staffs:
                if(userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(),2,merchantInfoBean.getChannel_tel());
                }else if(userType == 10){
                    MyStaffsActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_permision:
                if(userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(),2,merchantInfoBean.getChannel_tel());
                }else if(userType == 10){
                    StaffAuthorityActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_yeji:
                if(userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(),2,merchantInfoBean.getChannel_tel());
                }else if(userType == 10){
                    SellerStaffAchievementActivity.start(getAttachActivity());
                }
                break;
            case R.id.frameLayout_scene:
                if(userType == 9) {
                    ShowVipFunctionActivity.start(getAttachActivity(),4,merchantInfoBean.getChannel_tel());
                }else if(userType == 10){
                    // 增加判空处理，防止直接逻辑处理是会出现空指针的异常！
                    if (MyApplication.getInstance().getData()!= null && !TextUtil.isEmptyString(MyApplication.getInstance().getData().getMtoken())){
                        // The token comes from the account data held by the application;
                        // getAccountInfoSuc replaces that data after an upgrade through saveData.
                        SceneActivity.start(getAttachActivity() ,MyApplication.getInstance().getData().getMtoken());
                    }else {
                        Toasty.error(getAttachActivity(),"mtoken为空").show();
                    }
                }
                break;
            case R.id.imageView_back:
                // Back closes the hosting activity rather than popping a fragment.
                getAttachActivity().finish();
                break;
            case R.id.button_uplevel:
                // Shows the upgrade dialog; the button is visible only for userType 9, as set in
                // setMerchantInfo.
                showUpDialog();
                break;
            case R.id.imageView_setting:
                SellerSettingActivity.start(getAttachActivity());
                break;
            case R.id.textView_fapiao:
                // The four service entries all give the same coming-soon toast and open nothing.
                Toasty.info(getAttachActivity(), "即将上线，敬请期待").show();
                break;
            case R.id.textView_paihao:
                Toasty.info(getAttachActivity(), "即将上线，敬请期待").show();
                break;
            case R.id.textView_diancan:
                Toasty.info(getAttachActivity(), "即将上线，敬请期待").show();
                break;
            case R.id.textView_dingfang:
                Toasty.info(getAttachActivity(), "即将上线，敬请期待").show();
                break;
        }
    }

    /**
     * 设置商家信息
     * @param bean
     */
    private void setMerchantInfo(MerchantInfoBean bean){
        // The order count is turned into text with +"" because TextView.setText with an int would
        // be taken as a string resource id; today_profit is passed as delivered by the bean.
        textView_sellerName.setText(bean.getMerchant().getMerchantName());
        textView_todayOrderCount.setText(bean.getOrder_sum()+"");
        textView_todayTradeAmount.setText(bean.getToday_profit());
        GlideUtil.displayNetworkImage(getAttachActivity(), bean.getHeadimgurl(), circleImageView_sellerAvator);

        // Only values 9 and 10 change the button; any other userType keeps its current visibility.
        if(userType == 9){
            button_uplevel.setVisibility(View.VISIBLE);
        } else if (userType == 10) {
            button_uplevel.setVisibility(View.GONE);
        }
        setIconDisplay();
    }

    /**
     * 根据商家的等级显示图标
     */
    private void setIconDisplay(){

        // Both branches set all six tags and five icons so a switch from 9 to 10 after an upgrade
        // fully replaces the previous look; the scene tile has a tag but no icon swapped here.
        if(userType == 9){
            imageView_leaguerTag.setVisibility(View.VISIBLE);
            imageView_flowTag.setVisibility(View.VISIBLE);
            imageView_staffTag.setVisibility(View.VISIBLE);
            imageView_permissonTag.setVisibility(View.VISIBLE);
            imageView_yejiTag.setVisibility(View.VISIBLE);
            imageView_sceneTag.setVisibility(View.VISIBLE);
            
            imageView_leaguer.setImageResource(R.mipmap.grey_huiyuan);
            imageView_flow.setImageResource(R.mipmap.grey_liuliang);
            imageView_staff.setImageResource(R.mipmap.grey_yuangong);
            imageView_permission.setImageResource(R.mipmap.grey_quanxian);
            imageView_yeji.setImageResource(R.mipmap.grey_yeji);

        }else if(userType == 10){
            imageView_leaguerTag.setVisibility(View.GONE);
            imageView_flowTag.setVisibility(View.GONE);
            imageView_staffTag.setVisibility(View.GONE);
            imageView_permissonTag.setVisibility(View.GONE);
            imageView_yejiTag.setVisibility(View.GONE);
            imageView_sceneTag.setVisibility(View.GONE);

            imageView_leaguer.setImageResource(R.mipmap.shzx_huiyuan);
            imageView_flow.setImageResource(R.mipmap.seller_my_flow);
            imageView_staff.setImageResource(R.mipmap.shzx_yuangong);
            imageView_permission.setImageResource(R.mipmap.shzx_qianxian);
            imageView_yeji.setImageResource(R.mipmap.shzx_yeji);
        }
    }


    @Override
    public void getMerchantInfoSuc(MerchantInfoBean merchantInfo) {
        // Closes the loading dialog opened by onRefresh. A null result still closes it but keeps
        // the previous bean and userType, so the screen shows the last data.
        DialogUtil.dismissDialog();
        if(merchantInfo!=null){
            merchantInfoBean = merchantInfo;
            // userType must be stored before setMerchantInfo runs, because that method and
            // setIconDisplay read the field, not the bean.
            userType = merchantInfoBean.getUserType();
            setMerchantInfo(merchantInfo);

            // Any positive rate_alert shows the group-buy tip with the channel name on each
            // successful load, which includes the one started by every onResume.
            if (merchantInfo.getRate_alert() > 0){
                showTipDialog(merchantInfo.getChannel_name());
            }
        }
    }

    @Override
    public void getMerchantInfoFail(String msg) {
        // Failure only closes the loading dialog and toasts the message; the previous bean,
        // userType and displayed values stay in place.
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), msg).show();
    }

    @Override
    public void onRefresh() {
        // The loading dialog shows at once, while the request waits 1000 ms; two refreshes inside
        // that second post two runnables and so send two requests.
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closes the pull-down header before asking for data, so the header retracts even
                // if the request later fails.
                springView_sellerCenter.onFinishFreshAndLoad();
                getMerchantInfo();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void onResubmit() {
        // Called from the check dialog's resubmit action; opens the shop entry form so the
        // rejected data can be edited and sent again.
        ShopenterInfoActivity.start(getAttachActivity());
    }

    @Override
    public void confirm() {
        //根据店铺的审核状态进行跳转
        if(merchantInfoBean == null){
            return ;
        }

        int shopStep = merchantInfoBean.getShop_step();
        if (shopStep == 0) {
            ManageShopActivity.start(getAttachActivity(),shopStep);
        } else if (shopStep == 1) {
            SubmitCertificateActivity.start(getAttachActivity());
        } else if (shopStep == 2) {
            showCheckDialog(getAttachActivity(),1,"系统正在审核您提交的认证资料，请耐心等待3-5个工作日！");
        } else if (shopStep == 3) {//不通过重新提交
            String failReason = "认证失败，请修改资料后重新提交认证！\n失败原因:" + merchantInfoBean.getCheck_content();// 资料审核失败的原因
            showCheckDialog(getAttachActivity(),-1,failReason);
        } else if (shopStep == 4) {
            ShopInfoActivity.start(getAttachActivity());
        }
    }

    @Override
    public void onCancle() {

    }

    @Override
    public void onActiveSeller(int cutType, String cutTel) {
        // Only cutType 1 starts the upgrade request, passing the phone number from the dialog
        // along with the current token; any other type is ignored.
        if (cutType == 1) {
            merchantPresenter.becomeVipSeller(MyApplication.getInstance().getToken(),cutTel,this);

        }

    }

    @Override
    public void becomeVipSellerSuc() {
        Toasty.success(getAttachActivity(),"恭喜你升级为高级商户").show();
        onRefresh();
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(),this);
    }

    @Override
    public void becomeFreeSellerSuc() {

    }

    @Override
    public void onFail(String message) {
        Toasty.error(getAttachActivity(),message).show();
    }

    @Override
    public void getAccountInfoSuc(AccountBean accountBean) {
        if (accountBean != null) {
            MyApplication.getInstance().saveData(accountBean);
            MyApplication.getInstance().saveToken(accountBean.getUtoken());
            MyApplication.getInstance().saveRongyunToken(accountBean.getRong_token());
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "token", accountBean.getUtoken());
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userId", accountBean.getMemberInfo().getId() + "");
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userName", accountBean.getMemberInfo().getName());

            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "userHeadImage", accountBean.getMemberInfo().getHeadimgurl());
            ToolSp.put(getAttachActivity(), CommonConstan.USER_INFO, "rongyunToken", accountBean.getRong_token());
        }
    }

    @Override
    public void getAccountInfoFail(String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
