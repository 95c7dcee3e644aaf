/*
 * Fills the activity's merchantPresenter field from a Dagger Provider. The component's inject
 * call, made in injectActivity, reaches injectMembers, which takes a new value from the provider
 * each time. The static injectMerchantPresenter makes the same assignment for an instance it is
 * given.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailBillsActivity_MembersInjector implements MembersInjector<EmailBillsActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EmailBillsActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EmailBillsActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EmailBillsActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EmailBillsActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(EmailBillsActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
