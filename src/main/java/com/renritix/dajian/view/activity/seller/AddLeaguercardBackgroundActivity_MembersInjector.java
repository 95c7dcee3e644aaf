/*
 * Gives AddLeaguercardBackgroundActivity its MerchantPresenter through Dagger. create wraps a
 * provider, and injectMembers fills the field from it, asking the provider afresh on each call.
 * Whether activities share one presenter instance therefore depends on the provider.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLeaguercardBackgroundActivity_MembersInjector implements MembersInjector<AddLeaguercardBackgroundActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public AddLeaguercardBackgroundActivity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {  
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<AddLeaguercardBackgroundActivity> create(Provider<MerchantPresenter> merchantPresenterProvider) {  
      return new AddLeaguercardBackgroundActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(AddLeaguercardBackgroundActivity instance) {  
    // A null activity is rejected with a NullPointerException that carries a message, before the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check.
   */
  public static void injectMerchantPresenter(AddLeaguercardBackgroundActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
