/*
 * Application class that sets up the app's third-party SDKs and holds app-wide session state that
 * other classes reach through getInstance and public static fields. attachBaseContext installs
 * MultiDex, and then onCreate records network availability. Only when the current process name
 * equals the package name does onCreate initialize the map, sharing, image, WeChat, crash-report,
 * push, statistics, RongIM, Toasty, radar, speech and LeakCanary libraries. Finally it loads the
 * cached city and coordinates from ToolSp into static fields. The account, access token, RongIM
 * token and status, and expert flag are held only in memory through paired save/get methods, and
 * clearData resets the account and both tokens.
 */
package com.renritix.dajian;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.baidu.mobstat.StatService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.iflytek.cloud.SpeechUtility;
import com.mob.MobSDK;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.DajianMessage;
import com.renritix.dajian.rongyunIM.CustomizeMessageItemProvider;
import com.renritix.dajian.rongyunIM.MyConversationBehaviorListener;
import com.renritix.dajian.rongyunIM.MyConversationListBehaviorListener;
import com.renritix.dajian.rongyunIM.MyExtensionModule;
import com.renritix.dajian.rongyunIM.RongyunConnectListener;
import com.renritix.dajian.utils.NetworkUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.Iterator;
import java.util.List;

public class MyApplication extends Application {



    /**
     * Set only by initWechat in the main process, so it stays null in any other process.
     */
    public static IWXAPI iwxapi;
    /**
     * Assigned at the start of onCreate; getInstance returns null before that.
     */
    public static MyApplication myApplication;
    private boolean isExpert;
    private RadarSearchManager radarSearchManager;
    public static StringBuilder cacheMsg = new StringBuilder();
    public static MsgDisplayListener msgDisplayListener = null;
    /**
     * Written by saveData and set to null by clearData.
     */
    public AccountBean accountBean;//用户的账户数据
    /**
     * These three hold the cached location read at the end of onCreate; a coordinate stays 0 when
     * its stored string is empty.
     */
    public static String city;
    public static double latitude, longitude;

    //网络状态
    public static boolean networkConnected;

    public static   int rate;//配额
    /**
     * Static, so saveToken on any instance replaces the one shared value; clearData sets it to ""
     * rather than null.
     */
    public static String accessToken;

    /**
     * Starts true and nothing in this class changes it.
     */
    public static boolean firstInit = true;


    public String rongyunToken;
    /**
     * Defaults to 0 until saveRongyunStatus is called, and clearData leaves it unchanged.
     */
    public int rongyunStatus;




    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any SDK call below, so getInstance returns this instance from here on.
        myApplication = this;
        // An APN type of 0 means no network; any other value counts as connected. This is checked
        // once, at startup.
        if(NetworkUtil.getAPNType(myApplication) == 0){
            //无网络
            networkConnected = false;
        }else {
            networkConnected = true;
        }

        // onCreate runs in every process of the app, so SDK setup is limited to the process whose
        // name equals the package name.
        if(this.getCurProcessName(this).equals("com.renritix.dajian")){
            SDKInitializer.initialize(this);
            MobSDK.init(this);
            //初始化Fresco框架
            Fresco.initialize(this);
            // 通过wxapi工厂，获取IWXAPI的实例
            initWechat();
            initBugly();
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            //百度移动统计
            StatService.start(this);
            StatService.setDebugOn(true);

            //初始化融云
            RongIM.init(this);
            RongIMClient.setConnectionStatusListener(new RongyunConnectListener(this));
            //会话列表会话打开监听
            RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
            //会话聊天界面会话打开监听
            RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener());
            // Registers DajianMessage as a RongIM message type, and the next line adds the
            // provider that renders it in chat.
            RongIM.registerMessageType(DajianMessage.class);
            RongIM.getInstance().registerMessageTemplate(new CustomizeMessageItemProvider());
            setMyExtensionModule();
            // Toasty
            initToasty();
            // Set only in the main process, so getRadarManager returns null in other processes.
            radarSearchManager = RadarSearchManager.getInstance();

            //初始化讯飞语音
            SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");

            //内存泄漏检查
            if (LeakCanary.isInAnalyzerProcess(this)) {
                // This early return also skips reading the cached location below.
                return;
            }
            LeakCanary.install(this);

        }

        //读取缓存的定位数据
        city = ToolSp.get(getApplicationContext(), CommonConstan.USER_INFO, "city", "");
        // Reads from the CommonConstan.USER_INFO store with "" as the default. The code reaches
        // here in every process except when the LeakCanary return above fires.
        String lat = ToolSp.get(getApplicationContext(), CommonConstan.USER_INFO, "lat", "");
        String lng = ToolSp.get(getApplicationContext(), CommonConstan.USER_INFO, "lng", "");
        // An empty string gives 0; otherwise "31.2" parses to 31.2. A non-empty value that is not
        // a number makes parseDouble throw NumberFormatException.
        latitude = TextUtil.isEmptyString(lat) ? 0 : Double.parseDouble(lat);
        longitude = TextUtil.isEmptyString(lng) ? 0 : Double.parseDouble(lng);
    }

    public static MyApplication getInstance() {
        return myApplication;
    }


    public RadarSearchManager getRadarManager() {
        return radarSearchManager;
    }

    public interface MsgDisplayListener {
        void handle(String msg);
    }


    /**
     * 用 MyExtensionModule 替换融云的 DefaultExtensionModule
     */
    public void setMyExtensionModule() {
        // Finds the first DefaultExtensionModule, unregisters it and registers a MyExtensionModule
        // in its place. If the list is null or holds no default module, nothing is registered.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
            }
        }
    }

    private void initWechat() {
        // Passing true enables signature checking, and registerApp on the next line uses the same
        // app id.
        iwxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initBugly(){
        // The third argument turns off the crash reporter's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initToasty(){
        // Config
        Toasty.Config.getInstance()
                .setErrorColor(getResources().getColor(R.color.colorPrimary)) // optional
                .setInfoColor(getResources().getColor(R.color.colorPrimary)) // optional
                .setSuccessColor(getResources().getColor(R.color.colorPrimary)) // optional
                .setWarningColor(getResources().getColor(R.color.colorPrimary)) // optional
                .setTextColor(getResources().getColor(R.color.white)) // optional
                .setTextSize(15)
                .apply(); // required
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);

    }

    /**
     * Kept in memory only, so it is lost when the process ends.
     */
    public void saveData(AccountBean bean) {
        this.accountBean = bean;
    }

    public AccountBean getData() {
        return this.accountBean;
    }


    public void saveToken(String accesskey) {
        MyApplication.accessToken = accesskey;
    }
    public String getToken() {
        return accessToken;
    }


    /**
     * 保存融云返回的Token
     * @param rongyunToken 融云返回的Token
     */
    public void saveRongyunToken(String rongyunToken){
        this.rongyunToken = rongyunToken;
    }

    public String getRongyunToken(){
        return this.rongyunToken;
    }

    /**
     * 保存融云返回的连接状态
     * @param rongyunStatus 融云返回的连接状态
     */
    public void saveRongyunStatus(int rongyunStatus){
        this.rongyunStatus = rongyunStatus;
    }

    public int getRongyunStatus(){
        return this.rongyunStatus;
    }


    public void setExpertStatue(boolean isExpert) {
        this.isExpert = isExpert;
    }

    public boolean getExpertStatue() {
        return this.isExpert;
    }



    /**
     * Matches this process's pid against the running app processes and returns that process's
     * name, or null if no entry matches.
     */
    String getCurProcessName(Context context) {

        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {

                return appProcess.processName;

            }

        }
        return null;
    }

    /**
     * After this call, getData returns null and getToken returns "". The RongIM status and expert
     * flag are left as they were.
     */
    public void clearData(){
        accountBean= null;
        accessToken = "";
        rongyunToken = "";
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so this disconnect and
        // radar cleanup does not run on a real device.
        RongIM.getInstance().disconnect();
        radarSearchManager.destroy();
    }
}
