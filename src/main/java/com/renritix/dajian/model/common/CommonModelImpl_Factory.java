package com.renritix.dajian.model.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds CommonModelImpl instances for the injector.
 */
public final class CommonModelImpl_Factory implements Factory<CommonModelImpl> {
  private final MembersInjector<CommonModelImpl> commonModelImplMembersInjector;

  public CommonModelImpl_Factory(
      MembersInjector<CommonModelImpl> commonModelImplMembersInjector) {
    this.commonModelImplMembersInjector = commonModelImplMembersInjector;
  }

  /**
   * Each call creates a new CommonModelImpl and then runs member injection on it before returning
   * it.
   */
  @Override
  public CommonModelImpl get() {
    return MembersInjectors.injectMembers(commonModelImplMembersInjector, new CommonModelImpl());
  }

  public static Factory<CommonModelImpl> create(
      MembersInjector<CommonModelImpl> commonModelImplMembersInjector) {
    return new CommonModelImpl_Factory(commonModelImplMembersInjector);
  }
}
