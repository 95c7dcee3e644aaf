/*
 * Callback contract for loading merchant center data: the success method receives a
 * MerchantInfoBean, and the failure method receives a message string.
 */
package com.renritix.dajian.entity;

import com.renritix.dajian.view.BaseView;

/**
 * 商家中心信息回调
 */
public interface MerchantInfoView extends BaseView {
    void getMerchantInfoSuc(MerchantInfoBean merchantInfo);

    void getMerchantInfoFail(String msg);
}
