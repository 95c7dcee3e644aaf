/*
 * Assigns a ServerPresenter from its Provider to ServerMyFlowsActivity's package-private field,
 * either through a MembersInjector instance built by create or through the static
 * injectServerPresenter.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerMyFlowsActivity_MembersInjector
    implements MembersInjector<ServerMyFlowsActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerMyFlowsActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerMyFlowsActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerMyFlowsActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerMyFlowsActivity instance) {
    // A null target fails with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Static path that skips the null check and writes the field directly.
   */
  public static void injectServerPresenter(
      ServerMyFlowsActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
