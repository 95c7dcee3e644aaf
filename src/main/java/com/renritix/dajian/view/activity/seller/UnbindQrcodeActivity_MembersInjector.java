/*
 * Dagger MembersInjector that fills UnbindQrcodeActivity's @Inject field merchantPresenter from a
 * stored Provider. injectMembers rejects a null activity with NullPointerException, and the static
 * injectMerchantPresenter makes the same assignment without that check. The field is
 * package-private, so the injector has to live in the same package.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindQrcodeActivity_MembersInjector implements MembersInjector<UnbindQrcodeActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public UnbindQrcodeActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<UnbindQrcodeActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new UnbindQrcodeActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(UnbindQrcodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share one presenter depends on the
    // provider's scope.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(
      UnbindQrcodeActivity instance, Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
