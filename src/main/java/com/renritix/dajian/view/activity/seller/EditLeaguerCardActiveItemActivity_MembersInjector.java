/*
 * Supplies the MerchantPresenter field of EditLeaguerCardActiveItemActivity from a Provider.
 * injectMembers does this for a whole instance, and the static injectMerchantPresenter does the
 * same for that one field. Each call asks the provider again, so whether the presenter is shared
 * depends on the provider.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLeaguerCardActiveItemActivity_MembersInjector
    implements MembersInjector<EditLeaguerCardActiveItemActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditLeaguerCardActiveItemActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditLeaguerCardActiveItemActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditLeaguerCardActiveItemActivity_MembersInjector(merchantPresenterProvider);
  }

  /**
   * Rejects a null activity with NullPointerException before touching any field.
   */
  @Override
  public void injectMembers(EditLeaguerCardActiveItemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  /**
   * Static form for callers that hold a Provider but no injector instance. Unlike injectMembers,
   * it does no null check.
   */
  public static void injectMerchantPresenter(
      EditLeaguerCardActiveItemActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
