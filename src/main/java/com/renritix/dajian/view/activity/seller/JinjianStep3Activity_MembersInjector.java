/*
 * Supplies the three presenter fields of JinjianStep3Activity from Dagger providers. injectMembers
 * fills all three at once, and each static helper fills one field. In both cases the provider is
 * asked for a value on every call, so whether the activity receives a shared or a fresh presenter
 * depends on how each provider is bound.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JinjianStep3Activity_MembersInjector implements MembersInjector<JinjianStep3Activity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Only holds the providers; nothing is fetched until injection.
   */
  public JinjianStep3Activity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<JinjianStep3Activity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new JinjianStep3Activity_MembersInjector(
        commonPresenterProvider, merchantPresenterProvider, loginPresenterProvider);
  }

  /**
   * A null activity is rejected with NullPointerException before any provider is queried; the
   * fields are then assigned in declaration order.
   */
  @Override
  public void injectMembers(JinjianStep3Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.commonPresenter = commonPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  /**
   * Sets just one field, for callers that inject presenters individually.
   */
  public static void injectCommonPresenter(
      JinjianStep3Activity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      JinjianStep3Activity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      JinjianStep3Activity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
