package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTagActivity_MembersInjector implements MembersInjector<ArticleTagActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public ArticleTagActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<ArticleTagActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new ArticleTagActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleTagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(ArticleTagActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
