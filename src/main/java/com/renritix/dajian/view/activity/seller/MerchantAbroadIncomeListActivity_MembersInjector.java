/*
 * Dagger members injector for MerchantAbroadIncomeListActivity. It holds a provider for
 * MerchantPresenter, is built through create, and writes the provider's result into the activity's
 * presenter field from either injectMembers or the static helper.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantAbroadIncomeListActivity_MembersInjector implements MembersInjector<MerchantAbroadIncomeListActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public MerchantAbroadIncomeListActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<MerchantAbroadIncomeListActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {
    return new MerchantAbroadIncomeListActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantAbroadIncomeListActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is written. The
    // static helper below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so the field holds whatever instance it hands
    // out at that moment.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(MerchantAbroadIncomeListActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
