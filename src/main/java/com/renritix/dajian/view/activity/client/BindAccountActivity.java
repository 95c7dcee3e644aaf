/*
 * Shows which accounts the user has linked (WeChat, phone, Alipay) and starts linking flows from
 * five tappable rows. setData turns the user bean into status labels and the hasWechat, hasTel and
 * hasAlipay flags, and onClick reads those flags to either start a flow or show a toast. WeChat
 * linking goes through ShareSDK's showUser, whose onComplete sends the profile to loginPresenter.
 * Alipay linking fetches signed request parameters, runs AuthTask on a worker thread and hands the
 * result back through mHandler before calling bindAli. Each successful link re-fetches user info,
 * which re-runs setData.
 */
package com.renritix.dajian.view.activity.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.AuthTask;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.AliAuthBean;
import com.renritix.dajian.entity.client.ClientUserBean;
import com.renritix.dajian.presenter.client.AliAuthView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientUserView;
import com.renritix.dajian.presenter.login.BindWechatView;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.BindPhoneActivity;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * 绑定账户
 */
public class BindAccountActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener, BindWechatView, AliAuthView, ClientUserView{

    /**
     * Assigned by BindAccountActivity_ViewBinding; all five rows get this activity as their click
     * listener in initView.
     */
    @BindView(R.id.relativLayout_wechat)RelativeLayout relativLayout_wechat;    //微信
    @BindView(R.id.relativLayout_bindPhone)RelativeLayout relativLayout_bindPhone;  //绑定手机
    @BindView(R.id.relativLayout_bindIdentificate)RelativeLayout relativLayout_bindIdentificate;    //绑定身份证
    @BindView(R.id.relativLayout_bindAlipay)RelativeLayout relativLayout_bindAlipay;    //绑定支付宝
    @BindView(R.id.relativLayout_sesameCredit)RelativeLayout relativLayout_sesameCredit;    //芝麻信用
    /**
     * setData writes only the WeChat, phone and Alipay labels; the other two keep whatever text
     * the layout gives them.
     */
    @BindView(R.id.textView_wechatState)TextView textView_wechatState;
    @BindView(R.id.textView_bindPhoneState)TextView textView_bindPhoneState;
    @BindView(R.id.textView_identificateState)TextView textView_identificateState;
    @BindView(R.id.textView_alipayState)TextView textView_alipayState;
    @BindView(R.id.textView_sesameCreditState)TextView textView_sesameCreditState;

    /**
     * Set by BindAccountActivity_MembersInjector; the fields are package-private so that class can
     * assign them directly.
     */
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Holds the bean last shown; it is replaced whenever a re-fetch in getClientUserinfoSuc
     * returns a non-null bean.
     */
    private ClientUserBean clientUserBean;
    /**
     * These flags are written only by setData and gate onClick, so a bound account shows a toast
     * instead of starting another bind.
     */
    private boolean hasAlipay;   //是否绑定支付宝
    private boolean hasTel ;   //是否绑定电话
    private boolean hasWechat;   //是否绑定微信

    /**
     * Value of Message.what used to route the Alipay result from the worker thread to mHandler.
     */
    private final int SDK_AUTH_FLAG = 1; //支付宝授权

    public BindAccountActivity() {
    }

    /**
     * The bean travels as a Serializable extra under "userinfo", the same key initView reads back.
     */
    public static void start(Context context, ClientUserBean clientUserBean){
        Intent intent = new Intent(context,BindAccountActivity.class);
        intent.putExtra("userinfo", clientUserBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // If the extra is missing, setData is skipped, the labels keep their layout text and all
        // three flags stay false, so every bind row stays tappable.
        setTitleLayout(getString(R.string.accountLink));
        relativLayout_wechat.setOnClickListener(this);
        relativLayout_bindPhone.setOnClickListener(this);
        relativLayout_bindIdentificate.setOnClickListener(this);
        relativLayout_bindAlipay.setOnClickListener(this);
        relativLayout_sesameCredit.setOnClickListener(this);
        clientUserBean = (ClientUserBean)getIntent().getSerializableExtra("userinfo");
        if(clientUserBean != null){
            setData(clientUserBean);
        }
    }

    /**
     * 更新状态
     * @param clientUserBean
     */
    private void setData(ClientUserBean clientUserBean){
        // getUser() must return non-null here. Alipay state is decided by whether userid is
        // non-empty; bound values get the grey colour and flag true, empty ones the yellow "not
        // bound" text and flag false.
        String userid = clientUserBean.getUser().getUserid();
        String unionid = clientUserBean.getUser().getUnionid();
        String tel = clientUserBean.getUser().getTel();

        if(!TextUtil.isEmptyString(userid)){
            textView_alipayState.setText("已绑定");
            textView_alipayState.setTextColor(getResources().getColor(R.color.lightgraywhite));
            hasAlipay = true;
        }else{
            textView_alipayState.setText("未绑定");
            textView_alipayState.setTextColor(getResources().getColor(R.color.lightYellow));
            hasAlipay = false;
        }

        if(!TextUtil.isEmptyString(unionid)){
            textView_wechatState.setText("已绑定");
            textView_wechatState.setTextColor(getResources().getColor(R.color.lightgraywhite));
            hasWechat = true;
        }else{
            textView_wechatState.setText("未绑定");
            textView_wechatState.setTextColor(getResources().getColor(R.color.lightYellow));
            hasWechat = false;
        }

        if(!TextUtil.isEmptyString(tel)){
            // Keeps the first three and last four digits and masks the middle four, e.g.
            // "12345678901" becomes "123****8901"; a value with no run of eleven digits is shown
            // unchanged.
            String newNumber= tel.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
            textView_bindPhoneState.setText(newNumber);
            textView_bindPhoneState.setTextColor(getResources().getColor(R.color.lightgraywhite));
            hasTel = true;
        }else{
            textView_bindPhoneState.setText("未绑定");
            textView_bindPhoneState.setTextColor(getResources().getColor(R.color.lightYellow));
            hasTel = false;
        }
    }

    /**
     * 获取用户信息
     */
    private void getClientUserinfo(){
        // The reply arrives in getClientUserinfoSuc or getClientUserinfoFail.
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(), this);
    }

    /**
     * 绑定微信
     * @param unionid
     * @param nickname
     * @param sex
     * @param province
     * @param city
     * @param country
     * @param headimgurl
     */
    private void bindWechat(String unionid,String nickname,String sex,String province,String city,String country,String headimgurl){
        // The server reply comes back through bindWechatSuc or bindWechatFail.
        loginPresenter.phoneBindWechat(MyApplication.getInstance().getToken(),unionid,nickname,sex,
                province,city,country,headimgurl,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.relativLayout_wechat:     //微信
                if(!hasWechat){
                    authory();
                }
                else{
                    Toasty.info(this,"微信已绑定，无法解绑").show();
                }
                break;
            case R.id.relativLayout_bindPhone:      //绑定手机
                if(!hasTel){
                    BindPhoneActivity.start(this);
                }else{
                    Toasty.info(this,"手机已绑定，无法更换").show();
                }
                break;
            case R.id.relativLayout_bindIdentificate:   //绑定身份证
                // The ID card row has no bound flag, so it always opens the ID card screen.
                BindIdentificateActivity.start(this);
                break;
            case R.id.relativLayout_bindAlipay:     //绑定支付宝
                if(!hasAlipay){
                    // The signed parameters come back in getAliAuthinfoSuc, which passes them to
                    // authV2.
                    loginPresenter.getAliAuthinfo(MyApplication.getInstance().getToken(),this);
                }else{
                    Toasty.info(this,"支付宝已绑定，无法更换").show();
                }
                break;
            // The sesame credit row is registered for clicks but takes no action.
            case R.id.relativLayout_sesameCredit:   //芝麻信用
                break;
        }
    }

    /**
     * Builds the Alipay order string as key=value pairs joined by "&" in a fixed order with sign
     * last. Values are concatenated as they are, without encoding, so a null getter value becomes
     * the text "null". AuthTask.authV2 blocks until the user finishes, which is why it runs on a
     * new thread.
     */
    public void authV2(AliAuthBean.ReqParamBean reqParamBean) {
        String aliInfos = "apiname="+
                reqParamBean.getApiname()+ "&app_id="+
                reqParamBean.getApp_id()+ "&app_name="+
                reqParamBean.getApp_name()+ "&auth_type="+
                reqParamBean.getAuth_type()+ "&biz_type="+
                reqParamBean.getBiz_type()+ "&method="+
                reqParamBean.getMethod()+  "&pid="+
                reqParamBean.getPid()+ "&product_id="+
                reqParamBean.getProduct_id()+ "&scope="+
                reqParamBean.getScope()+ "&sign_type="+
                reqParamBean.getSign_type()+ "&target_id="+
                reqParamBean.getTarget_id()+ "&sign="+
                reqParamBean.getSign();
        final String authinfo = aliInfos;
        LogUtil.LogDebug("authinfo");
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(BindAccountActivity.this);

                Map<String, String> result = authTask.authV2(authinfo, true);

                // The field is copied to a local first so that onDestroy clearing it between the
                // null check and sendMessage cannot cause a NullPointerException.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                // 页面销毁后 mHandler 会被置空
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (BindAccountActivity.this.mHandler == null) {
                return;
            }
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> authResult = (Map<String, String>) msg.obj;
                    String resultStatus = authResult.get("resultStatus");
                    LogUtil.LogDebug("result="+resultStatus);
                    // resultStatus 为“9000”时从 result 中取出 user_id
                    if ("9000".equals(resultStatus)) {
                        // Only the "result" entry is parsed: it is split on "&" and the part
                        // starting with user_id is split on "="; "a=1&user_id=u1&b=2" gives "u1".
                        // If several parts match the last wins, and if none match userId stays
                        // empty.
                        String userId = "";
                        Set<String> keys = authResult.keySet();
                        for(String key : keys){
                            LogUtil.LogDebug("key="+key);
                            if("result".equals(key)){
                                String result = authResult.get(key);
                                String[] split = result.split("&");
                                for(String line : split){
                                    if(line.startsWith("user_id")){
                                        userId = line.split("=")[1];
                                    }
                                }
                            }
                        }
                        LogUtil.LogDebug("userId="+userId);
                        // An empty userId ends the flow with no request and no message.
                        if(!TextUtil.isEmptyString(userId)){
                            loginPresenter.bindAli(MyApplication.getInstance().getToken(),userId,BindAccountActivity.this);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void authory(){
        // showUser(null) requests the authorised WeChat user's profile; the outcome arrives in
        // onComplete, onError or onCancel on this activity.
        Platform wechat= ShareSDK.getPlatform (Wechat.NAME);
        wechat.SSOSetting(true);
        wechat.setPlatformActionListener(this);
        wechat.showUser(null);
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // isAuthValid only picks a log message. The sex value is read as an Integer and turned
        // into text, e.g. 1 becomes "1", before the fields go to bindWechat.
        PlatformDb platDB = platform.getDb();//获取数平台数据DB
        if (platform.isAuthValid()) {
            LogUtil.LogDebug("已授权");
        }else{
            LogUtil.LogDebug("首次授权");
        }
        String nickname = (String)hashMap.get("nickname");
        String headImgUrl = (String)hashMap.get("headimgurl");
        String openid = (String)hashMap.get("openid");
        String unionid = (String) hashMap.get("unionid");
        int userSex = (Integer) hashMap.get("sex");
        String province = (String) hashMap.get("province");
        String city = (String) hashMap.get("city");
        String country = (String) hashMap.get("country");
        platDB.getPlatformNname();
        bindWechat(unionid,nickname,userSex+"",province,city,country,headImgUrl);
    }

    /**
     * Errors and cancels show nothing; hasWechat stays false, so the row can be tapped again.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    /**
     * Re-fetching user info is what updates hasWechat and the label; the toast alone changes no
     * state.
     */
    @Override
    public void bindWechatSuc() {
        Toasty.success(this,"微信绑定成功").show();
        getClientUserinfo();
    }

    @Override
    public void bindWechatFail(String errMsg) {
        Toasty.error(this,errMsg).show();
    }

    /**
     * 获取阿里授权信息
     * @param map
     */
    @Override
    public void getAliAuthinfoSuc(AliAuthBean map) {
        if(map != null){
            AliAuthBean.ReqParamBean reqParam = map.getReqParam();
            if(reqParam != null){
                authV2(reqParam);
            }
        }
    }

    @Override
    public void bindAliSuc() {
        // As with WeChat, the flag and label change only after the re-fetch returns.
        Toasty.success(this,"支付宝绑定成功").show();
        getClientUserinfo();
    }

    /**
     * Shows the presenter's message as an error toast; no flag changes, so the same row can be
     * retried.
     */
    @Override
    public void onFail(String errMsg) {
        Toasty.error(this,errMsg).show();
    }

    @Override
    public void getClientUserinfoSuc(ClientUserBean clientUserBean) {
        if(clientUserBean != null){
            this.clientUserBean = clientUserBean;
            setData(clientUserBean);
        }
    }

    @Override
    public void getClientUserinfoFail(String errMsg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued auth result. Nulling the field makes the worker thread skip sending,
        // and makes handleMessage ignore any result that still arrives on a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
