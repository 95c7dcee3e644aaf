/*
 * Supplies StaffAuthorityActivity's single @Inject field, merchantPresenter, from a Dagger
 * provider. The constructor or create stores the provider. injectMembers or the static helper then
 * calls get() on it and assigns the result directly to the package-private field.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffAuthorityActivity_MembersInjector implements MembersInjector<StaffAuthorityActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public StaffAuthorityActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<StaffAuthorityActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new StaffAuthorityActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(StaffAuthorityActivity instance) {
    // A null activity throws at once, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      StaffAuthorityActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
