/*
 * Fills MerchantListFragment's injected clientPresenter field from a Provider. injectMembers does
 * this for a whole instance and throws NullPointerException on a null one. The static
 * injectClientPresenter sets the same field without a null check.
 */
package com.renritix.dajian.view.fragment.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantListFragment_MembersInjector
    implements MembersInjector<MerchantListFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MerchantListFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MerchantListFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MerchantListFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a presenter from the provider, so whether fragments share one depends on how
    // the provider is scoped.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MerchantListFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
