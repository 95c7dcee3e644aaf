/*
 * Puts a MerchantPresenter into the activity's injected field. It takes a Provider: injectMembers
 * rejects a null activity and then assigns provider.get() to merchantPresenter, while the static
 * helper does the same assignment without the null check.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewLeaguercardStep2Activity_MembersInjector
    implements MembersInjector<AddNewLeaguercardStep2Activity> {

  /**
   * The presenter is fetched from this provider at injection time, not when the injector is built.
   */
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public AddNewLeaguercardStep2Activity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<AddNewLeaguercardStep2Activity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new AddNewLeaguercardStep2Activity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewLeaguercardStep2Activity instance) {
    // A null activity fails at once with a descriptive message instead of a bare
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      AddNewLeaguercardStep2Activity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
