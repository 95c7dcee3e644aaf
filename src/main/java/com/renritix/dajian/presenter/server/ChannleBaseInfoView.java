/*
 * Reading and modifying channel basic info; only reading returns data, and both requests share
 * onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.ChannelBaseInfo;
import com.renritix.dajian.view.BaseView;

/**
 * 渠道基本信息回调
 */
public interface ChannleBaseInfoView extends BaseView {
    void getChannelBaseInfoSuc(ChannelBaseInfo baseInfo);

    void modifyChannelBaseInfoSuc();

    void onFail(String msg);
}
