/*
 * Sets the merchantPresenter field of SellerOrdersActivity from a Provider, either through the
 * instance method injectMembers or through the static helper.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerOrdersActivity_MembersInjector implements MembersInjector<SellerOrdersActivity> {
  /**
   * Held for the injector's lifetime and queried again on every injection.
   */
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerOrdersActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerOrdersActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerOrdersActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerOrdersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check and with a provider supplied by
   * the caller.
   */
  public static void injectMerchantPresenter(
      SellerOrdersActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
