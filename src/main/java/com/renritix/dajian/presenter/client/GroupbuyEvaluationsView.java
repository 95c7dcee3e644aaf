/*
 * View contract for a group buy's evaluation list: success delivers a GroupbuyEvaluationsBean,
 * failure delivers a message string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.GroupbuyEvaluationsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 团购评价列表
 */
public interface GroupbuyEvaluationsView extends BaseView {
    void getGroupbuyEvaluationsSuc(GroupbuyEvaluationsBean groupbuyEvaluationsBean);

    void onFail(String message);
}
