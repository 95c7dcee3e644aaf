/*
 * Supplies LeaguerSettingActivity's merchant presenter from a Dagger provider, through either
 * injectMembers or the static injectMerchantPresenter; each call asks the provider for a value.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaguerSettingActivity_MembersInjector implements MembersInjector<LeaguerSettingActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public LeaguerSettingActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<LeaguerSettingActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new LeaguerSettingActivity_MembersInjector(merchantPresenterProvider);
  }

  /**
   * A null activity fails with NullPointerException before the provider is used.
   */
  @Override
  public void injectMembers(LeaguerSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      LeaguerSettingActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
