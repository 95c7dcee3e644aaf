/*
 * Gives ShopInfoActivity its MerchantPresenter. injectMembers throws on a null activity, then
 * stores an instance taken from the provider in the activity's package-visible field, which
 * therefore cannot be private. The static injectMerchantPresenter does the same assignment but
 * skips the null check.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInfoActivity_MembersInjector implements MembersInjector<ShopInfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ShopInfoActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ShopInfoActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ShopInfoActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ShopInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(ShopInfoActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
