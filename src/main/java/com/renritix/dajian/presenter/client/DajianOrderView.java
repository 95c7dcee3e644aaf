/*
 * View contract for fetching payment order info, with separate success callbacks for the Alipay
 * result and the WeChat pay info, plus one shared failure callback.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.DajianOrderBean;
import com.renritix.dajian.entity.client.WxOrderPayinfo;
import com.renritix.dajian.view.BaseView;

/**
 * 支付宝、微信支付订单信息
 */
public interface DajianOrderView extends BaseView {
    void getDajianOrderinfoSuc(DajianOrderBean aliPayResult);

    void getWechatOrderinfoSuc(WxOrderPayinfo wxOrderPayinfo);

    void onFail(String msg);
}
