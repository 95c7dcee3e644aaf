/*
 * View contract for the user's collected articles: success hands over a CollectArticlesBean,
 * failure an error string.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.CollectArticlesBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的收藏
 */
public interface CollectionsView extends BaseView {
    void getCollectArticlesSuc(CollectArticlesBean collectArticlesBean);

    void getCollectArticlesFail(String error);
}
