package com.renritix.dajian.presenter.server;

import com.renritix.dajian.model.server.ServerModelImpl;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds ServerPresenter instances for the injector.
 */
public final class ServerPresenter_Factory implements Factory<ServerPresenter> {
  private final MembersInjector<ServerPresenter> serverPresenterMembersInjector;

  private final Provider<ServerModelImpl> modelProvider;

  public ServerPresenter_Factory(
      MembersInjector<ServerPresenter> serverPresenterMembersInjector,
      Provider<ServerModelImpl> modelProvider) {
    this.serverPresenterMembersInjector = serverPresenterMembersInjector;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call creates a new ServerPresenter with a model from the provider, then runs member
   * injection on it before returning it.
   */
  @Override
  public ServerPresenter get() {
    return MembersInjectors.injectMembers(
        serverPresenterMembersInjector, new ServerPresenter(modelProvider.get()));
  }

  public static Factory<ServerPresenter> create(
      MembersInjector<ServerPresenter> serverPresenterMembersInjector,
      Provider<ServerModelImpl> modelProvider) {
    return new ServerPresenter_Factory(serverPresenterMembersInjector, modelProvider);
  }
}
