/*
 * Sets SoldActiveCodesFragment's serverPresenter from a Provider when a Dagger component injects
 * the fragment. injectMembers checks for a null fragment and throws a NullPointerException before
 * reading the Provider. The static injectServerPresenter assigns the field directly, without that
 * check.
 */
package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoldActiveCodesFragment_MembersInjector implements MembersInjector<SoldActiveCodesFragment> {
  /**
   * The Provider is read once for every injection.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public SoldActiveCodesFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<SoldActiveCodesFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new SoldActiveCodesFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(SoldActiveCodesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() result on each call, so injecting again replaces the earlier presenter
    // reference.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      SoldActiveCodesFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
