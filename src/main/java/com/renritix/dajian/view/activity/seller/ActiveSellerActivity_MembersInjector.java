/*
 * Dagger members injector for ActiveSellerActivity: it sets the activity's merchantPresenter field
 * from a Provider, taking a fresh value from the provider on each injection.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveSellerActivity_MembersInjector
    implements MembersInjector<ActiveSellerActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ActiveSellerActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ActiveSellerActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ActiveSellerActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveSellerActivity instance) {
    // A null activity is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form used to set just this one field; it does not check the instance for null.
   */
  public static void injectMerchantPresenter(
      ActiveSellerActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
