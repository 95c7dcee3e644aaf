/*
 * Fills SellerAllEvaluationsFragment's injected merchantPresenter field from a Provider.
 * injectMembers does this for a given instance and throws NullPointerException if the instance is
 * null. The static injectMerchantPresenter assigns the same field with no null check, taking the
 * instance and provider directly.
 */
package com.renritix.dajian.view.fragment.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerAllEvaluationsFragment_MembersInjector implements MembersInjector<SellerAllEvaluationsFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerAllEvaluationsFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerAllEvaluationsFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerAllEvaluationsFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerAllEvaluationsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a presenter from the provider. Whether fragments share one presenter depends
    // on the provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerAllEvaluationsFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
