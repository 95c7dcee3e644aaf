/*
 * Callbacks for collecting an article, reporting success with no data or failure with a message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 收藏文章
 */
public interface CollectArticleView extends BaseView {
    void collectArticlSuc();

    void collectArticlFail(String errorMsg);
}
