/*
 * Fills MeFragment's clientPresenter field from a Provider. injectMembers rejects a null fragment
 * and assigns the result of provider.get(); the static injectClientPresenter does the same
 * assignment without the null check.
 */
package com.renritix.dajian.view.fragment;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MeFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MeFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A null fragment raises NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MeFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
