/*
 * Fills the activity's merchantPresenter field from a Dagger Provider. The component's inject
 * call, made in injectActivity, reaches injectMembers, which takes a fresh value from the provider
 * on each call. The static injectMerchantPresenter does the same assignment for an instance it is
 * given.
 */
package com.renritix.dajian.view.activity.seller;

import com.renritix.dajian.presenter.merchant.MerchantPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTimeLeaguercardRuleActivity_MembersInjector implements MembersInjector<EditTimeLeaguercardRuleActivity> {
  private final Provider<MerchantPresenter> merchantPresenterProvider;

  public EditTimeLeaguercardRuleActivity_MembersInjector(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    this.merchantPresenterProvider = merchantPresenterProvider;
  }

  public static MembersInjector<EditTimeLeaguercardRuleActivity> create(
      Provider<MerchantPresenter> merchantPresenterProvider) {
    return new EditTimeLeaguercardRuleActivity_MembersInjector(merchantPresenterProvider);
  }

  @Override
  public void injectMembers(EditTimeLeaguercardRuleActivity instance) {
    // A null activity is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.merchantPresenter = merchantPresenterProvider.get();
  }

  public static void injectMerchantPresenter(EditTimeLeaguercardRuleActivity instance,
      Provider<MerchantPresenter> merchantPresenterProvider) {
    instance.merchantPresenter = merchantPresenterProvider.get();
  }
}
