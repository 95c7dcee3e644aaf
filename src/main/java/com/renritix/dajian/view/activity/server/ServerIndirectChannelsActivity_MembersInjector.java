/*
 * Sets the injected presenter on the channel activity from a Provider. injectMembers checks for a
 * null activity and throws a NullPointerException, while the static injectServerPresenter assigns
 * without that check. Both call get each time they inject.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerIndirectChannelsActivity_MembersInjector
    implements MembersInjector<ServerIndirectChannelsActivity> {
  /**
   * Held for the injector's life and asked on every injection; whether it returns one shared
   * presenter is up to the provider.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerIndirectChannelsActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerIndirectChannelsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerIndirectChannelsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerIndirectChannelsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ServerIndirectChannelsActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
