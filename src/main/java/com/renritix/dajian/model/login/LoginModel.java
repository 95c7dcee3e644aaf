/*
 * Declares the account requests: phone-and-code login and code sending, WeChat and Alipay login or
 * binding, account details and chat-partner lookup.
 */
package com.renritix.dajian.model.login;

import com.renritix.dajian.utils.http.retrofit.ResponseListener;

/**
 * 登录、账户、绑定相关接口，结果都通过最后的 ResponseListener 返回
 */
public interface LoginModel {

    void login(String phone, String code, ResponseListener listener);

    void getCode(String phone, ResponseListener listener);

    /**
     * Same as getCode except for the extra type String sent beside phone.
     */
    void getCodeInPlatform(String phone, String type, ResponseListener listener);

    void getAccountInfo(String utoken, ResponseListener listener);

    void getChatterInfo(String userId, ResponseListener listener);

    void bindWechatToPhone(String utoken, String phone, String code, ResponseListener listener);

    /**
     * Takes the same seven profile fields as wechatLogin in the same order, plus a leading utoken,
     * so one set of profile values can feed either call.
     */
    void phoneBindWechat(String utoken, String unionid, String nickname, String sex, String province, String city, String country, String headimgurl, ResponseListener listener);

    void getAliAuthinfo(String utoken, ResponseListener listener);

    void bindAli(String utoken, String userId, ResponseListener listener);

    void wechatLogin(String unionid, String nickname, String sex, String province, String city, String country, String headimgurl, ResponseListener listener);
}
