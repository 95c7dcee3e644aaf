/*
 * View contract for uploading a location visible to everyone, reporting plain success or a failure
 * message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 上传位置（所有人可见）
 */
public interface UploadLocationView extends BaseView {
    void uploadLocationSuc();

    void uploadLocationFail(String msg);
}
