/*
 * Assigns the merchantPresenter field of a SellerHeartDataActivity from a Provider that is given
 * once to the constructor or to create. injectMembers rejects a null activity before assigning.
 * The static injectMerchantPresenter makes the same assignment without needing an injector object.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerHeartDataActivity_MembersInjector implements MembersInjector<SellerHeartDataActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerHeartDataActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerHeartDataActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerHeartDataActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerHeartDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one presenter depends on how
    // the provider is scoped.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerHeartDataActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
