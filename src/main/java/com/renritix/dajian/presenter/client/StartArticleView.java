/*
 * Callbacks for publishing an article; success returns a StartArtcileBean, failure an error
 * string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.StartArtcileBean;
import com.renritix.dajian.view.BaseView;

/**
 * 发表文章
 */
public interface StartArticleView extends BaseView {
    void startArtcileSuc(StartArtcileBean artcileBean);

    void startArticleFail(String error);
}
