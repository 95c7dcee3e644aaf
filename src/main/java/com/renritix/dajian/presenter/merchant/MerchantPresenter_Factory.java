package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.model.merchant.MerchantModelImpl;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds MerchantPresenter instances for the injector.
 */
public final class MerchantPresenter_Factory implements Factory<MerchantPresenter> {
  private final MembersInjector<MerchantPresenter> merchantPresenterMembersInjector;

  private final Provider<MerchantModelImpl> modelProvider;

  public MerchantPresenter_Factory(
      MembersInjector<MerchantPresenter> merchantPresenterMembersInjector,
      Provider<MerchantModelImpl> modelProvider) {
    this.merchantPresenterMembersInjector = merchantPresenterMembersInjector;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call creates a new MerchantPresenter with a model from the provider, then runs member
   * injection on it before returning it.
   */
  @Override
  public MerchantPresenter get() {
    return MembersInjectors.injectMembers(
        merchantPresenterMembersInjector, new MerchantPresenter(modelProvider.get()));
  }

  public static Factory<MerchantPresenter> create(
      MembersInjector<MerchantPresenter> merchantPresenterMembersInjector,
      Provider<MerchantModelImpl> modelProvider) {
    return new MerchantPresenter_Factory(merchantPresenterMembersInjector, modelProvider);
  }
}
