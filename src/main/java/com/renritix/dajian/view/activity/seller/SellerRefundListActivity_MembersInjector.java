/*
 * Sets the merchantPresenter field of a SellerRefundListActivity from a Dagger Provider, either
 * through the MembersInjector interface or through the static helper.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerRefundListActivity_MembersInjector implements MembersInjector<SellerRefundListActivity> {
  /**
   * Kept for the injector's lifetime; get() is called once per injection.
   */
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerRefundListActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerRefundListActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerRefundListActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerRefundListActivity instance) {
    // A null activity is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerRefundListActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    // Unlike injectMembers, this static path does not check the activity for null first.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
