/*
 * Fills the merchantPresenter field of a SellerCashFragment from a Provider. injectMembers throws
 * a NullPointerException for a null fragment and otherwise takes one instance from the provider.
 * The static injectMerchantPresenter does the same assignment without the null check. create only
 * wraps the constructor.
 */
package com.renritix.dajian.view.fragment.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerCashFragment_MembersInjector implements MembersInjector<SellerCashFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerCashFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerCashFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerCashFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerCashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one presenter depends on how
    // the provider is scoped.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerCashFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
