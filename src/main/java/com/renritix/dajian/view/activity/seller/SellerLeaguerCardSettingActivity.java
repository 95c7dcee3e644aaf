/*
 * Shows a seller's membership card settings: a banner carousel of images, a paged pull-to-refresh
 * list of cards, and a QR image that opens a dialog from which it can be saved. Each refresh, from
 * onResume or a pull, clears the list, resets to page 1 and asks the injected presenter for data
 * after one second. The presenter answers through getLeaguercardSettingDataSuc or
 * getLeaguercardSettingDataFail, which append cards, fill the banner only while the list is empty,
 * and roll back the page on failure. Saving the QR image asks for storage permission, has
 * UploadUtil fetch it, then writes the body to a fixed external-storage file.
 */
package com.renritix.dajian.view.activity.seller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguerCardAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.BannerBean;
import com.renritix.dajian.entity.merchant.LeaguercardDataBean;
import com.renritix.dajian.entity.merchant.LeaguercardSettingBean;
import com.renritix.dajian.listener.OnDownloadListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.common.DownloadView;
import com.renritix.dajian.presenter.merchant.LeaguercardSettingView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideImageLoader;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.BuyLeaguercardDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Description: 会员卡设置
 */

public class SellerLeaguerCardSettingActivity extends BaseActivity implements View.OnClickListener ,TitleRightClickListener
,BaseQuickAdapter.OnItemClickListener,LeaguercardSettingView,OnBannerListener,SpringView.OnFreshListener,OnDownloadListener,DownloadView
{

    /**
     * Filled by the dagger component in injectActivity; getData and all paging go through it.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.imageView_qrcode)
    ImageView  imageView_qrcode;

    @BindView(R.id.recyclerView_leaguerCards)
    RecyclerView recyclerView_leaguerCards;

    @BindView(R.id.springView_leaguercards)
    SpringView springView_leaguercards;

    LeaguerCardAdapter leaguerCardAdapter;

    /**
     * Backing list handed to leaguerCardAdapter; it is changed in place (cleared on refresh,
     * appended per page) and the adapter notified, so it must not be swapped for a new list.
     */
    List<LeaguercardDataBean> leaguerCards;

    /**
     * One-based page last requested; onLoadmore raises it before asking and a failed response
     * lowers it again, so the next load-more retries the same page.
     */
    int currenPage=1;

    /**
     * Last page reported by the server; zero until the first successful response, so a load-more
     * before that reports no more data.
     */
    int maxPage;

    /**
     * Runs the delayed refresh and load-more work; its queue is emptied in onDestroy.
     */
    private final Handler handler = new Handler();

    /**
     * Latest response; the QR click and banner click both do nothing while this is null.
     */
    LeaguercardSettingBean leaguercardSettingBean;

    /**
     * Built on the first QR tap and reused on later taps.
     */
    BuyLeaguercardDialog buyLeaguercardDialog;


    public static void start(Context context){
        context.startActivity(new Intent(context,SellerLeaguerCardSettingActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_card_setting;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

        // Passing this routes the right title icon to rightTitleClick.
        setTitleLayout(getString(R.string.leaguerCradSetting),R.mipmap.add_leaguercard,this);

        // Must exist before initRecycler, which gives this same list to the adapter.
        leaguerCards=new ArrayList<>();

        initRecycler();

        initBanner();

        initSpringView();

        imageView_qrcode.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen returns to the foreground, so cards added or
        // edited in other screens appear.
        onRefresh();
    }

    private void getData(){
        // The page goes as a string; results come back to this activity through
        // LeaguercardSettingView.
        merchantPresenter.getLeaguercardSettingData(MyApplication.getInstance().getToken(),""+currenPage,this);
    }

    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(this);
    }

    //初始化会员卡列表
    private void initRecycler() {

        leaguerCardAdapter = new LeaguerCardAdapter(R.layout.adapter_leaguer_card, leaguerCards);
        leaguerCardAdapter.setOnItemClickListener(this);
        // Inflated against the RecyclerView's parent without attaching, so its layout params
        // resolve; the adapter shows it while the list has no cards.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguerCards.getParent(), false);
        leaguerCardAdapter.setEmptyView(view);
        recyclerView_leaguerCards.setAdapter(leaguerCardAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_leaguerCards.setLayoutManager(manager);
    }

    private void initSpringView() {
        springView_leaguercards.setListener(this);
        DefaultHeader header = new DefaultHeader(this);
        springView_leaguercards.setHeader(header);
        DefaultFooter footer = new DefaultFooter(this);
        springView_leaguercards.setFooter(footer);
    }

    /**
     * The two lists are index-aligned: title i is shown over image i.
     */
    private void playBanner(List<String>imageUrls,List<String>titles){
        banner.setImages(imageUrls);
        banner.setBannerTitles(titles);
        banner.start();
    }


    private void showBuyLeaguercardDialog(String imageUrl){
        // Only the first call sets cancel behaviour, the download listener and the window layout,
        // after show(); later calls reshow the same dialog with those settings kept.
        if(buyLeaguercardDialog==null){
            buyLeaguercardDialog=new BuyLeaguercardDialog(this);
            buyLeaguercardDialog.setCanceledOnTouchOutside(true);
            buyLeaguercardDialog.setCancelable(true);
            buyLeaguercardDialog.show();
            buyLeaguercardDialog.setOnDownloadListener(this);

            Window window = buyLeaguercardDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            buyLeaguercardDialog.show();
        }
        // Set on every show, so a memberUrl changed by a later refresh is used.
        buyLeaguercardDialog.setImage(imageUrl);
    }

    @Override
    protected void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_qrcode:
                // Taps are ignored until data has loaded with a non-empty member URL.
                if(leaguercardSettingBean!=null&& !TextUtil.isEmptyString(leaguercardSettingBean.getMemberUrl())){
                    showBuyLeaguercardDialog(leaguercardSettingBean.getMemberUrl());
                }
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        ChooseLeaguercardTypeActivity.start(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A card whose isuse flag is 0 only shows an error toast; any other value opens it for
        // editing with its id and type.
        int cradType=leaguerCards.get(position).getCardType();
        String leaguercardId=leaguerCards.get(position).getId()+"";
        if(leaguerCards.get(position).getIsuse()==0){
            Toasty.error(this,"会员卡不可用").show();
            return;
        }
        EditLeaguercardActivity.start(this,leaguercardId,cradType);
    }

    @Override
    public void getLeaguercardSettingDataSuc(LeaguercardSettingBean leaguercardSettingBean) {
        DialogUtil.dismissDialog();
        // A null result only dismisses the loading dialog; list, banner and page stay as they
        // were.
        if(leaguercardSettingBean!=null) {
            this.leaguercardSettingBean = leaguercardSettingBean;
            maxPage=leaguercardSettingBean.getMaxPage();
            // The list is empty only for a page-1 response after onRefresh cleared it, so
            // load-more pages leave the banner alone; e.g. page 2 arriving with ten cards listed
            // keeps the banner.
            if(leaguerCards.size()==0) {
                setBannerData(leaguercardSettingBean);
            }

            setLeaguercardListData(leaguercardSettingBean);
        }
    }

    @Override
    public void getLeaguercardSettingDataFail(String message) {
        DialogUtil.dismissDialog();
        // Undoes the increment made in onLoadmore; at page 1 there is nothing to undo.
        if(currenPage>1){
            currenPage--;
        }
        Toasty.error(this,message).show();
    }

    /**
     * 设置banner
     * @param leaguercardSettingBean
     */
    private void setBannerData(LeaguercardSettingBean leaguercardSettingBean){
        List<BannerBean> bannerBeanList=leaguercardSettingBean.getMemberImg();
        // A null or empty image list leaves whatever banner was already showing.
        if(bannerBeanList!=null&&bannerBeanList.size()>0){
            List<String> imageUrls=new ArrayList<>();
            List<String> titles=new ArrayList<>();
            for (BannerBean bannerBean:bannerBeanList){
                imageUrls.add(bannerBean.getImg());
                titles.add(bannerBean.getTitle());
            }
            playBanner(imageUrls,titles);
        }
    }

    private void setLeaguercardListData(LeaguercardSettingBean leaguercardSettingBean){
        List<LeaguercardDataBean> leaguerCardDataBeans=leaguercardSettingBean.getCards();
        // A null card list leaves the list unchanged.
        if(leaguerCardDataBeans!=null){
            leaguerCards.addAll(leaguerCardDataBeans);
            leaguerCardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        if(leaguercardSettingBean!=null){
            // Passes the whole image list, not the tapped position.
            SellerEditBannerActivity.start(this,leaguercardSettingBean.getMemberImg());
        }


    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // After one second the header is closed, the list cleared and the page reset before the
        // request, so the response lands in an empty list and also refills the banner.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_leaguercards.onFinishFreshAndLoad();
                leaguerCards.clear();
                leaguerCardAdapter.notifyDataSetChanged();
                currenPage=1;
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_leaguercards.onFinishFreshAndLoad();
                // E.g. maxPage 3: at page 2 this asks for page 3; at page 3 it dismisses the
                // loading dialog opened above and shows the no-more-data toast.
                if(currenPage<maxPage){
                    currenPage++;
                    getData();
                }else {
                    DialogUtil.dismissDialog();
                    Toasty.error(SellerLeaguerCardSettingActivity.this,getString(R.string.no_more_data)).show();

                }
            }
        }, 1000);
    }

    @Override
    public void onDownload(final String imageUrl) {
        // requestEach emits one Permission per requested permission; only one is requested here.
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // On grant, UploadUtil downloads with this activity as DownloadView, which
                        // later calls downloadPicSuc or downloadPicFail; a denial marked not to
                        // ask again points the user to settings, a plain denial is silent.
                        if (permission.granted) {
                            UploadUtil.downloadPic(imageUrl,SellerLeaguerCardSettingActivity.this);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            Toasty.info(SellerLeaguerCardSettingActivity.this,"请在设置中打开授权").show();
                        }
                    }
                });
    }

    @Override
    public void downloadPicSuc(ResponseBody response) {
        LogUtil.LogDebug("downloadPicSuc response="+response.toString());
        // Writes to the same fixed path checked below; each save overwrites the previous file.
        boolean writtenToDisk=writeResponseBodyToDisk(response);
        if(writtenToDisk){
            String filePath=Environment.getExternalStorageDirectory() + File.separator + "qrcode_buycard.png";
            LogUtil.LogDebug("downloadPicSuc filePath="+filePath);
            if(filePath!=null){
                File file=new File(filePath);
                // The success toast shows only if the file exists afterwards; a successful write
                // with no file shows nothing.
                if(file.exists()){
                    LogUtil.LogDebug("filePath exists");
                    Toasty.success(this,"图片已经保存到相册").show();
                }
            }

        }else {
            Toasty.error(this,"图片保存失败").show();
        }
    }



    @Override
    public void downloadPicFail(String message) {
        Toasty.error(this,message).show();
    }

    /**
     * Copies the body to qrcode_buycard.png at the external storage root in 4 KB chunks; returns
     * false on any IOException while opening, copying or closing.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(Environment.getExternalStorageDirectory() + File.separator + "qrcode_buycard.png");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read gives -1 at end of stream; each pass writes just the bytes read, e.g. a
                    // 10,000-byte body is written as 4096, 4096 and 1808.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Runs on success and failure; an exception while closing reaches the outer catch,
                // so the method returns false even after a complete copy.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending refresh and load-more runnables so they never touch views after
        // destruction, and closes a loading dialog still open for an unanswered request.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }

}
