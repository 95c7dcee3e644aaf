/*
 * View contract for the user's own articles, covering both listing them as a ClientArticlesBean
 * and deleting one, with one failure callback.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ClientArticlesBean;
import com.renritix.dajian.view.BaseView;

/**
 * 我的文章
 */
public interface MyArticlesView extends BaseView {
    void getMyArticlesSuc(ClientArticlesBean clientArticlesBean);

    void deleteArticleSuc();

    void onFail(String msg);
}
