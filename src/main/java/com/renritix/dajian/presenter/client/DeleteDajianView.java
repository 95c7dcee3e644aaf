/*
 * View contract for deleting a dajian order: an empty success callback and a failure callback
 * carrying a message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 删除搭建订单
 */
public interface DeleteDajianView extends BaseView {
    void deleteDajianOrderSuc();

    void deleteDajianOrderFail(String msg);
}
