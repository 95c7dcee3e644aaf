/*
 * Fills the injected serverPresenter field of ServerSellersActivity from a Provider. create wraps
 * a provider, and injectMembers or the static injectServerPresenter assign the value that the
 * provider's get() returns.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerSellersActivity_MembersInjector implements
        MembersInjector<ServerSellersActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerSellersActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerSellersActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerSellersActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerSellersActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for an
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Makes the same assignment without the null check, using the provider passed in rather than a
   * stored one.
   */
  public static void injectServerPresenter(ServerSellersActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
