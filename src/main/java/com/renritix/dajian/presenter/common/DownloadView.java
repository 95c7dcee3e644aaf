/*
 * On success the view receives a raw OkHttp ResponseBody, which whoever reads it must close, as
 * OkHttp requires.
 */
package com.renritix.dajian.presenter.common;

import com.renritix.dajian.view.BaseView;

import okhttp3.ResponseBody;

/**
 * 下载图片
 */
public interface DownloadView extends BaseView {
    void downloadPicSuc(ResponseBody response);

    void downloadPicFail(String message);
}
