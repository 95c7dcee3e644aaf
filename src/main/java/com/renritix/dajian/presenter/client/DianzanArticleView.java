/*
 * Like callbacks for articles and comments: two distinct success signals and one shared failure
 * message.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.view.BaseView;

/**
 * 文章点赞、评论点赞
 */
public interface DianzanArticleView extends BaseView {
    void onSuc();

    void dianzanCommitSuc();

    void onFail(String errorMsg);
}
