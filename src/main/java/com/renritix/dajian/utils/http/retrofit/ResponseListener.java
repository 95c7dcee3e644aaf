package com.renritix.dajian.utils.http.retrofit;

/**
 * 网络请求回调，两个方法都在主线程调用
 */
public interface ResponseListener {
    /**
     * 请求成功，data 为 responseConvert 指定的类型；没有指定时为 null
     */
    void onSuccess(Object data);

    /**
     * 请求失败，msg 为服务器返回或本地的错误提示
     */
    void onFail(String msg);
}
