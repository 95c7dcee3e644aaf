/*
 * Fills the two presenter fields of SubmitCertificateActivity from Providers. An injector holds
 * one provider per presenter, supplied through create or the constructor. injectMembers pulls one
 * value from each provider and assigns it, while the static helpers do the same for a single
 * field. The fields are assigned directly, so they must stay visible to this package.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitCertificateActivity_MembersInjector
    implements MembersInjector<SubmitCertificateActivity> {
  private final Provider<CommonPresenter> commonPresenterProvider;

  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public SubmitCertificateActivity_MembersInjector(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.commonPresenterProvider = commonPresenterProvider;
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<SubmitCertificateActivity> create(
      Provider<CommonPresenter> commonPresenterProvider,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new SubmitCertificateActivity_MembersInjector(
        commonPresenterProvider, merchantPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitCertificateActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share a presenter depends on how
    // each provider is scoped.
    instance.commonPresenter = commonPresenterProvider.get();
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectCommonPresenter(
      SubmitCertificateActivity instance, Provider<CommonPresenter> commonPresenterProvider) {
    instance.commonPresenter = commonPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      SubmitCertificateActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
