/*
 * Builds ServerModelImpl for Dagger: get() calls the no-argument constructor and runs the stored
 * MembersInjector on the new object, so each call yields a fresh instance, while create() wraps an
 * injector in a new factory.
 */
package com.renritix.dajian.model.server;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServerModelImpl_Factory implements Factory<ServerModelImpl> {
  private final MembersInjector<ServerModelImpl> serverModelImplMembersInjector;

  public ServerModelImpl_Factory(
      MembersInjector<ServerModelImpl> serverModelImplMembersInjector) {
    this.serverModelImplMembersInjector = serverModelImplMembersInjector;
  }

  @Override
  public ServerModelImpl get() {
    return MembersInjectors.injectMembers(serverModelImplMembersInjector, new ServerModelImpl());
  }

  public static Factory<ServerModelImpl> create(
      MembersInjector<ServerModelImpl> serverModelImplMembersInjector) {
    return new ServerModelImpl_Factory(serverModelImplMembersInjector);
  }
}
