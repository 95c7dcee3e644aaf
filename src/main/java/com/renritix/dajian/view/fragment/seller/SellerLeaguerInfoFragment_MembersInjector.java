/*
 * Fills the merchantPresenter field of a SellerLeaguerInfoFragment from a Provider. injectMembers
 * throws a NullPointerException for a null fragment and otherwise assigns one instance from the
 * provider. The static injectMerchantPresenter does the same without the null check. create only
 * wraps the constructor.
 */
package com.renritix.dajian.view.fragment.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerInfoFragment_MembersInjector implements MembersInjector<SellerLeaguerInfoFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerInfoFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerInfoFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerInfoFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; sharing depends on the provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerLeaguerInfoFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
