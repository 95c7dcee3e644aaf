/*
 * Supplies RefundDetailActivity with its MerchantPresenter through Dagger's MembersInjector
 * contract. Each instance holds one Provider, and every injection writes that provider's result
 * into the activity's merchantPresenter field.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailActivity_MembersInjector implements MembersInjector<RefundDetailActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public RefundDetailActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the interface.
   */
  public static MembersInjector<RefundDetailActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new RefundDetailActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailActivity instance) {
    // A null activity is rejected before any field write. The static injectMerchantPresenter below
    // skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      RefundDetailActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
