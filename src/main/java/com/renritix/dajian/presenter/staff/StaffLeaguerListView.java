/*
 * Receives the results of StaffPresenter's four paged member-list requests, with one success
 * callback per list type and each carrying its own bean.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.staff.StaffActiveLeaguersBean;
import com.renritix.dajian.entity.staff.StaffLatentActiveLeaguersBean;
import com.renritix.dajian.entity.staff.StaffLoseLeaguersBean;
import com.renritix.dajian.entity.staff.StaffOtherLeaguersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 员工会员列表回调
 */
public interface StaffLeaguerListView extends BaseView {
    void getStaffActiveLeaguersSuc(StaffActiveLeaguersBean staffActiveLeaguersBean);

    void getStaffOtherLeaguersSuc(StaffOtherLeaguersBean otherLeaguersBean);

    void getStaffLatentActiveLeaguersSuc(StaffLatentActiveLeaguersBean latentActiveLeaguersBean);

    void getStaffLoseLeaguersSuc(StaffLoseLeaguersBean staffLoseLeaguersBean);

    /**
     * All four list requests share this callback, so a view that loads several lists cannot tell
     * from the message alone which one failed.
     */
    void getStaffLeaguersFail(String errorMsg);
}
