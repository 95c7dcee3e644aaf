/*
 * Supplies SellerLeaguerCardSettingActivity with its MerchantPresenter by assigning the
 * package-visible field from a dagger Provider. injectMembers rejects a null activity with a
 * NullPointerException; the static injectMerchantPresenter does the same assignment without that
 * check.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerCardSettingActivity_MembersInjector implements MembersInjector<SellerLeaguerCardSettingActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerCardSettingActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerCardSettingActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerCardSettingActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerCardSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a fresh presenter depends on how the
    // binding is scoped.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(SellerLeaguerCardSettingActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
