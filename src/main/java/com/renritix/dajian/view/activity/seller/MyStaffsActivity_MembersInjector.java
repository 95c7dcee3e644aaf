/*
 * Fills the staff screen's presenter field from a provider, either through an injector instance
 * made by create or through the static helper. Each call uses a new get(), so sharing depends on
 * the provider.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStaffsActivity_MembersInjector implements MembersInjector<MyStaffsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public MyStaffsActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<MyStaffsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new MyStaffsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(MyStaffsActivity instance) {
    // A null activity fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(MyStaffsActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
