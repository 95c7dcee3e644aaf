/*
 * Injects the presenter into the merchants activity from a Provider. The instance method
 * injectMembers throws a NullPointerException on a null activity. The static injectServerPresenter
 * does the same assignment without the check, and both call get at injection time.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerIndirectMerchantsActivity_MembersInjector
    implements MembersInjector<ServerIndirectMerchantsActivity> {
  /**
   * Stored once and asked on each injection; it depends on the provider whether the same presenter
   * comes back each time.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerIndirectMerchantsActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerIndirectMerchantsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerIndirectMerchantsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerIndirectMerchantsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ServerIndirectMerchantsActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
