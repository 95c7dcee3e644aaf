/*
 * Fills the presenter field of ServerMerchantIncomeListActivity from a Provider, either through a
 * MembersInjector instance from create or through the static helper; the field is package-private,
 * which lets this class write it from the same package.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerMerchantIncomeListActivity_MembersInjector implements MembersInjector<ServerMerchantIncomeListActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerMerchantIncomeListActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerMerchantIncomeListActivity> create(Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerMerchantIncomeListActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerMerchantIncomeListActivity instance) {
    // A null target is rejected with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this path does no null check on the instance.
   */
  public static void injectServerPresenter(ServerMerchantIncomeListActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
