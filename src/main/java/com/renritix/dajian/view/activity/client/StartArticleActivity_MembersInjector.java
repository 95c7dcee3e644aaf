/*
 * Supplies StartArticleActivity's ClientPresenter from a Dagger provider by writing the
 * package-visible field directly.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartArticleActivity_MembersInjector implements MembersInjector<StartArticleActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public StartArticleActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<StartArticleActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new StartArticleActivity_MembersInjector(clientPresenterProvider);
  }

  /**
   * Rejects a null activity, then takes a presenter from the provider on each call.
   */
  @Override
  public void injectMembers(StartArticleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check.
   */
  public static void injectClientPresenter(StartArticleActivity instance,
      Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
