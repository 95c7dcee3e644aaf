package com.renritix.dajian.model.client;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds ClientModelImpl instances for the injector.
 */
public final class ClientModelImpl_Factory implements Factory<ClientModelImpl> {
  private final MembersInjector<ClientModelImpl> clientModelImplMembersInjector;

  public ClientModelImpl_Factory(
      MembersInjector<ClientModelImpl> clientModelImplMembersInjector) {
    this.clientModelImplMembersInjector = clientModelImplMembersInjector;
  }

  /**
   * Each call creates a new ClientModelImpl and then runs member injection on it before returning
   * it.
   */
  @Override
  public ClientModelImpl get() {
    return MembersInjectors.injectMembers(clientModelImplMembersInjector, new ClientModelImpl());
  }

  public static Factory<ClientModelImpl> create(
      MembersInjector<ClientModelImpl> clientModelImplMembersInjector) {
    return new ClientModelImpl_Factory(clientModelImplMembersInjector);
  }
}
