/*
 * Implements Dagger's MembersInjector for ServerSellerFlowListActivity, setting its single @Inject
 * field, serverPresenter, from the provider given at construction. injectMembers rejects a null
 * activity with a NullPointerException, while the static injectServerPresenter sets the same field
 * without that check.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerSellerFlowListActivity_MembersInjector implements MembersInjector<ServerSellerFlowListActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerSellerFlowListActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  /**
   * Factory that does the same as calling the constructor.
   */
  public static MembersInjector<ServerSellerFlowListActivity> create(
      Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerSellerFlowListActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerSellerFlowListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(
      ServerSellerFlowListActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
