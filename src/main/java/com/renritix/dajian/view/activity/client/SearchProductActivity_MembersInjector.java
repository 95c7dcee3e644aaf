/*
 * Fills the clientPresenter field of a SearchProductActivity from a Provider, either through an
 * injector instance made by create or through the static injectClientPresenter helper. Each call
 * asks the provider again, so whether activities share one presenter or get fresh ones depends
 * only on that provider.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductActivity_MembersInjector implements MembersInjector<SearchProductActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public SearchProductActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<SearchProductActivity> create(Provider<ClientPresenter> clientPresenterProvider) {
    return new SearchProductActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProductActivity instance) {
    // A null activity is rejected here with a clear message, before the provider is ever asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance only fails at the field
   * assignment.
   */
  public static void injectClientPresenter(
      SearchProductActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
