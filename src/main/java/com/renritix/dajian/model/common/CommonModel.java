/*
 * Declares the shared lookup requests: region and bank lists, a bank keyword search, a paged
 * branch-bank query that also needs utoken, and the latest app info.
 */
package com.renritix.dajian.model.common;

import com.renritix.dajian.utils.http.retrofit.ResponseListener;

/**
 * 公共数据接口（省市区、银行、版本），结果都通过最后的 ResponseListener 返回
 */
public interface CommonModel {

    void getCitys(ResponseListener listener);

    void getBanks(ResponseListener listener);

    void serchaBanks(String keyword, ResponseListener listener);

    /**
     * Unlike the other four methods, this one takes utoken, and it passes the page number as a
     * String rather than an int.
     */
    void getNewBranchBanks(String utoken, String city, String keyword, String currentPage, ResponseListener listener);

    void getLatestAppInfo(ResponseListener listener);
}
