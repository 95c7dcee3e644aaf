/*
 * Sets DealMerchantAbnormalOrderActivity's merchantPresenter field from a Provider, either through
 * an injector instance or through the static helper.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealMerchantAbnormalOrderActivity_MembersInjector
    implements MembersInjector<DealMerchantAbnormalOrderActivity> {
  /**
   * Queried once per injection, so each activity gets the instance the provider returns at that
   * time, whether shared or new.
   */
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public DealMerchantAbnormalOrderActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<DealMerchantAbnormalOrderActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new DealMerchantAbnormalOrderActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(DealMerchantAbnormalOrderActivity instance) {
    // A null activity is rejected here, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form of the same field assignment, usable without an injector instance; unlike
   * injectMembers, it does not check for null.
   */
  public static void injectMerchantPresenter(
      DealMerchantAbnormalOrderActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
