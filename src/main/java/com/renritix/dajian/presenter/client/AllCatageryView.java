/*
 * Receives the result of ClientPresenter.getAllCatagerys, which is the full category data on
 * success or a message on failure.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.AllCatageryBean;
import com.renritix.dajian.view.BaseView;

/**
 * 全部分类
 */
public interface AllCatageryView extends BaseView {
    void getAllCatagerySuc(AllCatageryBean allCatageryBean);

    void onFail(String msg);
}
