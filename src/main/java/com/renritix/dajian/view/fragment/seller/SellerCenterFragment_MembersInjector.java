/*
 * Sets both injected presenter fields of a SellerCenterFragment, merchantPresenter and
 * loginPresenter, each from its own Provider. injectMembers throws a NullPointerException for a
 * null fragment, then assigns the two fields in that order. The static per-field methods set one
 * field alone and skip the null check. create only wraps the constructor.
 */
package com.renritix.dajian.view.fragment.seller;

import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerCenterFragment_MembersInjector implements MembersInjector<SellerCenterFragment> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SellerCenterFragment_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SellerCenterFragment> create(
      Provider<MerchantPresenter> merchantPresenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SellerCenterFragment_MembersInjector(merchantPresenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(SellerCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments are independent: if the first provider throws, loginPresenter is left unset.
    instance.merchantPresenter = merchantPresenterProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SellerCenterFragment instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Setting only this field leaves merchantPresenter as it was.
   */
  public static void injectLoginPresenter(
      SellerCenterFragment instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
