package com.renritix.dajian.presenter.client;

import com.renritix.dajian.model.client.ClientModelImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds ClientPresenter instances for the injector.
 */
public final class ClientPresenter_Factory implements Factory<ClientPresenter> {
  private final MembersInjector<ClientPresenter> clientPresenterMembersInjector;

  private final Provider<ClientModelImpl> modelProvider;

  public ClientPresenter_Factory(
      MembersInjector<ClientPresenter> clientPresenterMembersInjector,
      Provider<ClientModelImpl> modelProvider) {
    this.clientPresenterMembersInjector = clientPresenterMembersInjector;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call creates a new ClientPresenter with a model from the provider and then runs member
   * injection on it before returning it.
   */
  @Override
  public ClientPresenter get() {
    return MembersInjectors.injectMembers(
        clientPresenterMembersInjector, new ClientPresenter(modelProvider.get()));
  }

  public static Factory<ClientPresenter> create(
      MembersInjector<ClientPresenter> clientPresenterMembersInjector,
      Provider<ClientModelImpl> modelProvider) {
    return new ClientPresenter_Factory(clientPresenterMembersInjector, modelProvider);
  }
}
