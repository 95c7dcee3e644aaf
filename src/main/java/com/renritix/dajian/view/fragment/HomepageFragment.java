/*
 * Drives the client home screen: a banner carousel, a two-column activity grid, five category
 * tiles, one promotion image and a paged product list, all filled from a single home-data request
 * made through the injected presenter. onResume calls onRefresh while no home data has arrived.
 * Refresh and load-more wait one second, then reset or advance currentPage and call getHomeData.
 * Its success callback appends products every time but fills the banner, activities and categories
 * only while their lists are still empty. Taps on search, scan, tiles and list items open other
 * activities, and a scanned code becomes a start-service or add-friend call.
 */
package com.renritix.dajian.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.HomeActivityAdapter;
import com.renritix.dajian.adapter.client.HorizontalCatagery1Adapter;
import com.renritix.dajian.adapter.seller.ProductAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.client.HomeActivityBean;
import com.renritix.dajian.entity.client.HomeDataBean;
import com.renritix.dajian.entity.client.HomepageBannerBean;
import com.renritix.dajian.entity.client.ProductBean;
import com.renritix.dajian.entity.merchant.Catagery1;
import com.renritix.dajian.entity.merchant.Catagery2;
import com.renritix.dajian.listener.RedpocketListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.FocusView;
import com.renritix.dajian.presenter.client.HomeDataView;
import com.renritix.dajian.presenter.client.ServiceView;
import com.renritix.dajian.utils.GlideImageLoader;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.MD5Utils;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.client.AllProductActivity;
import com.renritix.dajian.view.activity.client.CatageryDataActivity;
import com.renritix.dajian.view.activity.client.ClientGroupbuyDetailActivity;
import com.renritix.dajian.view.activity.client.MyRedpocketActivity;
import com.renritix.dajian.view.activity.client.SearchProductActivity;
import com.renritix.dajian.view.activity.client.ShopDetailActivity;
import com.renritix.dajian.view.widget.dialog.RedpocketDialog;
import com.renritix.dajian.zxing.CaptureActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;
import io.rong.imkit.tools.RongWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomepageFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        ServiceView, FocusView, SpringView.OnFreshListener,HomeDataView,OnBannerListener,RedpocketListener {
    @Inject
    ClientPresenter clientPresenter;
    //扫一扫
    private ImageView imageView_scan;
    /**
     * Request code that onActivityResult matches to recognise the scanner's result.
     */
    private int REQUEST_QRCODE = 1011;
    private EditText editText_search;
    private TextView textView_area;
    ProductAdapter productAdapter;
    List<ProductBean> productBeans;//产品数据集合
    List<HomeActivityBean> homeActivityBeans;//活动数据集合
    private SpringView springView_products;
    private RecyclerView recyclerView_products, recyclerView_activitis;//产品列表,活动列表
    HomeActivityAdapter homeActivityAdapter;
    private Banner banner;
    /**
     * 1-based page sent with each home-data request; onRefresh resets it to 1, onLoadmore raises
     * it, and getHomeDataFail lowers it again when it is above 1.
     */
    int currentPage = 1;
    /**
     * Page count from the last successful response; it starts at 0, so load-more before any
     * success only shows the no-more-data toast.
     */
    int maxPage;//最大页数
    /**
     * Posts the one-second delayed refresh and load-more work; onDestroy clears everything pending
     * on it.
     */
    private final Handler handler = new Handler();
    List<HomepageBannerBean> bannerBeans;
    private ImageView imageView_activityImage;//唯一一则活动图
    /**
     * First-level categories, taken once from the home data; indexes 0 to 3 back the food, hotel,
     * beauty and play tiles, and index 4 gives the all tile its image.
     */
    List<Catagery1> catagerys;//一级分类
    private RedpocketDialog redpocketDialog;

    private ImageView imageView_food, imageView_hotel, imageView_beauty, imageView_play, imageView_all;//美食，酒店，丽人，玩乐，全部
    /**
     * Stays null until a response arrives, and onResume uses that to decide whether to load.
     */
    HomeDataBean homeDataBean;//首页数据
    LinearLayout linearLayou_food, linearLayou_hotel, linearLayou_beauty, linearLayou_play, linearLayou_all;//美食，酒店，丽人，玩乐，全部


    public static HomepageFragment newInstance() {
        return new HomepageFragment();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {

    }

    /**
     * Sent as text in every home-data request; this class never assigns it, so it keeps the int
     * default 0.
     */
    int catageryId;

    /**
     * The lists must exist before initActivityRecyclerView and initRecycler run, because those
     * adapters are built on the same list objects that later addAll, clear and
     * notifyDataSetChanged calls change.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        //产品集合
        productBeans = new ArrayList<>();
        //活动集合
        homeActivityBeans = new ArrayList<>();
        //广告集合
        bannerBeans = new ArrayList<>();
        //分类集合
        catagerys = new ArrayList<>();
        springView_products = (SpringView) v.findViewById(R.id.springView_products);
        recyclerView_products = (RecyclerView) v.findViewById(R.id.recyclerView_products);
        recyclerView_activitis = (RecyclerView) v.findViewById(R.id.recyclerView_activitis);
        banner = (Banner) v.findViewById(R.id.banner);
        textView_area = (TextView) v.findViewById(R.id.textView_area);
        editText_search = (EditText) v.findViewById(R.id.editText_search);
        imageView_scan = (ImageView) v.findViewById(R.id.imageView_scan);
        imageView_activityImage = (ImageView) v.findViewById(R.id.imageView_activityImage);
        imageView_food = (ImageView) v.findViewById(R.id.imageView_food);
        imageView_hotel = (ImageView) v.findViewById(R.id.imageView_hotel);
        imageView_beauty = (ImageView) v.findViewById(R.id.imageView_beauty);
        imageView_play = (ImageView) v.findViewById(R.id.imageView_play);
        imageView_all = (ImageView) v.findViewById(R.id.imageView_all);
        linearLayou_food = (LinearLayout) v.findViewById(R.id.linearLayou_food);
        linearLayou_hotel = (LinearLayout) v.findViewById(R.id.linearLayou_hotel);
        linearLayou_beauty = (LinearLayout) v.findViewById(R.id.linearLayou_beauty);
        linearLayou_play = (LinearLayout) v.findViewById(R.id.linearLayou_play);
        linearLayou_all = (LinearLayout) v.findViewById(R.id.linearLayou_all);

        // Views are looked up first because each init helper uses them.
        initBanner();
        initActivityRecyclerView();
        initRecycler();
        initSpringView();
        editText_search.setOnClickListener(this);
        imageView_scan.setOnClickListener(this);
        imageView_activityImage.setOnClickListener(this);
        linearLayou_food.setOnClickListener(this);
        linearLayou_hotel.setOnClickListener(this);
        linearLayou_beauty.setOnClickListener(this);
        linearLayou_play.setOnClickListener(this);
        linearLayou_all.setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The red-packet dialog opens only when the stored account has a coupon with a non-empty
        // money string.
        AccountBean accountBean = MyApplication.getInstance().getData();
        if (accountBean != null && accountBean.getCoupon() != null && !TextUtil.isEmptyString(accountBean.getCoupon().getMoney())) {
            showDialog(accountBean.getCoupon().getMoney());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtil.isEmptyString(MyApplication.city))
            textView_area.setText(MyApplication.city);
        else
            textView_area.setText("未定位");
        // Returning to the fragment keeps the loaded list; a null response leaves homeDataBean
        // null, so the next resume tries again.
        if (homeDataBean == null)
            onRefresh();
        // Autoplay runs only while resumed; onPause stops it.
        banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void injectFragment(FragmentComponent mFragmentComponent) {
        mFragmentComponent.inject(this);
    }

    //初始化banner
    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // Clicks arrive in OnBannerClick with an index into bannerBeans.
        banner.setOnBannerListener(this);
    }

    /**
     * Titles must line up with images index by index, and start() comes last so it applies the
     * earlier settings.
     */
    private void playBanner(List<String> bannerImages, List<String> bannerTitles) {
        //设置图片集合
        banner.setImages(bannerImages);
        //设置轮播要显示的标题，与图片对应
        banner.setBannerTitles(bannerTitles);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    private void initActivityRecyclerView() {
        homeActivityAdapter = new HomeActivityAdapter(R.layout.adapter_home_activity, homeActivityBeans);
        homeActivityAdapter.setOnItemClickListener(this);
        recyclerView_activitis.setAdapter(homeActivityAdapter);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getAttachActivity(), 2);
        recyclerView_activitis.setLayoutManager(linearLayoutManager);
    }

    private void initRecycler() {
        productAdapter = new ProductAdapter(R.layout.adapter_product, productBeans);
        // The empty view shows while productBeans is empty, for example right after a refresh
        // clears it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_products.getParent(), false);
        productAdapter.setEmptyView(emptyView);
        productAdapter.setOnItemClickListener(this);
        recyclerView_products.setAdapter(productAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_products.setLayoutManager(linearLayoutManager);
    }

    //初始化SpringView
    private void initSpringView() {
        springView_products.setHeader(new DefaultHeader(getAttachActivity()));
        springView_products.setFooter(new DefaultFooter(getAttachActivity()));
        springView_products.setListener(this);
    }

    //首页数据
    private void getHomeData() {
        // Every argument goes as a string, so a page of 3 is sent as "3" and the category id as
        // "0" unless set.
        clientPresenter.getHomeData(MyApplication.getInstance().getToken(), "" + MyApplication.longitude, "" + MyApplication.latitude, "" + catageryId, currentPage + "", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editText_search:
                SearchProductActivity.start(getAttachActivity());
                break;
            case R.id.imageView_scan:
                //点击扫码的时候判断有没有摄像头权限
                new RxPermissions(getAttachActivity()).requestEach("android.permission.CAMERA")
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    Intent intent = new Intent(getAttachActivity(), CaptureActivity.class);
                                    startActivityForResult(intent, REQUEST_QRCODE);
                                } else if (!permission.shouldShowRequestPermissionRationale) {
                                    //用户拒绝了权限时给用户一个提示
                                    Toasty.info(getAttachActivity(), "您没有授权该权限，请在设置中打开相机授权").show();
                                }
                            }
                        });
                break;
            case R.id.linearLayou_all:
                //点击全部分类，跳转全部数据
                AllProductActivity.start(getAttachActivity());
                break;
            case R.id.linearLayou_beauty:
                // Tile indexes are beauty 2, food 0, hotel 1 and play 3; getJson returns null
                // until categories load, and navigation is then skipped.
                String json2 = getJson(2);
                if (!TextUtil.isEmptyString(json2))
                    CatageryDataActivity.start(getAttachActivity(), catagerys.get(2).getCate_name(), json2);
                break;
            case R.id.linearLayou_food:
                String json = getJson(0);
                if (!TextUtil.isEmptyString(json))
                    CatageryDataActivity.start(getAttachActivity(), catagerys.get(0).getCate_name(), json);
                break;
            case R.id.linearLayou_hotel:
                String json1 = getJson(1);
                if (!TextUtil.isEmptyString(json1))
                    CatageryDataActivity.start(getAttachActivity(), catagerys.get(1).getCate_name(), json1);
                break;

            case R.id.linearLayou_play:
                String json3 = getJson(3);
                if (!TextUtil.isEmptyString(json3))
                    CatageryDataActivity.start(getAttachActivity(), catagerys.get(3).getCate_name(), json3);
                break;

        }
    }

    /**
     * Builds the second-level list for CatageryDataActivity: a made-up "全部" entry carrying the
     * parent's id, followed by the parent's children in order, serialised to JSON. For example,
     * parent id 7 with children A and B gives [全部(7), A, B]. It returns null while no categories
     * are loaded.
     */
    private String getJson(int index) {
        if (catagerys == null || catagerys.size() == 0)
            return null;
        List<Catagery2> catagery2s = catagerys.get(index).getChild();
        List<Catagery2> catagery2List = new ArrayList<>();
        Catagery2 catagery2 = new Catagery2();
        catagery2.setCate_name("全部");
        catagery2.setId(catagerys.get(index).getId());
        catagery2List.add(catagery2);
        for (Catagery2 catagery22 : catagery2s) {
            catagery2List.add(catagery22);
        }
        String json = JsonConvert.GsonString(catagery2List);
        return json;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Several adapters share this listener, so the adapter type picks the branch; activity
        // items open a web view with the item's href.
        if (adapter instanceof HomeActivityAdapter) {
            Intent intent = new Intent(getAttachActivity(), RongWebviewActivity.class);
            intent.putExtra("url", homeActivityBeans.get(position).getHref());
            getAttachActivity().startActivity(intent);
        } else if (adapter instanceof HorizontalCatagery1Adapter) {
            //全部分类跳转前需作判断
            if (catagerys == null || catagerys.size() <= 0)
                return;
            // The last first-level category counts as "all" and opens AllProductActivity; any
            // other category builds the same list that getJson builds.
            if (position == catagerys.size() - 1) {
                //点击了全部的分类，也就是一级分类最后一个
                AllProductActivity.start(getAttachActivity());
            } else {
                List<Catagery2> catagery2s = catagerys.get(position).getChild();
                List<Catagery2> catagery2List = new ArrayList<>();
                Catagery2 catagery2 = new Catagery2();
                catagery2.setCate_name("全部");
                catagery2.setId(catagerys.get(position).getId());
                catagery2List.add(catagery2);
                for (Catagery2 catagery22 : catagery2s) {
                    catagery2List.add(catagery22);
                }
                String json = JsonConvert.GsonString(catagery2List);
                CatageryDataActivity.start(getAttachActivity(), catagerys.get(position).getCate_name(), json);
            }
        } else {
            // A showtype of 1 opens the shop detail with the product id; 2 opens the group-buy
            // detail with the purchase's id; any other value does nothing.
            int showType = productBeans.get(position).getShowtype();
            if (showType == 1) {
                ShopDetailActivity.start(getAttachActivity(), productBeans.get(position).getId() + "");
            } else if (showType == 2)
                ClientGroupbuyDetailActivity.start(getAttachActivity(), productBeans.get(position).getPurchase().getId() + "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan text is split on commas. "dajiantype,1,otherId,orderId" starts a service and
        // "dajiantype,2,otherId" adds a friend; anything else is ignored. The prefix branch needs
        // at least 3 fields and type 1 needs 4.
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_QRCODE == requestCode) {
                String scanResult = data.getStringExtra("result");
                LogUtil.LogDebug(scanResult);
                String[] qrcodes = scanResult.split(",");
                if (qrcodes != null && qrcodes.length > 0) {
                    String start = qrcodes[0];
                    if (start != null && start.equals("dajiantype") && qrcodes.length > 2) {
                        //是大剑的二维码
                        String startTag = qrcodes[1];
                        if (!TextUtil.isEmptyString(startTag)) {
                            if (startTag.equals("1") && qrcodes.length > 3) {
                                String otherId = qrcodes[2];
                                String orderId = qrcodes[3];
                                LogUtil.LogDebug("otherUid=" + otherId + ",orderId=" + orderId);
                                startService(orderId, otherId);
                            } else if (startTag.equals("2")) {
                                //加好友的二维码
                                String otherId = qrcodes[2];
                                LogUtil.LogDebug("otherUid=" + otherId);
                                // The scanned id is the one to follow, with "0" as the third
                                // argument; the outcome comes back through this fragment's view
                                // callbacks.
                                clientPresenter.addFocus(MyApplication.getInstance().getToken(), otherId, "0", this);
                            }
                        }
                    }
                }
            }
        }
    }

    //开始服务
    private void startService(String orderId, String otherId) {
        // The timestamp is in seconds, and the same value is hashed and sent. For order "12", time
        // t and other id "5", the MD5 input is "12" + t + "5" followed by the constant suffix.
        long mTime = System.currentTimeMillis() / 1000;
        String toMd5 = orderId + mTime + otherId + "YOUR_SIGN_SALT";
        String md5 = MD5Utils.getMd5Value(toMd5);
        clientPresenter.startService(MyApplication.getInstance().getToken(), orderId, otherId, mTime + "", md5, this);
    }

    //开始服务成功
    @Override
    public void startServiceSuc() {
        Toasty.success(getAttachActivity(), "约见已开始").show();
    }

    @Override
    public void startServiceFail(String errorMsg) {
        Toasty.error(getAttachActivity(), errorMsg).show();
    }

    @Override
    public void focusSuc() {
        Toasty.success(getAttachActivity(), "添加好友成功").show();
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void onFail(String errorMsg) {
        Toasty.error(getAttachActivity(), errorMsg).show();
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // After one second, the header closes, the products and page are reset, and data is
        // requested, so the success callback appends to an empty list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_products.onFinishFreshAndLoad();
                productBeans.clear();
                productAdapter.notifyDataSetChanged();
                currentPage = 1;
                getHomeData();
            }
        }, 1000);
    }

    //上拉加载更多
    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_products.onFinishFreshAndLoad();
                //判断有没有更多
                if (currentPage < maxPage) {
                    //有更多的数据
                    currentPage++;
                    getHomeData();
                } else {
                    //没有更多的数据
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void getHomeDataSuc(HomeDataBean homeDataBean) {
        // The response is stored even when null, and a null stops here, so maxPage and every list
        // stay as they were.
        this.homeDataBean = homeDataBean;
        if (this.homeDataBean == null)
            return;
        //得到最大页数
        maxPage = homeDataBean.getMaxPage();
        //活动数据
        if (homeActivityBeans.size() == 0) {
            List<HomeActivityBean> activityBeans = homeDataBean.getSpread();
            if (activityBeans != null && activityBeans.size() > 0) {
                homeActivityBeans.addAll(activityBeans);
                homeActivityAdapter.notifyDataSetChanged();
            }
        }
        //广告数据
        if (bannerBeans.size() == 0) {
            List<HomepageBannerBean> homepageBannerBeans = homeDataBean.getBanner();
            if (homepageBannerBeans != null) {
                bannerBeans.addAll(homepageBannerBeans);
            }
            if (bannerBeans != null && bannerBeans.size() > 0) {
                List<String> imageUrls = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for (HomepageBannerBean homepageBannerBean : bannerBeans) {
                    imageUrls.add(homepageBannerBean.getImgurl());
                    titles.add(homepageBannerBean.getName());
                }
                playBanner(imageUrls, titles);
            }

        }
        //获取分类数据
        if (catagerys.size() == 0) {
            // This replaces the list object with the response's own list; the five tile images
            // read indexes 0 to 4.
            catagerys = homeDataBean.getCategory();
            if (catagerys != null) {
                GlideUtil.displayNetworkImage(getAttachActivity(), catagerys.get(0).getImg(), imageView_food);
                GlideUtil.displayNetworkImage(getAttachActivity(), catagerys.get(1).getImg(), imageView_hotel);
                GlideUtil.displayNetworkImage(getAttachActivity(), catagerys.get(2).getImg(), imageView_beauty);
                GlideUtil.displayNetworkImage(getAttachActivity(), catagerys.get(3).getImg(), imageView_play);
                GlideUtil.displayNetworkImage(getAttachActivity(), catagerys.get(4).getImg(), imageView_all);
            }
        }
        //得到唯一活动图
        List<HomeDataBean.OnlyActivity> onlyActivitys = homeDataBean.getOne_spread();
        if (onlyActivitys != null && onlyActivitys.size() > 0) {
            HomeDataBean.OnlyActivity onlyActivity = onlyActivitys.get(0);
            if (onlyActivity != null) {
                imageView_activityImage.setTag(R.id.imageView_activityImage, onlyActivity.getHref());
                GlideUtil.displayNetworkImage(getAttachActivity(), onlyActivity.getImgurl(), imageView_activityImage);
            }
        }
        //获取产品数据
        List<ProductBean> productBeans1 = homeDataBean.getMerchant_list();
        if (productBeans1 != null) {
            productBeans.addAll(productBeans1);
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHomeDataFail(String errorMsg) {
        // Stepping back lets the next load-more retry the same page; a failed page 3 returns to 2,
        // and page 1 stays 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(getAttachActivity(), errorMsg).show();
    }

    //给banner设置点击监听器
    @Override
    public void OnBannerClick(int position) {
        //点击了位置为position的banner
        Intent intent = new Intent(getAttachActivity(), RongWebviewActivity.class);
        // position follows bannerBeans order, which is the order of the images passed to
        // playBanner.
        intent.putExtra("url", bannerBeans.get(position).getHref());
        startActivity(intent);
    }

    /**
     * The dialog is made once and reused. On first use the window is set after show(): centred,
     * full width, content height, with an empty BitmapDrawable as background. The amount is
     * refreshed on every call, and a tap reaches redpocketOnChecked.
     */
    private void showDialog(String amount) {
        if (redpocketDialog == null) {
            redpocketDialog = new RedpocketDialog(getAttachActivity());
            redpocketDialog.setCanceledOnTouchOutside(false);
            redpocketDialog.setCancelable(true);
            redpocketDialog.show();
            redpocketDialog.setListener(this);
            //设置窗口大小
            Window win = redpocketDialog.getWindow();
            win.setGravity(Gravity.CENTER);
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setBackgroundDrawable(new BitmapDrawable());
        } else {
            redpocketDialog.show();
        }
        redpocketDialog.setRedpocketAmount(amount);
    }

    @Override
    public void redpocketOnChecked() {
        MyRedpocketActivity.start(getAttachActivity(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This drops pending delayed refresh and load-more runnables so they cannot run after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
