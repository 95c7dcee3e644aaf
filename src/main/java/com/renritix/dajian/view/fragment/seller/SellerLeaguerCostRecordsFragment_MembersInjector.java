/*
 * Fills the merchantPresenter field of a SellerLeaguerCostRecordsFragment from a Provider.
 * injectMembers throws a NullPointerException for a null fragment and otherwise assigns one
 * instance from the provider. The static injectMerchantPresenter makes the same assignment without
 * that check. create only wraps the constructor.
 */
package com.renritix.dajian.view.fragment.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerCostRecordsFragment_MembersInjector implements MembersInjector<SellerLeaguerCostRecordsFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerCostRecordsFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerCostRecordsFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerCostRecordsFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerCostRecordsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerLeaguerCostRecordsFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
