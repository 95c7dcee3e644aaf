/*
 * Callbacks for the article screen. ClientPresenter routes article detail, comment pages and
 * posted comments here, and all three requests report failure through the single onFail.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ArticleCommitsBean;
import com.renritix.dajian.entity.client.ArticleDetailBean;
import com.renritix.dajian.view.BaseView;

/**
 * 文章详情、评论列表、发表评论
 */
public interface ArticleDetailView extends BaseView {
    void getArticleDetailSuc(ArticleDetailBean articleDetailBean);

    void getArticleDiscussionsSuc(ArticleCommitsBean articleCommits);

    void sendDiscussionSuc();

    void reportArticleSuc();

    void onFail(String errorMsg);
}
