/*
 * Callbacks for dajians the user started, receiving a StartDajinsBean on success or an error
 * string on failure.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.StartDajinsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我发起的答见
 */
public interface StartDajiansView extends BaseView {
    void getMyStartDajiansSuc(StartDajinsBean startDajinsBean);

    void getMyStartDajiansFail(String error_msg);
}
