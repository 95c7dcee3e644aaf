/*
 * Login entry page. The WeChat button starts ShareSDK authorization, and onComplete sends the
 * returned profile to loginPresenter.wechatLogin. On success the token is stored, and the user
 * info is fetched to check for a bound phone. With no phone the user goes to BindPhoneActivity;
 * otherwise account info is fetched and saved, and MainActivity opens. The phone button opens
 * PhoneLoginActivity, and the agreement link opens the agreement URL in a web view.
 */
package com.renritix.dajian.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.LoginBean;
import com.renritix.dajian.entity.client.ClientUserBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientUserView;
import com.renritix.dajian.presenter.login.AccountView;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.login.WechatLoginView;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.utils.http.Api;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.tools.RongWebviewActivity;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 登录选择页：微信登录或手机号登录
 */
public class StartLoginActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener,
        WechatLoginView, ClientUserView, AccountView {

    /**
     * Both presenters are set by injectActivity and are used only from the callbacks below.
     */
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, StartLoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_login;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        findViewById(R.id.button_wechatLogin).setOnClickListener(this);
        findViewById(R.id.button_phoneLogin).setOnClickListener(this);
        findViewById(R.id.textView_agreement).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_wechatLogin:
                //微信授权
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // Registering this activity means the authorization result comes back through
                // onComplete, onError or onCancel.
                wechat.setPlatformActionListener(this);
                wechat.showUser(null);
                break;
            case R.id.button_phoneLogin:
                PhoneLoginActivity.start(this);
                break;
            case R.id.textView_agreement:
                //用户协议
                Intent intent = new Intent(this, RongWebviewActivity.class);
                intent.putExtra("url", Api.USER_AGREEMENT);
                startActivity(intent);
                break;
        }
    }

    /**
     * 微信授权成功，用微信资料登录
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        String nickname = (String) hashMap.get("nickname");
        String headImgUrl = (String) hashMap.get("headimgurl");
        String unionid = (String) hashMap.get("unionid");
        // sex arrives as an Integer and is passed on as a string, for example 1 becomes "1".
        int userSex = (Integer) hashMap.get("sex");
        String province = (String) hashMap.get("province");
        String city = (String) hashMap.get("city");
        String country = (String) hashMap.get("country");
        loginPresenter.wechatLogin(unionid, nickname, userSex + "", province, city, country, headImgUrl, this);
    }

    /**
     * onError and onCancel do nothing, so a failed or cancelled authorization leaves the user on
     * this page without a message.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    @Override
    public void wechatLoginSuc(LoginBean loginBean) {
        // The token must be in the application before the next call, because getCLientUserinfo
        // reads it back from there.
        MyApplication.getInstance().saveToken(loginBean.getUtoken());
        CommonConstan.IS_LOGIN = true;
        ToolSp.put(this, CommonConstan.USER_INFO, "token", loginBean.getUtoken());
        //查询是否已绑定手机
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void wechatLoginFail(String errorMsg) {
        Toasty.error(this, errorMsg).show();
    }

    @Override
    public void getClientUserinfoSuc(ClientUserBean clientUserBean) {
        // A null bean takes the else branch and goes on to account info. Only a bean whose user
        // has an empty tel is sent to phone binding.
        if (clientUserBean != null && TextUtil.isEmptyString(clientUserBean.getUser().getTel())) {
            //未绑定手机，去绑定
            BindPhoneActivity.start(this);
            finish();
        } else {
            loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
        }
    }

    @Override
    public void getClientUserinfoFail(String errMsg) {
        Toasty.error(this, errMsg).show();
    }

    @Override
    public void getAccountInfoSuc(AccountBean bean) {
        // A null bean skips every save but still opens MainActivity.
        if (bean != null) {
            MyApplication.getInstance().saveData(bean);
            MyApplication.getInstance().saveToken(bean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "token", bean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "userId", bean.getMemberInfo().getId() + "");
            ToolSp.put(this, CommonConstan.USER_INFO, "userName", bean.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", bean.getMemberInfo().getHeadimgurl());//用户头像
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken", bean.getRong_token());
        }
        MainActivity.start(this);
        finish();
    }

    @Override
    public void getAccountInfoFail(String error) {
        // A failed account-info request still opens MainActivity after the toast, with the WeChat
        // token already saved.
        Toasty.error(this, error).show();
        MainActivity.start(this);
        finish();
    }
}
