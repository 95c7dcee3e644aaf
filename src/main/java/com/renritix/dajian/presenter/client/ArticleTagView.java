/*
 * Receives tag results from ClientPresenter. getAllArticleTags delivers the whole tag set,
 * addNewArticleTag delivers only the newly created tag, and both share onFail.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.client.ArticleTagsBean;
import com.renritix.dajian.view.BaseView;

/**
 * 文章标签：全部标签、添加自定义标签
 */
public interface ArticleTagView extends BaseView {
    void getAllTagsSuc(ArticleTagsBean articleTagsBean);

    void addDiyTagSuc(ArticleTagsBean.ArticleTagBean articleTagBean);

    void onFail(String msg);
}
