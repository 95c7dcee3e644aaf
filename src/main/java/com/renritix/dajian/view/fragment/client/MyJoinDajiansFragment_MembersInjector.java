/*
 * Implements Dagger's MembersInjector for the fragment: it keeps a Provider of ClientPresenter
 * and, on injection, writes a value from that provider into the fragment's package-visible
 * clientPresenter field.
 */
package com.renritix.dajian.view.fragment.client;

import com.renritix.dajian.presenter.client.ClientPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyJoinDajiansFragment_MembersInjector
    implements MembersInjector<MyJoinDajiansFragment> {
  private final Provider<ClientPresenter> clientPresenterProvider;

  public MyJoinDajiansFragment_MembersInjector(
      Provider<ClientPresenter> clientPresenterProvider) {
    this.clientPresenterProvider = clientPresenterProvider;
  }

  public static MembersInjector<MyJoinDajiansFragment> create(
      Provider<ClientPresenter> clientPresenterProvider) {
    return new MyJoinDajiansFragment_MembersInjector(clientPresenterProvider);
  }

  @Override
  public void injectMembers(MyJoinDajiansFragment instance) {
    // A null fragment fails with a NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.clientPresenter = clientPresenterProvider.get();
  }

  public static void injectClientPresenter(
      MyJoinDajiansFragment instance, Provider<ClientPresenter> clientPresenterProvider) {
    // Static form of the same field write, for callers that hold the provider directly.
    instance.clientPresenter = clientPresenterProvider.get();
  }
}
