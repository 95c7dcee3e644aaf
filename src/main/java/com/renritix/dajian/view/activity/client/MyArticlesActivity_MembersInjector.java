/*
 * Sets MyArticlesActivity's injected clientPresenter field from a Provider, calling get() once per
 * injection. create wraps the provider, and injectMembers throws NullPointerException for a null
 * activity. The static injectClientPresenter sets the same field with no null check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyArticlesActivity_MembersInjector
    implements MembersInjector<MyArticlesActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyArticlesActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyArticlesActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyArticlesActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyArticlesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns a new or shared presenter depends on the provider's scope.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MyArticlesActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
