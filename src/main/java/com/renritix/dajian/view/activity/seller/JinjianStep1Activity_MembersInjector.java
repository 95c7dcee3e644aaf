/*
 * Sets the activity's merchantPresenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null instance, while the static injectMerchantPresenter does the same
 * assignment without that check.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JinjianStep1Activity_MembersInjector implements MembersInjector<JinjianStep1Activity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public JinjianStep1Activity_MembersInjector(Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<JinjianStep1Activity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new JinjianStep1Activity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(JinjianStep1Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from a fresh provider.get() call on each injection; whether that returns
    // a shared instance depends on how the provider is bound.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      JinjianStep1Activity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
