/*
 * Dagger members injector that sets the package-visible serverPresenter field of
 * UnclaimedActivecodesFragment from a Provider, calling the provider's get on each injection.
 */
package com.renritix.dajian.view.fragment.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnclaimedActivecodesFragment_MembersInjector implements MembersInjector<UnclaimedActivecodesFragment> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public UnclaimedActivecodesFragment_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<UnclaimedActivecodesFragment> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new UnclaimedActivecodesFragment_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(UnclaimedActivecodesFragment instance) {
    // Rejects a null instance before touching the field, so the failure carries this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a given provider, without the null check.
   */
  public static void injectServerPresenter(
      UnclaimedActivecodesFragment instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
