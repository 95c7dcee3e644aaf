/*
 * Fills the merchantPresenter field of SellerEditBannerActivity from a Provider. create wraps the
 * provider in an injector, and injectMembers takes a presenter from it and assigns it, throwing
 * NullPointerException for a null target. injectMerchantPresenter makes the same assignment
 * statically, without the null check. Each call asks the provider again, so whether instances are
 * shared depends on that provider.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerEditBannerActivity_MembersInjector implements MembersInjector<SellerEditBannerActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerEditBannerActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerEditBannerActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerEditBannerActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerEditBannerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerEditBannerActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
