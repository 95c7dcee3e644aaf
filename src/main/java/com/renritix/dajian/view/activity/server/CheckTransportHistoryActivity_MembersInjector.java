/*
 * Supplies a CheckTransportHistoryActivity with its ServerPresenter by assigning the activity's
 * serverPresenter field from a Dagger Provider. An injector holds one provider, built via create
 * or the constructor, and injectMembers then fills each activity passed to it. The static
 * injectServerPresenter performs the same assignment without an injector instance.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckTransportHistoryActivity_MembersInjector implements MembersInjector<CheckTransportHistoryActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public CheckTransportHistoryActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<CheckTransportHistoryActivity> create(Provider<ServerPresenter> serverPresenterProvider) {
    return new CheckTransportHistoryActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(CheckTransportHistoryActivity instance) {
    // A null instance is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(CheckTransportHistoryActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
