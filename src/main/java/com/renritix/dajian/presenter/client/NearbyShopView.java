/*
 * View contract for nearby merchants open to meetings, receiving a NearbyShopsBean or a failure
 * message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.NearbyShopsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 附近可约见的商户
 */
public interface NearbyShopView extends BaseView {
    void getNearbyShopSuc(NearbyShopsBean nearbyShopsBean);

    void onFail(String msg);
}
