/*
 * Sends login, verification-code, account-binding and profile lookups to the injected
 * LoginModelImpl and relays each outcome to the view passed with that call. Every method wraps the
 * view in an anonymous ResponseListener. On success, the listener either casts data to the
 * expected bean or drops it for void callbacks. If a cast does not match, onSuccess throws
 * ClassCastException and the view's failure callback is not reached.
 */
package com.renritix.dajian.presenter.login;

import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.LoginBean;
import com.renritix.dajian.entity.client.AliAuthBean;
import com.renritix.dajian.entity.client.ChatterInfo;
import com.renritix.dajian.model.login.LoginModelImpl;
import com.renritix.dajian.presenter.BasePresenter;
import com.renritix.dajian.presenter.client.AliAuthView;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * 登录、账户绑定 presenter：调用 LoginModelImpl，把结果交给界面
 */
public class LoginPresenter extends BasePresenter {

    /**
     * Assigned once by the injected constructor and never replaced.
     */
    private LoginModelImpl model;

    @Inject
    public LoginPresenter(LoginModelImpl model) {
        this.model = model;
    }

    /**
     * 绑定支付宝
     */
    public void bindAli(String token, String userId, AliAuthView view) {
        // bindAli and getAliAuthinfo both report failures through AliAuthView.onFail. Here the
        // success data is dropped and only bindAliSuc is called.
        model.bindAli(token, userId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.bindAliSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 微信登录的账户绑定手机
     */
    public void bindWechatToPhone(String token, String phone, String code, BindPhoneView view) {
        // Shares BindPhoneView.onFail with getCodeInPlatform. The model's success data is
        // discarded and only bindPhoneSuc is called.
        model.bindWechatToPhone(token, phone, code, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.bindPhoneSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 账户信息
     */
    public void getAccountInfo(String token, AccountView view) {
        // The AccountBean cast runs on whichever thread the model calls onSuccess from; this class
        // does no thread switching.
        model.getAccountInfo(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAccountInfoSuc((AccountBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getAccountInfoFail(msg);
            }
        });
    }

    /**
     * 支付宝授权参数
     */
    public void getAliAuthinfo(String token, AliAuthView view) {
        // Delivers the AliAuthBean to getAliAuthinfoSuc; nothing here keeps a copy of it.
        model.getAliAuthinfo(token, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAliAuthinfoSuc((AliAuthBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 融云聊天对象信息
     */
    public void getChatterInfo(String userId, RongyunChatterView view) {
        // Unlike most calls here, this one takes no token: only userId is passed on, and the
        // result is cast to ChatterInfo.
        model.getChatterInfo(userId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getChatterInfoSuc((ChatterInfo) data);
            }

            @Override
            public void onFail(String msg) {
                view.getChatterInfoFail(msg);
            }
        });
    }

    /**
     * 获取登录验证码
     */
    public void getCode(String phone, LoginView view) {
        // Pairs with login below, since both report to the same LoginView. Code results arrive
        // through getCodeSuccess and getCodeFali.
        model.getCode(phone, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getCodeSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.getCodeFali(msg);
            }
        });
    }

    /**
     * 绑定手机时获取验证码
     */
    public void getCodeInPlatform(String phone, String type, BindPhoneView view) {
        // type is passed through as is. On success the model's data is discarded and getCodeSuc is
        // called.
        model.getCodeInPlatform(phone, type, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getCodeSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * 手机号 + 验证码登录
     */
    public void login(String phone, String code, LoginView view) {
        // The LoginBean reaches loginSuc; this method keeps nothing, so persisting the bean is
        // left to the view.
        model.login(phone, code, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.loginSuc((LoginBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.loginFail(msg);
            }
        });
    }

    /**
     * 手机登录的账户绑定微信
     */
    public void phoneBindWechat(String token, String unionid, String nickname, String sex, String province, String city, String country, String headimgurl, BindWechatView view) {
        // The token and seven profile fields go to the model in the same order. Because every
        // parameter is a String, a swapped argument would still compile.
        model.phoneBindWechat(token, unionid, nickname, sex, province, city, country, headimgurl, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.bindWechatSuc();
            }

            @Override
            public void onFail(String msg) {
                view.bindWechatFail(msg);
            }
        });
    }

    /**
     * 微信登录
     */
    public void wechatLogin(String unionid, String nickname, String sex, String province, String city, String country, String headimgurl, WechatLoginView view) {
        // Takes the same profile fields as phoneBindWechat but no token. The result is cast to
        // LoginBean and passed to wechatLoginSuc.
        model.wechatLogin(unionid, nickname, sex, province, city, country, headimgurl, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.wechatLoginSuc((LoginBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.wechatLoginFail(msg);
            }
        });
    }
}
