/*
 * Gives SellerBaseinfoActivity its MerchantPresenter through Dagger's MembersInjector contract. It
 * reads the held Provider once per injection and stores the value in the activity's
 * package-visible merchantPresenter field.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerBaseinfoActivity_MembersInjector implements MembersInjector<SellerBaseinfoActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SellerBaseinfoActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SellerBaseinfoActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    // Does the same as the constructor, but returns the result typed as the interface.
    return new SellerBaseinfoActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SellerBaseinfoActivity instance) {
    // A null activity is rejected with an exception before any field write.
    // injectMerchantPresenter below skips this check and dereferences directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerBaseinfoActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
