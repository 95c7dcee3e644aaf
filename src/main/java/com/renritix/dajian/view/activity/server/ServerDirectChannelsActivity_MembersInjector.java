/*
 * Sets the injected serverPresenter field of ServerDirectChannelsActivity from a Provider.
 * injectMembers and the static injectServerPresenter both call the Provider once per injection, so
 * the presenter's sharing follows the Provider's binding.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerDirectChannelsActivity_MembersInjector implements MembersInjector<ServerDirectChannelsActivity> {
  /**
   * Queried on every injection and kept for the injector's whole lifetime.
   */
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerDirectChannelsActivity_MembersInjector(
      Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerDirectChannelsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerDirectChannelsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerDirectChannelsActivity instance) {
    // Fails early with a clear message when handed a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static form that takes the Provider directly and skips the null check done in injectMembers.
   */
  public static void injectServerPresenter(
      ServerDirectChannelsActivity instance,
      Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
