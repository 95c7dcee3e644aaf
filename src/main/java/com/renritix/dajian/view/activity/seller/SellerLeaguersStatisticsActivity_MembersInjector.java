/*
 * Assigns the merchantPresenter field of a SellerLeaguersStatisticsActivity from a Provider stored
 * by the constructor or by create. injectMembers refuses a null activity, and the static
 * injectMerchantPresenter performs the same field assignment.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguersStatisticsActivity_MembersInjector implements MembersInjector<SellerLeaguersStatisticsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguersStatisticsActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguersStatisticsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguersStatisticsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguersStatisticsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must precede initView, which calls merchantPresenter right away to fetch the
    // statistics.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerLeaguersStatisticsActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
