/*
 * Fills CashFailActivity's presenter field from a Provider when Dagger injects the activity's
 * members.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashFailActivity_MembersInjector
    implements MembersInjector<CashFailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public CashFailActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<CashFailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new CashFailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(CashFailActivity instance) {
    // A null target is rejected with an explicit message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Sets only the presenter field from the provider and skips the null check done in
   * injectMembers.
   */
  public static void injectMerchantPresenter(
      CashFailActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
