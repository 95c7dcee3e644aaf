package com.renritix.dajian.view.fragment.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerUnevaluateFragment_MembersInjector implements MembersInjector<SellerUnevaluateFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerUnevaluateFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerUnevaluateFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SellerUnevaluateFragment_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerUnevaluateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerUnevaluateFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
