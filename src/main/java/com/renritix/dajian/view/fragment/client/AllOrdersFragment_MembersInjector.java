/*
 * A Dagger MembersInjector that fills AllOrdersFragment's clientPresenter field from a Provider.
 * injectMembers rejects a null fragment with a NullPointerException. The static
 * injectClientPresenter sets the same field without that check. Each call fetches a value with
 * get() rather than caching one.
 */
package com.renritix.dajian.view.fragment.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrdersFragment_MembersInjector
    implements MembersInjector<AllOrdersFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public AllOrdersFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<AllOrdersFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new AllOrdersFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(AllOrdersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which works because it is package-private and this class sits in
    // the same package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      AllOrdersFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
