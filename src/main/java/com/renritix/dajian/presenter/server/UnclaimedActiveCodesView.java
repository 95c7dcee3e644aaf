/*
 * Serves listing, drawing one and drawing all codes; both draws return no data, and all three
 * share onFail.
 */
package com.renritix.dajian.presenter.server;

import com.renritix.dajian.entity.channel.UnclaimedCodesBean;
import com.renritix.dajian.view.BaseView;

/**
 * 待领取激活码回调
 */
public interface UnclaimedActiveCodesView extends BaseView {
    void getUnclaimedActiveCodesSuc(UnclaimedCodesBean unclaimedCodesBean);

    void drawActiveCodeSuc();

    void drawAllActiveCodeSuc();

    void onFail(String msg);
}
