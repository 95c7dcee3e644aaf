/*
 * Dagger MembersInjector for CatageryProductFragment that assigns its clientPresenter from a
 * Provider. create wraps the provider in a new injector. injectMembers throws a
 * NullPointerException for a null fragment before assigning. injectClientPresenter assigns the
 * same field with no null check. Each assignment calls get() on the provider again.
 */
package com.renritix.dajian.view.fragment.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatageryProductFragment_MembersInjector
    implements MembersInjector<CatageryProductFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public CatageryProductFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<CatageryProductFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new CatageryProductFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(CatageryProductFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, possible because clientPresenter is package-private and this class
    // shares its package.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      CatageryProductFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
