/*
 * Implements each lookup as one chained call on the NetClient returned by BaseModel's
 * getNetClient. Every chain runs in the same order: POST type, endpoint, any form fields,
 * setParamType(false), a result type bound to the "data" key, then send with the caller's
 * listener. The result is delivered through that listener, not through a return value.
 */
package com.renritix.dajian.model.common;

import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.entity.AppBean;
import com.renritix.dajian.entity.BankBean;
import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.entity.merchant.BranchBanksBean;
import com.renritix.dajian.model.BaseModel;
import com.renritix.dajian.utils.http.Api;
import com.renritix.dajian.utils.http.NetClient;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 公共数据请求，都是 POST 表单
 */
public class CommonModelImpl extends BaseModel implements CommonModel {

    @Inject
    public CommonModelImpl() {
    }

    /**
     * 全部省市区
     */
    @Override
    public void getCitys(ResponseListener listener) {
        // TypeToken captures List<ProvinceBean> as a full generic Type; a plain class literal
        // would lose the element type to erasure.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.GET_ALL_CITYS)
                .setParamType(false)
                .responseConvert(new TypeToken<List<ProvinceBean>>(){}.getType(), "data")
                .send(listener);
    }

    /**
     * 全部银行
     */
    @Override
    public void getBanks(ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.GET_BANKS)
                .setParamType(false)
                .responseConvert(new TypeToken<List<BankBean>>(){}.getType(), "data")
                .send(listener);
    }

    /**
     * 按关键字搜索银行
     */
    @Override
    public void serchaBanks(String keyword, ResponseListener listener) {
        // keyword is added as given; nothing here checks for an empty or null value before the
        // request is sent.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.SEARCHBANKS)
                .addParams("keyword", keyword)
                .setParamType(false)
                .responseConvert(new TypeToken<List<BankBean>>(){}.getType(), "data")
                .send(listener);
    }

    /**
     * 支行列表，分页
     */
    @Override
    public void getNewBranchBanks(String utoken, String city, String keyword, String currentPage, ResponseListener listener) {
        // All four fields are added unchecked and in this order, and responseConvert gets the
        // BranchBanksBean class directly because the result is a single object, not a generic
        // list.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.GET_NEW_BRANCH_BANKS)
                .addParams("utoken", utoken)
                .addParams("city", city)
                .addParams("keyword", keyword)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(BranchBanksBean.class, "data")
                .send(listener);
    }

    /**
     * 最新版本信息
     */
    @Override
    public void getLatestAppInfo(ResponseListener listener) {
        // Unlike the other lookups here, the endpoint is Api.BASE_URL joined with Api.GET_APPINFO
        // rather than a single Api constant.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(Api.BASE_URL + Api.GET_APPINFO)
                .setParamType(false)
                .responseConvert(AppBean.class, "data")
                .send(listener);
    }
}
