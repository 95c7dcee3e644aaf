/*
 * Dagger members injector that fills FriendFragment's clientPresenter field from a Provider,
 * either through injectMembers, which rejects a null target, or through the static
 * injectClientPresenter.
 */
package com.renritix.dajian.view.fragment;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendFragment_MembersInjector implements MembersInjector<FriendFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public FriendFragment_MembersInjector(Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<FriendFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new FriendFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(FriendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls Provider.get on every injection, so whether instances are shared depends on how the
    // provider is bound.
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      FriendFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    // Unlike injectMembers, this static form does no null check on the instance.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
