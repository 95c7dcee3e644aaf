/*
 * Fills the serverPresenter field of a ServerBatchTransportActivecodeActivity from a Provider.
 * This happens through injectMembers, which throws on a null activity, or through the static
 * injectServerPresenter. Each call asks the provider for a presenter again.
 */
package com.renritix.dajian.view.activity.server;

import com.renritix.dajian.presenter.server.ServerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerBatchTransportActivecodeActivity_MembersInjector implements MembersInjector<ServerBatchTransportActivecodeActivity> {
  private final Provider<ServerPresenter> serverPresenterProvider;

  public ServerBatchTransportActivecodeActivity_MembersInjector(Provider<ServerPresenter> serverPresenterProvider) {
    this.serverPresenterProvider = serverPresenterProvider;
  }

  public static MembersInjector<ServerBatchTransportActivecodeActivity> create(Provider<ServerPresenter> serverPresenterProvider) {
    return new ServerBatchTransportActivecodeActivity_MembersInjector(serverPresenterProvider);
  }

  @Override
  public void injectMembers(ServerBatchTransportActivecodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private serverPresenter directly, so this class must stay in the
    // activity's package.
    instance.serverPresenter = serverPresenterProvider.get();
  }

  public static void injectServerPresenter(ServerBatchTransportActivecodeActivity instance, Provider<ServerPresenter> serverPresenterProvider) {
    // This helper has no null check, so a null instance throws here when the field is written.
    instance.serverPresenter = serverPresenterProvider.get();
  }
}
