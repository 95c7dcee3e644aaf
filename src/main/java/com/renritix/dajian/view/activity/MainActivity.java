/*
 * Runs the three-tab home screen and the background services tied to it: a Rong IM connection, a
 * JPush alias registration, Baidu location fixes every five minutes, iFlytek speech for posted
 * TTSEvents, and a check for a newer app build. initView builds the tabs, registers the EventBus
 * subscriber and the unread-count observer, starts location and asks the presenter for the latest
 * app info. onResume connects the IM client and queues alias registration whenever account data
 * exists. One AppUpdateDialog serves both the update prompt and the notification prompt, and
 * dialogType records which one confirm() acts on. onDestroy undoes the registrations and clears
 * the handler.
 */
package com.renritix.dajian.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.AppBean;
import com.renritix.dajian.entity.client.ChatterInfo;
import com.renritix.dajian.event.LoginEvent;
import com.renritix.dajian.event.TTSEvent;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.presenter.common.AppView;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.login.RongyunChatterView;
import com.renritix.dajian.utils.BadgeNumberManager.BadgeUtil;
import com.renritix.dajian.utils.CommonUtil;
import com.renritix.dajian.utils.DownloadApkUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.ClientMeFragment;
import com.renritix.dajian.view.fragment.HomepageFragment;
import com.renritix.dajian.view.fragment.MessageFragment;
import com.renritix.dajian.view.widget.NoScrollViewPager;
import com.renritix.dajian.view.widget.dialog.AppUpdateDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements BDLocationListener, RongyunChatterView, AppView,ConfirmListener {

    @BindView(R.id.tablayout_main)
    TabLayout tabLayout;
    NoScrollViewPager viewPager;
    private List<Fragment> fragmentList;
    /**定位客户端*/
    private LocationClient mLocationClient;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    CommonPresenter commonPresenter;
    private AppUpdateDialog appUpdateDialog;
    /**
     * UPDATE_DIALOG and NOTIFICATION_DIALOG are the only values stored in dialogType, and
     * confirm() branches on them.
     */
    private final int UPDATE_DIALOG=1;
    private final int NOTIFICATION_DIALOG=2;
    /**
     * Overwritten by each showConfimrDialog call, so the prompt shown last decides what confirm()
     * does.
     */
    private int dialogType;
    /**
     * Index order must match the fragment order in initFragments, because tab i takes titles[i].
     */
    private String[] titles=new String[]{"首页","消息","我的"};
    /**
     * 监听未读消息数的会话类型
     */
    Conversation.ConversationType[] conversationTypes = {
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.DISCUSSION,
            Conversation.ConversationType.GROUP,
            Conversation.ConversationType.SYSTEM,
            Conversation.ConversationType.PUBLIC_SERVICE
    };
    /**
     * Set true in onResume and false only in onDestroy, so it stays true while the activity is
     * paused.
     */
    public static boolean isForeground = false;

    /**
     * Message code for alias registration; the handler reacts to no other code.
     */
    private final int MSG_SET_ALIAS = 1;
    /**
     * Set by getLatestAppInfoSuc before the update dialog opens, and read later when confirm()
     * starts the download.
     */
    String downloadUrl;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // 调用 Handler 来异步设置别名
                    JPushInterface.setAliasAndTags(getApplicationContext(),(String) msg.obj,null,mAliasCallback);
                    break;
            }
        }
    };
    /**
     * Code 0 stores "jpushAlias" = true in APP_INFO prefs, code 6002 requeues the same alias after
     * 60 000 ms, and any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.LogDebug("Set tag and alias success");
                    ToolSp.put(MainActivity.this, CommonConstan.APP_INFO, "jpushAlias",true);
                    break;
                case 6002:
                    LogUtil.LogDebug("Failed to set alias and tags due to timeout. Try again after 60s.");
                    // onDestroy sets handler to null, so a result that arrives afterwards skips
                    // the retry instead of throwing.
                    if (handler != null) {
                        handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    }
                    break;
                default:
                    LogUtil.LogError("Failed with errorCode = " + code);
            }
        }

    };
    @Override
    protected int setMainLayout() {
        return R.layout.activity_main;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity in the task, so
     * a second copy does not stack on top.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        // Paired with unregister in onDestroy; reLogin and tts receive events only in between.
        EventBus.getDefault().register(this);
        // The observer receives the unread total across the five conversation types and shows it
        // as the launcher badge.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unreadMessageListener, conversationTypes);
        // Must run before initFragments, which sets the adapter on this pager.
        viewPager = (NoScrollViewPager) findViewById(R.id.viewpager);
        viewPager.setNoScroll(true);//设置viewpager不支持左右滑动
        fragmentList =new ArrayList<>();
        // fragmentList was just replaced with an empty list, so the early-return guard in
        // initFragments does not fire here.
        initFragments();

        // firstInit lives on the application, so the notification prompt appears only while it is
        // still true and is skipped once it is cleared.
        if(MyApplication.firstInit){
            openNotification();//初始化首次打开app提示开启通知
            MyApplication.firstInit=false;//false表示非首次启动了。
        }
        //客户端地理位置坐标定位
        mLocationClient = new LocationClient(this);
        getCurrentLatling(this);
        // The answer comes back through getLatestAppInfoSuc or onFail.
        getLatestAppInfo();
    }

    private void getLatestAppInfo() {
        commonPresenter.getLatestAppInfo(this);
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
        // Runs on every resume while a Rong token is stored, not only on the first resume.
        if(MyApplication.getInstance().getData()!=null&&
                MyApplication.getInstance().getData().getRong_token()!=null){
            connect(MyApplication.getInstance().getData().getRong_token());
        }
        // Read with "" as the default, so a missing or empty user id skips the radar manager
        // update.
        String signature_id = (String) ToolSp.get(this, CommonConstan.USER_INFO, "userId","");
        if(!TextUtil.isEmptyString(signature_id)){
            MyApplication.getInstance().getRadarManager().setUserID(signature_id);
            MyApplication.getInstance().getRadarManager().clearUserInfo();
        }


        // The alias is "jpush" plus the member id, e.g. id 42 gives "jpush42". Sending it through
        // the handler gives first attempts and retries the same path.
        if(MyApplication.getInstance().getData()!=null){
            String jpushAlias="jpush"+MyApplication.getInstance().getData().getMemberInfo().getId();
            handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, jpushAlias));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isForeground = false;
        // Removing pending messages drops any scheduled alias retry. Nulling the handler then
        // makes the callback's null check skip any new retry.
        handler.removeCallbacksAndMessages(null);
        handler =null;
        EventBus.getDefault().unregister(this);
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(unreadMessageListener);
        if (mLocationClient != null) {
            mLocationClient.unregisterLocationListener(this);
            mLocationClient.stop();
        }
    }

    private void connect(String token){
        // Connects only when the current process name equals the package name, i.e. from the app's
        // default process.
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(this))) {

            /**
             * 连接融云服务器
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {
                    LogUtil.LogDebug("connect  onTokenIncorrect");
                }

                @Override
                public void onSuccess(String userid) {
                    LogUtil.LogDebug("connect  onSuccess");
                    // Account data can be cleared by reLogin before this callback runs, so the
                    // check keeps the member lookup from running on missing data.
                    if(MyApplication.getInstance().getData()!=null){
                        AccountBean.MemberInfoBean memberInfoBean = MyApplication.getInstance().getData().getMemberInfo();
                        // Registers a fresh user-info provider on every successful connect,
                        // replacing the earlier one.
                        getChaterId();
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(memberInfoBean.getId() + "", memberInfoBean.getName(), Uri.parse(memberInfoBean.getHeadimgurl())));  //设置当前用户信息
                        RongIM.getInstance().setMessageAttachedUserInfo(true);  //设置消息体内是否携带用户信息
                    }

                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtil.LogDebug("connect  onError="+errorCode);
                }
            });
        }
    }
    private void getChaterId(){
        // The provider returns null, so Rong gets no info right away. The presenter fetches it,
        // and getChatterInfoSuc pushes the result into Rong's cache.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {

            @Override
            public UserInfo getUserInfo(final String userId) {
                LogUtil.LogDebug("getUserInfo userId="+userId);
                loginPresenter.getChatterInfo(userId,MainActivity.this);
                return null;
            }
        }, true);
    }

    @Override
    public void getChatterInfoSuc(ChatterInfo info) {
        // Rebuilds the cached entry from the fetched uid, name and avatar URL; the uid is turned
        // into a string by concatenating it with "".
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(""
                + info.getUid(), info.getName(), Uri.parse(info.getHeadimgurl())));//纠正刷新的数据
    }

    @Override
    public void getChatterInfoFail(String msg) {

    }

    /**
     * The guard keeps repeat calls from adding three more fragments to a list that is already
     * filled.
     */
    private void initFragments(){
        if(fragmentList.size()>0){
            return;
        }
        fragmentList.add(HomepageFragment.newInstance());
        fragmentList.add(MessageFragment.newInstance());
        fragmentList.add(ClientMeFragment.newInstance());
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this,fragmentList,titles);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive (the current one plus two), so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.littleGray), ContextCompat.getColor(this, R.color.darkgrey));
        // A transparent indicator hides the underline, so the selected tab shows only through text
        // colour and selector icons.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // setupWithViewPager rebuilds the tabs from the adapter, so icons and text must be set
        // after it. getTabAt(0..2) relies on the three pages added above.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setIcon(R.drawable.homepage).setText(titles[0]);
        tabLayout.getTabAt(1).setIcon(R.drawable.message_selector).setText(titles[1]);
        tabLayout.getTabAt(2).setIcon(R.drawable.client_me).setText(titles[2]);
    }

    /**
     * The first call builds the dialog, shows it and stretches its window to full width, centred.
     * Later calls reshow the same instance. Both paths set the text last.
     */
    private void showConfimrDialog(String content,int type) {
        dialogType=type;
        if(appUpdateDialog==null){
            appUpdateDialog = new AppUpdateDialog(this);
            appUpdateDialog.setCanceledOnTouchOutside(false);
            appUpdateDialog.setCancelable(true);
            appUpdateDialog.addConfimrListener(this);
            appUpdateDialog.show();
            Window dialogWindow = appUpdateDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置宽度
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());

        }else{
            appUpdateDialog.show();
        }
        appUpdateDialog.setText("答见升级提醒",content);
    }

    /**
     * Delivered on the main thread. It wipes four preference groups and the in-memory account
     * data, logs out of Rong, opens StartLoginActivity and finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLogin(LoginEvent loginEvent){
        ToolSp.clear(this, CommonConstan.USER_INFO);//清除用户信息
        ToolSp.clear(this, CommonConstan.APP_INFO);//清除客户端信息
        ToolSp.clear(this, CommonConstan.ARTICLE_INFO);//清除答见信息
        ToolSp.clear(this, CommonConstan.GROUPBUY_INFO);//清除到店信息
        MyApplication.getInstance().clearData();
        RongIM.getInstance().logout();
        Intent intent = new Intent(this, StartLoginActivity.class);
        startActivity(intent);
        finish();//关闭已退出登录的首页，登录后重新打开
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tts(TTSEvent ttsEvent){

        LogUtil.LogDebug("ttsEvent="+ttsEvent.getContent());
        // The "tts" setting defaults to true, so speech plays unless it has been turned off.
        boolean tts = (boolean) ToolSp.get(this, CommonConstan.MERCHANT_SETTING, "tts",true);
        if(tts){
            // 1.创建 SpeechSynthesizer 对象, 第二个参数：本地合成时传 InitListener
            SpeechSynthesizer mTts= SpeechSynthesizer.createSynthesizer( this, null);
            LogUtil.LogDebug("createSynthesizer" );
            // 2.合成参数设置
            mTts.setParameter("voice_name", "xiaoyan");//设置发音人
            mTts.setParameter("speed", "50");//设置语速
            mTts.setParameter("volume", "80");//设置音量，范围0~100
            mTts.setParameter("engine_type", "cloud");
            //3.开始合成
            int code = mTts.startSpeaking(ttsEvent.getContent(), new SynthesizerListener() {
                public void onSpeakBegin() {
                    LogUtil.LogDebug("语音合成onSpeakBegin" );
                }
                public void onSpeakPaused() {
                    LogUtil.LogDebug("语音合成onSpeakPaused" );
                }

                public void onSpeakResumed() {
                    LogUtil.LogDebug("语音合成onSpeakResumed" );
                }
                public void onBufferProgress(int arg0, int arg1, int arg2, String arg3) { }
                public void onSpeakProgress(int arg0, int arg1, int arg2) {  }
                @Override
                public void onCompleted(SpeechError arg0) {
                    LogUtil.LogDebug("语音合成完成，错误码: "+(arg0 == null ? 0 : arg0.getErrorCode()));
                }
                public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) { } } );
            // A return code of 0 is logged as success, 21001 gets its own log message, and any
            // other non-zero code is logged as a failure with its value.
            if (code != 0) {
                if(code == 21001){
                    LogUtil.LogDebug("语音组件未安装" );
                } else {
                    LogUtil.LogDebug("语音合成失败,错误码: " + code);
                }
            }else {
                LogUtil.LogDebug("语音合成成功" );
            }
        }

    }
    /**
     *初始化定位参数配置
     */
    public void getCurrentLatling(BDLocationListener bdLocationListener){
        LogUtil.LogDebug("getCurrentLatling" );
        //声明定位回调监听器
        mLocationClient.registerLocationListener(bdLocationListener);
        //设置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        //可选，默认gcj02，设置返回的定位结果坐标系
        int span = 1000 * 60 * 5;
        option.setScanSpan(span);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setOpenGps(true); // 打开gps
        option.setLocationNotify(false);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果，ture为在室外效果更准确
        option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        location.getPoiList();
        // Each fix overwrites the static fields and the USER_INFO prefs "lat", "lng" and "city".
        // The coordinates are stored as text, e.g. 31.23 becomes "31.23".
        MyApplication.latitude=location.getLatitude();
        MyApplication.longitude=location.getLongitude();
        MyApplication.city = location.getCity();//将城市保存下来
        //保存用户的定位坐标
        ToolSp.put(this, CommonConstan.USER_INFO, "lat",location.getLatitude()+"");
        ToolSp.put(this, CommonConstan.USER_INFO, "lng",location.getLongitude()+"");
        ToolSp.put(this, CommonConstan.USER_INFO, "city",location.getCity());

        double locationRadius = location.getRadius();//百度定位相关附属信息码
        String coorType = location.getCoorType();
        int locType = location.getLocType();
        LogUtil.LogDebug("MyApplication onReceiveLocation  latitude="+MyApplication.latitude+",longitude="+MyApplication.longitude+",area="+location.getDistrict());
    }

    /**
     * The saved download id uses -1 to mean none recorded. A successful download with a path is
     * installed. A successful one without a path, or a failed one, starts a new download. Paused,
     * running or pending downloads are only logged.
     */
    private void startDownload(String downloadUrl) {
        long downloadId = (long)ToolSp.get(this,CommonConstan.APP_INFO, "extra_download_id",-1L);
        LogUtil.LogDebug("mainActivity startDownload  downloadId="+downloadId);
        if(downloadId!=-1L){
            DownloadApkUtil downloadApkUtil = DownloadApkUtil.getInstance(context);
            int status = downloadApkUtil.getDownloadStatus(downloadId);
            LogUtil.LogDebug("mainActivity startDownload  status="+status);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    Uri uri = downloadApkUtil.getDownloadUri(downloadId);
                    String filePath = downloadApkUtil.getDownloadPath(downloadId);
                    LogUtil.LogDebug("mainActivity startDownload  uri="+uri.getPath());
                    LogUtil.LogDebug("mainActivity startDownload  filePath="+filePath);
                    if (filePath != null) {//系统下载已经完成，
                        //安装apk
                        DownloadApkUtil.startInstall(this, uri);
                    } else {
                        //系统下载地址为空立即去下载
                        DownloadApkUtil.getInstance(this).startDownload(downloadUrl);
                    } break;
                case DownloadManager.STATUS_FAILED:
                    //下载失败，立即去下载
                    DownloadApkUtil.getInstance(context).startDownload(downloadUrl);
                    break;
                default://PAUSED RUNNING PENDING
                    LogUtil.LogDebug("apk is already downloading");
                    break;
            }
        }else{//之前并未曾下载过。
            DownloadApkUtil downloadApkUtil = DownloadApkUtil.getInstance(this);
            downloadApkUtil.startDownload(downloadUrl);
        }
    }
    /**
     * 获取已经保存在本地的apk文件的安装包信息.
     *
     * @param apkFilePath 指定的要解析的apk安装文件路径。
     * @return 安装包信息.
     */
    public PackageInfo getApkInfo(String apkFilePath) {
        // Returns null when the archive cannot be parsed or PackageManager throws; the exception
        // is logged and not rethrown.
        PackageInfo pInfo =null;
        try {
            PackageManager pManager = getPackageManager();
            pInfo = pManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            if (pInfo != null) {
                LogUtil.LogDebug("getApkInfo  apkInfo!=null");
            } else {
                LogUtil.LogDebug("getApkInfo  apkInfo==null");
            }
        } catch (Exception e) {
            LogUtil.LogDebug("getApkInfo  Exception="+e.getMessage());
        }
        return pInfo;
    }

    /**
     * Each change sets the badge to the new total, e.g. 3 unread messages gives a badge of 3.
     */
    private IUnReadMessageObserver unreadMessageListener = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            BadgeUtil.setBadge(MainActivity.this,i);
        }
    };
    @Override
    public void getLatestAppInfoSuc(AppBean bean) {
        if(bean!=null){
            // The server version must be numeric text for parseInt. Server "12" against local 11
            // shows the prompt; equal or lower shows nothing.
            int app_version=Integer.parseInt(bean.getVersion());
            if(CommonUtil.getLocalVersion(this)<app_version){
                // Stored before the dialog opens, because confirm() reads it after the user taps.
                downloadUrl=bean.getApp_download();
                showConfimrDialog("答见更新啦，请下载最新版本APP体验全新的功能。",UPDATE_DIALOG);
            }
        }
    }

    /**
     * Shows the presenter's failure message as an error toast.
     */
    @Override
    public void onFail(String msg) {
        Toasty.error(this,msg).show();
    }

    @Override
    public void canlce() {

    }

    @Override
    public void confirm() {
        if(dialogType==UPDATE_DIALOG){
            // The download starts only once the storage permission is granted; a refusal shows an
            // info toast instead.
            new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if(aBoolean){
                                startDownload(downloadUrl);
                            }else {
                                Toasty.info(MainActivity.this, "您没有授权该权限，这将导致无法更新APP").show();
                            }
                        }
                    });
        }else if(dialogType==NOTIFICATION_DIALOG){
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // SDK 9 and up opens this package's app-details settings page. Lower levels use the
            // settings app's component with the package name as an extra, so every level gets an
            // intent.
            if (Build.VERSION.SDK_INT >= 9) {
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                localIntent.setAction(Intent.ACTION_VIEW);
                localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }
            startActivity(localIntent);
        }

    }

    /**
     *开启系统通知权限
     */
    public void openNotification(){
        // The dialog appears only when notifications are off; otherwise nothing happens.
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if(!isOpened){
            showConfimrDialog("我们需要您打开通知权限，以便我们能够实时向您推送我们的动态。",NOTIFICATION_DIALOG);
        }
    }
}
