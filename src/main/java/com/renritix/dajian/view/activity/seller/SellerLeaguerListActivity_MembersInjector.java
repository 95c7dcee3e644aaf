/*
 * Assigns the merchantPresenter field of a SellerLeaguerListActivity from a Provider held since
 * construction. injectMembers throws on a null activity, and the static injectMerchantPresenter
 * assigns the same field directly.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerLeaguerListActivity_MembersInjector implements MembersInjector<SellerLeaguerListActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerLeaguerListActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerLeaguerListActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerLeaguerListActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerLeaguerListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This must run before initView, because initView ends in getLeaguers, which uses
    // merchantPresenter.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerLeaguerListActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
