/*
 * Callbacks for nearby users: success delivers a NearbyUsersBean, failure delivers an error
 * message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.NearbyUsersBean;
import com.renritix.dajian.view.BaseView;

/**
 * 附近的人
 */
public interface NearbyUserView extends BaseView {
    void getNearbyUsersSuc(NearbyUsersBean nearbyUsersBean);

    void onFail(String msg);
}
