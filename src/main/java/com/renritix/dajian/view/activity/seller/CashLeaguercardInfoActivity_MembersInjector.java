/*
 * Fills CashLeaguercardInfoActivity's presenter field from a Provider when Dagger injects the
 * activity's members, through either the instance method or the static helper.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashLeaguercardInfoActivity_MembersInjector
    implements MembersInjector<CashLeaguercardInfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public CashLeaguercardInfoActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<CashLeaguercardInfoActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new CashLeaguercardInfoActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(CashLeaguercardInfoActivity instance) {
    // A null target is rejected with an explicit message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Sets only the presenter field from the given provider and skips the null check done in
   * injectMembers.
   */
  public static void injectMerchantPresenter(
      CashLeaguercardInfoActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
