/*
 * Sets the activity's two injected presenter fields from the providers it holds; injectMembers
 * fills both at once, and each static helper fills one.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JinjianStep2Activity_MembersInjector implements MembersInjector<JinjianStep2Activity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public JinjianStep2Activity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<JinjianStep2Activity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new JinjianStep2Activity_MembersInjector(
        commonPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(JinjianStep2Activity instance) {
    // A null target is rejected with a NullPointerException before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from each provider, so whether the activity shares presenter
    // instances depends on how the providers are bound.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      JinjianStep2Activity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      JinjianStep2Activity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
