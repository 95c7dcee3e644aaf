/*
 * Fills the two @Inject presenter fields of ShowVipFunctionActivity from Dagger providers. The
 * constructor or create keeps the providers. injectMembers then pulls one instance from each and
 * assigns it, and the two static helpers set one field at a time. Each assignment calls get() on
 * the provider, so whether instances are shared depends on how that provider is scoped.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowVipFunctionActivity_MembersInjector implements MembersInjector<ShowVipFunctionActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public ShowVipFunctionActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<ShowVipFunctionActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new ShowVipFunctionActivity_MembersInjector(
        merchantPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(ShowVipFunctionActivity instance) {
    // A null activity fails fast with a NullPointerException before either provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's fields are package-private, which is why this class sits in the same package
    // and can assign them directly.
    instance.merchantPresenter = merchantPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      ShowVipFunctionActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      ShowVipFunctionActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
