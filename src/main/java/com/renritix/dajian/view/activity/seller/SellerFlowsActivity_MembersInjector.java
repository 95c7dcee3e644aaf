/*
 * Sets SellerFlowsActivity's merchantPresenter from a Provider. create returns an injector
 * wrapping the provider. injectMembers rejects a null activity with NullPointerException and then
 * assigns provider.get(). injectMerchantPresenter performs the same assignment as a static call
 * with no null check. The provider is consulted again on every call, so reuse of presenter
 * instances is up to it.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerFlowsActivity_MembersInjector implements MembersInjector<SellerFlowsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerFlowsActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerFlowsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerFlowsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerFlowsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerFlowsActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
