/*
 * Assigns the merchantPresenter field of SellerFinanceActivity from a Provider. create builds the
 * injector, and injectMembers calls get() and sets the field, throwing NullPointerException when
 * given a null activity. The static injectMerchantPresenter sets the field the same way without
 * checking for null. A new get() call is made on each injection, so the provider decides whether
 * presenters are reused.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerFinanceActivity_MembersInjector implements MembersInjector<SellerFinanceActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerFinanceActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerFinanceActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerFinanceActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerFinanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerFinanceActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
