/*
 * Dagger members injector that fills DiscoveryDetailActivity.clientPresenter from a Provider.
 * injectMembers rejects a null instance, then assigns the value returned by the provider's get.
 * The static injectClientPresenter makes the same assignment without the null check.
 */
package com.renritix.dajian.view.activity.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryDetailActivity_MembersInjector implements MembersInjector<DiscoveryDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DiscoveryDetailActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DiscoveryDetailActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DiscoveryDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection; whether that gives a new or shared presenter depends on the
    // provider's binding.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      DiscoveryDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
