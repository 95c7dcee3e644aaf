/*
 * Fills ManageGroupbuyActivity's merchantPresenter field from a Provider held by this injector.
 * Both injectMembers and the static injectMerchantPresenter assign the field with a value taken
 * from the provider at that moment.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageGroupbuyActivity_MembersInjector implements MembersInjector<ManageGroupbuyActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public ManageGroupbuyActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<ManageGroupbuyActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new ManageGroupbuyActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(ManageGroupbuyActivity instance) {
    if (instance == null) {
      // Rejects a null instance before touching the field; the static method below has no such
      // check.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider decides whether each call yields a new or shared presenter.
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(ManageGroupbuyActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
