/*
 * Fills the activity's presenter field from a provider, either through an injector instance made
 * by create or through the static helper. Each call takes a new get() from the provider, so
 * whether screens share a presenter depends on that provider.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantOutcomeBillsActivity_MembersInjector implements MembersInjector<MerchantOutcomeBillsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public MerchantOutcomeBillsActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<MerchantOutcomeBillsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new MerchantOutcomeBillsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantOutcomeBillsActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(MerchantOutcomeBillsActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
