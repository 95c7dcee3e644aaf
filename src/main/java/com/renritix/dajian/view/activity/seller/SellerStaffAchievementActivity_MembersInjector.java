/*
 * Dagger injector for SellerStaffAchievementActivity. It sets the package-visible
 * merchantPresenter field to the Provider's get() result, either through injectMembers on an
 * instance or through the static injectMerchantPresenter helper.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerStaffAchievementActivity_MembersInjector implements MembersInjector<SellerStaffAchievementActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerStaffAchievementActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerStaffAchievementActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerStaffAchievementActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerStaffAchievementActivity instance) {
    // A null instance fails at once with a clear NullPointerException instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers but without the null check, so a null instance
   * fails on the field access.
   */
  public static void injectMerchantPresenter(
      SellerStaffAchievementActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
