package com.renritix.dajian.model.merchant;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds MerchantModelImpl instances for the injector.
 */
public final class MerchantModelImpl_Factory implements Factory<MerchantModelImpl> {
  private final MembersInjector<MerchantModelImpl> merchantModelImplMembersInjector;

  public MerchantModelImpl_Factory(
      MembersInjector<MerchantModelImpl> merchantModelImplMembersInjector) {
    this.merchantModelImplMembersInjector = merchantModelImplMembersInjector;
  }

  /**
   * Each call creates a new MerchantModelImpl and then runs member injection on it before returning
   * it.
   */
  @Override
  public MerchantModelImpl get() {
    return MembersInjectors.injectMembers(merchantModelImplMembersInjector, new MerchantModelImpl());
  }

  public static Factory<MerchantModelImpl> create(
      MembersInjector<MerchantModelImpl> merchantModelImplMembersInjector) {
    return new MerchantModelImpl_Factory(merchantModelImplMembersInjector);
  }
}
