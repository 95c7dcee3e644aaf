/*
 * Implements MembersInjector for DajianDetailActivity. injectMembers assigns clientPresenter from
 * the held Provider, and the static injectClientPresenter does the same for any given Provider.
 * This is possible because the field is package-private and this class shares its package.
 */
package com.renritix.dajian.view.activity;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DajianDetailActivity_MembersInjector implements MembersInjector<DajianDetailActivity> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public DajianDetailActivity_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<DajianDetailActivity> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new DajianDetailActivity_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(DajianDetailActivity instance) {
    // A null instance is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls Provider.get on each injection. Its scope decides whether instances are shared.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      DajianDetailActivity instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
