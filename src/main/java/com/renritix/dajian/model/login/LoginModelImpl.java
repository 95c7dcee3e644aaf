/*
 * Implements each account request as one NetClient chain from BaseModel: POST type, endpoint, form
 * fields in the listed order, setParamType(false), an optional result type bound to the "data"
 * key, then send with the caller's listener. login and wechatLogin both decode a LoginBean, so
 * callers handle the two login paths with one result type. The calls that only send a code or bind
 * an account (getCode, getCodeInPlatform, bindWechatToPhone, phoneBindWechat, bindAli) chain no
 * responseConvert, so no result type is set for them.
 */
package com.renritix.dajian.model.login;

import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.LoginBean;
import com.renritix.dajian.entity.client.AliAuthBean;
import com.renritix.dajian.entity.client.ChatterInfo;
import com.renritix.dajian.model.BaseModel;
import com.renritix.dajian.utils.http.Api;
import com.renritix.dajian.utils.http.NetClient;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * 登录相关请求，都是 POST 表单
 */
public class LoginModelImpl extends BaseModel implements LoginModel {

    @Inject
    public LoginModelImpl() {
    }

    /**
     * 手机号 + 验证码登录
     */
    @Override
    public void login(String phone, String code, ResponseListener listener) {
        // phone and code are sent under keys of the same names; the code is the one requested
        // through getCode.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.LOGIN)
                .addParams("phone", phone)
                .addParams("code", code)
                .setParamType(false)
                .responseConvert(LoginBean.class, "data")
                .send(listener);
    }

    /**
     * 获取登录验证码
     */
    @Override
    public void getCode(String phone, ResponseListener listener) {
        // Sends only the phone field; getCodeInPlatform is the variant that also sends a type
        // field.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.GET_CODE)
                .addParams("phone", phone)
                .setParamType(false)
                .send(listener);
    }

    /**
     * 第三方登录后绑定手机时获取验证码
     */
    @Override
    public void getCodeInPlatform(String phone, String type, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.GET_CODE_IN_PLATFORM)
                .addParams("phone", phone)
                .addParams("type", type)
                .setParamType(false)
                .send(listener);
    }

    /**
     * 账户信息
     */
    @Override
    public void getAccountInfo(String utoken, ResponseListener listener) {
        // This and the next three requests join Api.BASE_URL with a path constant; the other six
        // requests here pass a single Api constant to requestApi.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.BASE_URL + Api.GET_ACCOUNT_INFO)
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(AccountBean.class, "data")
                .send(listener);
    }

    /**
     * 融云聊天对象的昵称和头像
     */
    @Override
    public void getChatterInfo(String userId, ResponseListener listener) {
        // The userId argument is sent under the form key uid, not userId.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.BASE_URL + Api.GET_CHATTER_INFO)
                .addParams("uid", userId)
                .setParamType(false)
                .responseConvert(ChatterInfo.class, "data")
                .send(listener);
    }

    /**
     * 微信登录的账户绑定手机
     */
    @Override
    public void bindWechatToPhone(String utoken, String phone, String code, ResponseListener listener) {
        // Sends utoken, phone and code in that order; the response is not decoded into a bean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.BASE_URL + Api.WECHAT_BIND_PHONE)
                .addParams("utoken", utoken)
                .addParams("phone", phone)
                .addParams("code", code)
                .setParamType(false)
                .send(listener);
    }

    /**
     * 手机登录的账户绑定微信
     */
    @Override
    public void phoneBindWechat(String utoken, String unionid, String nickname, String sex, String province, String city, String country, String headimgurl, ResponseListener listener) {
        // The seven profile fields after utoken go out under the same keys wechatLogin uses, so
        // the server sees the same field names from both calls.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.BASE_URL + Api.PHONE_BIND_WECHAT)
                .addParams("utoken", utoken)
                .addParams("unionid", unionid)
                .addParams("nickname", nickname)
                .addParams("sex", sex)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("country", country)
                .addParams("headimgurl", headimgurl)
                .setParamType(false)
                .send(listener);
    }

    /**
     * 支付宝授权参数
     */
    @Override
    public void getAliAuthinfo(String utoken, ResponseListener listener) {
        // Sends only utoken and decodes the "data" value into an AliAuthBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.GET_ALI_AUTH_INFO)
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(AliAuthBean.class, "data")
                .send(listener);
    }

    /**
     * 绑定支付宝，userId 为支付宝授权返回的 user_id
     */
    @Override
    public void bindAli(String utoken, String userId, ResponseListener listener) {
        // The Java parameter userId is sent under the snake_case key user_id.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.BIND_ALI)
                .addParams("utoken", utoken)
                .addParams("user_id", userId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * 微信登录，返回 utoken
     */
    @Override
    public void wechatLogin(String unionid, String nickname, String sex, String province, String city, String country, String headimgurl, ResponseListener listener) {
        // Same fields and keys as phoneBindWechat without utoken, and the same LoginBean result
        // type as login.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.WECHAT_LOGIN)
                .addParams("unionid", unionid)
                .addParams("nickname", nickname)
                .addParams("sex", sex)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("country", country)
                .addParams("headimgurl", headimgurl)
                .setParamType(false)
                .responseConvert(LoginBean.class, "data")
                .send(listener);
    }
}
