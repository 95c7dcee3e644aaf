/*
 * Injects the merchantPresenter field of StaffDetailActivity. The provider given to create or to
 * the constructor is kept. Each injectMembers or injectMerchantPresenter call takes a value from
 * its get() and writes the package-private field directly.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaffDetailActivity_MembersInjector implements MembersInjector<StaffDetailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public StaffDetailActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<StaffDetailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new StaffDetailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(StaffDetailActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      StaffDetailActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
