/*
 * Fills the activity's merchantPresenter field from a Provider. injectMembers rejects a null
 * instance with a NullPointerException, then asks the provider for a presenter on each call; the
 * static helper does the same without the null check.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewLeaguercardStep1Activity_MembersInjector
    implements MembersInjector<AddNewLeaguercardStep1Activity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public AddNewLeaguercardStep1Activity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<AddNewLeaguercardStep1Activity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new AddNewLeaguercardStep1Activity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewLeaguercardStep1Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so whether instances are shared depends on the provider.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      AddNewLeaguercardStep1Activity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
