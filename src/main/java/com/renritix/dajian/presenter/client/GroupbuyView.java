/*
 * View contract for merchant group buys covering add, edit and detail load, with the detail
 * arriving as a GroupbuyDetailBean from the merchant entity package.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.merchant.GroupbuyDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 商户团购：新增、编辑、详情
 */
public interface GroupbuyView extends BaseView {
    void addGroupbuySuc();

    void editGroupbuySuc();

    void getGroupbuyDetail(GroupbuyDetailBean groupbuyDetailBean);

    void onFail(String msg);
}
