package com.renritix.dajian.model.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds LoginModelImpl instances for the injector.
 */
public final class LoginModelImpl_Factory implements Factory<LoginModelImpl> {
  private final MembersInjector<LoginModelImpl> loginModelImplMembersInjector;

  public LoginModelImpl_Factory(
      MembersInjector<LoginModelImpl> loginModelImplMembersInjector) {
    this.loginModelImplMembersInjector = loginModelImplMembersInjector;
  }

  /**
   * Each call creates a new LoginModelImpl and then runs member injection on it before returning
   * it.
   */
  @Override
  public LoginModelImpl get() {
    return MembersInjectors.injectMembers(loginModelImplMembersInjector, new LoginModelImpl());
  }

  public static Factory<LoginModelImpl> create(
      MembersInjector<LoginModelImpl> loginModelImplMembersInjector) {
    return new LoginModelImpl_Factory(loginModelImplMembersInjector);
  }
}
